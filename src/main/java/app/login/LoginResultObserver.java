/*
 * Reacts on LoginActivity to LiveData changes, with kind choosing the reaction. For a login result
 * it stores the token, then either continues to the post-login screen or, when the account carries
 * the unregister flag, shows a dialog. That dialog's listeners include a LoginButtonListener of
 * kind 2, which starts the BooleanFetchTask chain.
 */
package app.login;

import androidx.lifecycle.Observer;

import com.loganservice.employee.R;
import com.mitano.employee.model.response.LoginModel;
import com.mitano.employee.ui.login.LoginActivity;

import java.util.Objects;

import app.common.ToastUtils2;
import app.databinding.FormBinding;
import app.ui.dialog.CommonDialogFactory;
import com.mitano.employee.utils.UserInfoStore;

public final class LoginResultObserver implements Observer {
    // Selects the reaction: 0 code sent, 1 login result, otherwise an error message.
    public final int kind;
    public final LoginActivity activity;

    public LoginResultObserver(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0:
                ToastUtils2.showToast(activity, activity.getString(R.string.login_sms_code_has_sent));
                ((FormBinding) activity.binding).titleText.setEnabled(false);
                activity.smsCountDownTimer.start();
                return;
            case 1:
                LoginModel loginModel = (LoginModel) t;
                Objects.requireNonNull(activity);
                // The saved token comes from UserInfoStore's current user info; loginModel is read
                // only for its unregister flag.
                UserInfoStore.saveToken(UserInfoStore.getUserInfo().getToken());
                // Only a flag equal to 1 shows the dialog; null or any other value, for example 0,
                // navigates straight on.
                if (loginModel.getUnregisterFlag() == null || loginModel.getUnregisterFlag().intValue() != 1) {
                    activity.navigateAfterLogin();
                    return;
                }
                // Unregistered account: offer to activate it again
                CommonDialogFactory.showCommonDialog(activity, null, activity.getString(R.string.account_reset), activity.getString(R.string.cancel), "激活", false, SettingsClickListener.cacheCleaner, new LoginButtonListener(activity, 2), null, null);
                return;
            default:
                Objects.requireNonNull(activity);
                // The default kind expects t to be a String message; any other type throws
                // ClassCastException.
                ToastUtils2.showToast(activity, (String) t);
                return;
        }
    }
}
