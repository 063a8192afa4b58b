/*
 * Reacts to the older identity screen's observed values and to its birthday picker. As an
 * Observer, the index picks the reaction: a recognition-failure toast, a toast of a given message,
 * or a success toast followed by reloading userInfo from UserInfoStore and refreshing the screen.
 * The date callback does not depend on the index and writes the picked birthday to both userInfo
 * and its row.
 */
package app.identity.handlers;

import androidx.lifecycle.Observer;

import com.loganservice.employee.R;
import com.mitano.employee.ui.identity.IdentityInfoActivity;
import com.mitano.employee.utils.UserInfoStore;

import java.util.Objects;

import app.common.ToastUtils2;
import app.databinding.IdentityCameraBaseBinding;
import app.util.AppHelper;
import com.mitano.employee.widget.datepicker.DatePicker;

public final class IdentityInfoBirthdayListener implements Observer, DatePicker.OnDateSelectedListener {
    /**
     * 0 handles failed recognition, 1 shows a message string, and any other value handles a
     * successful user-info fetch.
     */
    public final int index;
    public final IdentityInfoActivity activity;

    public IdentityInfoBirthdayListener(IdentityInfoActivity identityInfoActivity, int index) {
        this.index = index;
        this.activity = identityInfoActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                IdentityInfoActivity activity = this.activity;
                // The cast requires a Boolean or null value; any other type throws
                // ClassCastException.
                Boolean bool = (Boolean) obj;
                int type = IdentityInfoActivity.defaultType;
                ToastUtils2.showToast(activity, activity.getString(R.string.recognized_failed));
                // The confirm button is updated after the failure toast.
                activity.updateConfirmButton();
                return;
            case 1:
                IdentityInfoActivity activity2 = this.activity;
                String str = (String) obj;
                int type2 = IdentityInfoActivity.defaultType;
                Objects.requireNonNull(activity2);
                // The emitted text is shown exactly as received.
                ToastUtils2.showToast(activity2, str);
                return;
            default:
                IdentityInfoActivity activity3 = this.activity;
                Boolean bool2 = (Boolean) obj;
                int type3 = IdentityInfoActivity.defaultType;
                ToastUtils2.showToast(activity3, activity3.getString(R.string.get_user_info_success));
                // The bean is replaced with the stored one before initData, so the refresh runs
                // against the fetched info and not the current edits.
                activity3.userInfo = UserInfoStore.getUserInfo();
                activity3.initData();
                return;
        }
    }

    @Override // com.mitano.employee.widget.datepicker.DatePicker.OnDateSelectedListener
    public void onDateSelected(long date) {
        IdentityInfoActivity activity = this.activity;
        // The model is set first; the row text written next is what the submit handler later
        // parses with the yyyy-MM-dd pattern.
        activity.userInfo.setBirthday(date);
        ((IdentityCameraBaseBinding) activity.binding).birthdayItem.value.setText(AppHelper.formatDateTime(date, false));
    }
}
