/*
 * Handles WorkOrderFragment events, with the action chosen by the type code given at construction
 * and by the entry point used. WorkOrderFragment.initView decides which code is attached to which
 * bus event or LiveData.
 */
package app.event2;

import androidx.fragment.app.FragmentActivity;

import com.mitano.employee.bean.GetLocationBean;
import com.mitano.employee.utils.CommonUtils;

import app.common.ToastUtils2;
import app.databinding.AbstractIdentityBinding;
import app.databinding.WorkOrderBaseBinding;
import timber.log.Timber;

/** Callback for {@link WorkOrderFragment}; {@code type} selects the action it was registered for. */
public final class WorkOrderCallback implements androidx.lifecycle.Observer, io.reactivex.functions.Consumer {
    public final int type;
    public final WorkOrderFragment fragment;

    public WorkOrderCallback(WorkOrderFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        // Type 1 is registered for bus event 1 and stores the received location. Type 3,
        // registered for bus event 20, falls to default and re-shows the skills or work panel,
        // ignoring the payload.
        switch (type) {
            case 1: {
                GetLocationBean locationBean = (GetLocationBean) obj;
                Timber.d("work order: get location success");
                fragment.location = locationBean;
                return;
            }
            default: {
                fragment.showSkillsStatusFragment();
                return;
            }
        }
    }

    @Override
    public void onChanged(Object obj) {
        // Type 0 observes dutyStatus and shows its text as identity tips. Type 2 observes
        // dutyError and falls to default, which shows the message as a toast.
        switch (type) {
            case 0: {
                String text = (String) obj;
                FragmentActivity activity = fragment.getActivity();
                AbstractIdentityBinding identity = ((WorkOrderBaseBinding) fragment.binding).identityBinding;
                CommonUtils.showIdentityTips(activity, identity.root, identity.tvIdentityTips, identity.tvModifyUser, text);
                return;
            }
            default: {
                String text = (String) obj;
                ToastUtils2.show(fragment.getContext(), text);
                return;
            }
        }
    }
}
