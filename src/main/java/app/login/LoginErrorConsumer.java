/*
 * Routes an RxJava error to CommonUtils.handleError together with the LiveData it should fill:
 * loginError for kind 0, and sendCodeError for every other kind.
 */
package app.login;

import io.reactivex.functions.Consumer;
import com.mitano.employee.utils.CommonUtils;

public final class LoginErrorConsumer implements Consumer {
    // Selects which view model state receives the error.
    public final int kind;
    public final LoginViewModel viewModel;

    public LoginErrorConsumer(LoginViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj_p) {
        switch (kind) {
            case 0:
                // The cast relies on RxJava error callbacks always supplying a Throwable; kind 0
                // is the kind that LoginButtonListener attaches to the SMS request.
                CommonUtils.handleError((Throwable) obj_p, this.viewModel.loginError);
                return;
            case 1:
                CommonUtils.handleError((Throwable) obj_p, this.viewModel.sendCodeError);
                return;
            default:
                CommonUtils.handleError((Throwable) obj_p, this.viewModel.sendCodeError);
                return;
        }
    }
}
