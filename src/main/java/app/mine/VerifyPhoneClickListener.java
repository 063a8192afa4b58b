package app.mine;

import android.text.TextUtils;
import android.view.View;

import app.api.resource.AuthRepository;
import app.api.resource.VerifySmsResource;
import app.common.ToastUtils2;
import app.databinding.SmsBaseBinding;
import app.rx.LoadingConsumer;

import com.loganservice.employee.R;
import com.mitano.employee.model.request.VerifySmsRequest;
import com.mitano.employee.ui.mine.VerifyPhoneActivity;
import com.mitano.employee.utils.CommonUtils;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

/**
 * Type 0 submits the phone and the SMS code. Any other type reloads the user info.
 */
public final class VerifyPhoneClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int type;
    public final VerifyPhoneActivity activity;

    public VerifyPhoneClickListener(VerifyPhoneActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                String phone = activity.getPhoneNumber();
                String smsCode = ((SmsBaseBinding) activity.binding).smsCodeEdit.getText().toString().trim();
                int messageRes;
                // The phone is checked before the code, so an invalid phone gives its own message
                // even when the code is also empty. Both failures end in the toast below.
                if (!CommonUtils.isPhoneValid(phone)) {
                    messageRes = R.string.login_phone_invalid;
                } else {
                    // smsCode is trimmed, so a code of only spaces counts as empty.
                    if (!TextUtils.isEmpty(smsCode)) {
                        VerifyPhoneViewModel viewModel = activity.viewModel;
                        // The business type sent with the code depends on whether a new phone or
                        // the current phone is being verified.
                        String businessType = activity.isNewPhone ? "EmployeeNewPhone" : "EmployeeVerifyPhone";
                        AuthRepository repository = viewModel.repository;
                        VerifySmsRequest request = new VerifySmsRequest(phone, smsCode, businessType);
                        j6.d_2 source = new VerifySmsResource(repository, repository.apiService, request).asFlowable();
                        androidx.lifecycle.n_2<Boolean> loading = viewModel.loading;
                        // The same loading flag goes to LoadingConsumer (15) and LoadingAction
                        // (25) around the request.
                        s6.f_2 withLoading = new s6.f_2<>(source, new LoadingConsumer(loading, 15), p6.a_2.f, p6.a_2.c);
                        // The subscription is added to viewModel.disposables. Success and error go
                        // to the type 0 consumers.
                        viewModel.disposables.c(new s6.e_2<>(withLoading, new LoadingAction(loading, 25))
                                .j(new VerifyPhoneResultConsumer(viewModel, 0), new VerifyPhoneErrorConsumer(viewModel, 0), p6.a_2.c,
                                        FlowableInternalHelper.RequestMax.INSTANCE));
                        return;
                    }
                    messageRes = R.string.login_please_input_sms_code;
                }
                ToastUtils2.showToast(activity, activity.getString(messageRes));
                return;
            }
            default: {
                VerifyPhoneViewModel viewModel = activity.viewModel;
                // Reached when the user confirms the dialog from VerifyPhoneResultObserver type 3.
                // Results use the type 3 consumers.
                j6.d_2 source = viewModel.repository.fetchUserInfo(0, true);
                androidx.lifecycle.n_2<Boolean> loading = viewModel.loading;
                s6.f_2 withLoading = new s6.f_2<>(source, new LoadingConsumer(loading, 15), p6.a_2.f, p6.a_2.c);
                viewModel.disposables.c(new s6.e_2<>(withLoading, new LoadingAction(loading, 25))
                        .j(new VerifyPhoneResultConsumer(viewModel, 3), new VerifyPhoneErrorConsumer(viewModel, 3), p6.a_2.c,
                                FlowableInternalHelper.RequestMax.INSTANCE));
                return;
            }
        }
    }
}
