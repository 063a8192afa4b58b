/*
 * Adapts one action to both RxJava's Consumer and LiveData's Observer: the received value is cast
 * to String and shown through CommonUtils.showIdentityTips using ColleagueFragment's identity-tips
 * views.
 */
package app.event2;

import androidx.fragment.app.FragmentActivity;

import com.mitano.employee.utils.CommonUtils;

import app.databinding.AbstractIdentityBinding;
import app.databinding.GuidelineBaseBinding;

public final class ColleagueLocationCallback implements io.reactivex.functions.Consumer, androidx.lifecycle.Observer {
    public final ColleagueFragment fragment;

    public ColleagueLocationCallback(ColleagueFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The binding is read when the call arrives, so events must come after the fragment has its
     * binding, and a non-String payload fails the cast.
     */
    @Override
    public void accept(Object obj) {
        FragmentActivity activity = fragment.getActivity();
        AbstractIdentityBinding identity = ((GuidelineBaseBinding) fragment.binding).contentInclude;
        CommonUtils.showIdentityTips(activity, identity.root, identity.tvIdentityTips, identity.tvModifyUser, (String) obj);
    }

    @Override
    public void onChanged(Object obj) {
        String text = (String) obj;
        FragmentActivity activity = fragment.getActivity();
        AbstractIdentityBinding identity = ((GuidelineBaseBinding) fragment.binding).contentInclude;
        CommonUtils.showIdentityTips(activity, identity.root, identity.tvIdentityTips, identity.tvModifyUser, text);
    }
}
