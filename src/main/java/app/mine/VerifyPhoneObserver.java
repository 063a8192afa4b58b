/*
 * Observer for VerifyPhoneActivity's LiveData, where type picks the reaction. It covers the code
 * being sent, a message followed by finishing, a message only, and a reload of the user.
 */
package app.mine;

import androidx.lifecycle.Observer;

import app.common.ToastUtils2;
import app.databinding.SmsBaseBinding;

import com.loganservice.employee.R;
import com.mitano.employee.ui.mine.VerifyPhoneActivity;
import com.mitano.employee.utils.UserInfoStore;

public final class VerifyPhoneObserver implements Observer {
    // Selects which result this observer handles
    public final int type;
    public final VerifyPhoneActivity activity;

    public VerifyPhoneObserver(VerifyPhoneActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                ToastUtils2.showToast(activity, activity.getString(R.string.login_sms_code_has_sent));
                ((SmsBaseBinding) activity.binding).sendCodeButton.setEnabled(false);
                activity.countDownTimer.start();
                return;
            case 1: {
                // Shows the message, then closes the screen; case 2 shows it without closing.
                String message = (String) obj;
                ToastUtils2.showToast(activity, message);
                activity.finish();
                return;
            }
            case 2: {
                String message = (String) obj;
                ToastUtils2.showToast(activity, message);
                return;
            }
            default:
                // Type 3 and any unlisted type reload the user from UserInfoStore and clear both
                // the phone and code inputs.
                ToastUtils2.showToast(activity, activity.getString(R.string.get_user_info_success));
                activity.userInfo = UserInfoStore.getUserInfo();
                ((SmsBaseBinding) activity.binding).phoneEdit.setText(null);
                ((SmsBaseBinding) activity.binding).codeEdit.setText(null);
                return;
        }
    }
}
