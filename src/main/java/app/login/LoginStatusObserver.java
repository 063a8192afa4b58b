/*
 * Observes LiveData for LoginActivity: kind 0 shows the value as a String toast, and any other
 * kind ignores the value and calls navigateAfterLogin.
 */
package app.login;

import androidx.lifecycle.Observer;

import com.mitano.employee.ui.login.LoginActivity;

import java.util.Objects;

import app.common.ToastUtils2;

public final class LoginStatusObserver implements Observer {
    // Selects the reaction: 0 shows the message, otherwise continues after login.
    public final int kind;
    public final LoginActivity activity;

    public LoginStatusObserver(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0:
                Objects.requireNonNull(activity);
                ToastUtils2.showToast(activity, (String) t);
                return;
            default:
                // The emitted value acts only as a trigger here, so every change navigates,
                // whatever its content.
                activity.navigateAfterLogin();
                return;
        }
    }
}
