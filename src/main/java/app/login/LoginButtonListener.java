/*
 * Handles clicks on the login screen, with kind choosing the action. The send-code path checks the
 * trimmed phone from the form binding and the agreement checkbox, then subscribes a
 * SendLoginSmsTask whose outcome goes to LoginResultConsumer or LoginErrorConsumer, which write to
 * LoginViewModel LiveData. The default path runs a BooleanFetchTask through the same chain, and
 * each subscription is stored in the view model's disposables.
 */
package app.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.ui.login.LoginActivity;
import com.mitano.employee.ui.login.ProtocolActivity;
import com.luck.picture.lib.utils.ToastUtils;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.Objects;

import app.common.ToastUtils2;
import app.databinding.FormBinding;
import app.login.fetch.BooleanFetchTask;
import app.login.fetch.SendLoginSmsTask;
import app.mine.CallbackDispatcher;
import io.reactivex.internal.functions.Functions;
import app.ui.region.ResultDispatcher;
import com.mitano.employee.utils.CommonUtils;

public final class LoginButtonListener implements View.OnClickListener {
    // Selects the action: 0 sends the SMS code, 1 opens the protocol page, otherwise activates the account.
    public final int kind;
    public final LoginActivity activity;

    public LoginButtonListener(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                int loginErrorMsgId;
                // The input is trimmed first, so a phone made only of spaces is reported as empty
                // rather than invalid.
                String phone = ((FormBinding) activity.binding).inputOne.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    loginErrorMsgId = R.string.login_input_phone;
                } else if (!CommonUtils.isValidPhone(phone)) {
                    loginErrorMsgId = R.string.login_phone_invalid;
                } else if (((FormBinding) activity.binding).checkBox.isChecked()) {
                    LoginViewModel loginViewModel = activity.viewModel;
                    // doOnLifecycle runs ResultDispatcher on subscribe, and doFinally runs
                    // CallbackDispatcher after completion, error or cancellation; both are bound
                    // to loading, with codes 15 and 25. RequestMax asks upstream for an unbounded
                    // number of items. A result goes to LoginResultConsumer kind 0, and an error
                    // goes to LoginErrorConsumer kind 0, which fills loginError.
                    loginViewModel.disposables.add(new SendLoginSmsTask(loginViewModel.state, loginViewModel.state.app, phone).asFlowable().doOnLifecycle(new ResultDispatcher(loginViewModel.loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION).doFinally(new CallbackDispatcher(loginViewModel.loading, 25)).subscribe(new LoginResultConsumer(loginViewModel, 0), new LoginErrorConsumer(loginViewModel, 0), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
                    return;
                } else {
                    // This branch uses a different toast helper and returns on its own, so it
                    // never reaches the shared message toast below.
                    ToastUtils.showToast(activity, "请阅读并同意" + activity.getString(R.string.login_protocol_name));
                    return;
                }
                // Only the empty and invalid branches reach this line, and they are the only ones
                // that assign the message id.
                ToastUtils2.showToast(activity, activity.getString(loginErrorMsgId));
                return;
            case 1:
                LoginActivity activity = this.activity;
                Objects.requireNonNull(activity);
                Intent intent = new Intent(activity, ProtocolActivity.class);
                activity.startActivity(intent);
                return;
            default:
                LoginViewModel loginViewModel = (LoginViewModel) this.activity.viewModel;
                // This uses the same loading hooks as the SMS chain, but a result sets codeSent
                // through LoginResultConsumer kind 2, and an error lands in sendCodeError.
                loginViewModel.disposables.add(new BooleanFetchTask(loginViewModel.state, loginViewModel.state.app).asFlowable().doOnLifecycle(new ResultDispatcher(loginViewModel.loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION).doFinally(new CallbackDispatcher(loginViewModel.loading, 25)).subscribe(new LoginResultConsumer(loginViewModel, 2), new LoginErrorConsumer(loginViewModel, 2), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
                return;
        }
    }
}
