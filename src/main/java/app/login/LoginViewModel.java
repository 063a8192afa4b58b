package app.login;

import androidx.lifecycle.n_2;
import androidx.lifecycle.o_2;

import com.mitano.employee.model.response.LoginModel;

import app.login.fetch.AppTaskContext;
import app.ui.common.BaseViewModel;

/**
 * These fields are written by LoginResultConsumer and LoginErrorConsumer according to their kind.
 */
public class LoginViewModel extends BaseViewModel<AppTaskContext> {
    public n_2 loading15 = new n_2<>();
    public n_2 loginError = new n_2<>();
    public n_2 codeSent = new n_2<>();
    public n_2 sendCodeError = new n_2<>();
    public o_2<LoginModel> loginResult = new o_2<>();
}
