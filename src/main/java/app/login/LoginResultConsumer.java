/*
 * Turns a successful ApiResult into a LiveData update on LoginViewModel, with kind choosing the
 * LiveData; observers of that LiveData then react on the screen. Every value is cast to ApiResult,
 * so any other type fails with ClassCastException.
 */
package app.login;

import com.mitano.employee.model.response.LoginModel;

import java.util.Objects;

import app.api.ApiResult;
import io.reactivex.functions.Consumer;

public final class LoginResultConsumer implements Consumer {
    // Selects which view model state the result updates.
    public final int kind;
    public final LoginViewModel viewModel;

    public LoginResultConsumer(LoginViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj_p) {
        switch (kind) {
            case 0:
                ApiResult result = (ApiResult) obj_p;
                // The payload is ignored and only success is signalled. LiveData.setValue must run
                // on the main thread, so the subscription has to deliver its result there.
                this.viewModel.loading15.setValue(true);
                return;
            case 1:
                ApiResult result2 = (ApiResult) obj_p;
                LoginViewModel loginViewModel = this.viewModel;
                Objects.requireNonNull(loginViewModel);
                Object data = result2.data;
                // When data is null, loginResult is left untouched and no observer fires.
                if (data != null) {
                    loginViewModel.loginResult.setValue((LoginModel) data);
                    return;
                }
                return;
            default:
                ApiResult apiResult = (ApiResult) obj_p;
                this.viewModel.codeSent.setValue(true);
                return;
        }
    }
}
