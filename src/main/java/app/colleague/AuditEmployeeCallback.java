/*
 * One callback bound to the audit activity that plays three roles. As a consumer it appends a
 * picked image path to the activity's image list. As an Action1 it checks the opinion text before
 * asking for confirmation. As a LiveData observer it reports the disable-identity result, and on
 * success it posts event 54 to the bus and closes the activity.
 */
package app.colleague;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.loganservice.employee.R;
import com.mitano.employee.ui.colleague.AuditEmployeeActivity;

import app.common.DialogHelper;
import app.common.RxBus;
import app.common.ToastUtils2;
import app.databinding.SuggestBaseBinding;
import rx.functions.Action1;
import io.reactivex.functions.Consumer;

public final class AuditEmployeeCallback
    implements Consumer, Observer, Action1 {
    public final AuditEmployeeActivity activity;

    @Override
    public void accept(Object obj) {
        AuditEmployeeActivity employeeActivity = this.activity;
        String path = (String) obj;
        // The last entry is removed before the new image is appended. The add entry is restored
        // only while fewer than nine items remain, which caps the list at nine.
        android.support.v4.media.MiscUtils.removeFromEnd(employeeActivity.items, -1);
        android.support.v4.media.MiscUtils.addImageBean(path, employeeActivity.items);
        // With eight images the add entry is appended, giving nine items. With nine images no add
        // entry is appended.
        if (employeeActivity.items.size() < 9) {
            android.support.v4.media.VisibilityUtilsKt.addAddBean(employeeActivity.items);
        }
    }

    @Override
    public void call(Object obj) {
        // An empty opinion shows a toast and stops. Otherwise a confirm dialog opens, and its
        // confirm button runs AuditSubmitClickListener with action 1, which sends the
        // stop-identity request.
        if (TextUtil.textEquals(((SuggestBaseBinding)this.activity.binding).etSuggest,"") || ((SuggestBaseBinding)this.activity.binding).etSuggest.getText().toString() == null)
        {
            ToastUtils2.showToast(this.activity, "请填写处理意见");
        } else
        {
            DialogHelper.showCancelDialog(this.activity, this.activity.getString(R.string.tips_disable_identity), this.activity.getString(R.string.choose_confirm), new AuditSubmitClickListener(this.activity, 1));
        }
    }

    @Override
    public void onChanged(Object obj) {
        Activity activity1 = this.activity;
        // obj must be a non-null Boolean success flag, because the cast unboxes it.
        if (!(Boolean)obj) {
            ToastUtils2.showToast(activity1, activity1.getString(R.string.disable_identity_info_failed));
            return;
        }
        ToastUtils2.showToast(activity1, activity1.getString(R.string.disable_identity_info_suc));
        RxBus.instance.post(54, "wait");
        this.activity.finish();
    }

    public AuditEmployeeCallback(AuditEmployeeActivity employeeActivity)
    {
        this.activity = employeeActivity;
    }
}
