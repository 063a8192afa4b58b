/*
 * Click handler for VerifyPhoneActivity. Type 0 checks the phone and SMS code, then sends them for
 * verification. Every other type calls login(0, true) on the repository. Each request is wrapped
 * with the view model's loading flag through ResultDispatcher 15 and 25, subscribed with
 * OrgChoiceStateSetter and OrgChoiceErrorHandler under a shared index (0 for verify, 3 for login),
 * and added to the view model's disposables. The results surface through the observers that the
 * activity registers.
 */
package app.mine;

import android.text.TextUtils;
import android.view.View;

import app.api.resource.AuthRepository;
import app.api.resource.VerifySmsResource;
import app.common.ToastUtils2;
import app.databinding.SmsBaseBinding;
import app.ui.region.ResultDispatcher;

import com.loganservice.employee.R;
import com.mitano.employee.model.request.VerifySmsRequest;
import com.mitano.employee.ui.mine.VerifyPhoneActivity;
import com.mitano.employee.utils.CommonUtils;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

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
                // The code is trimmed, so input made only of spaces counts as empty.
                String smsCode = ((SmsBaseBinding) activity.binding).codeEdit.getText().toString().trim();
                int messageRes;
                // The phone is checked before the code, so only one message appears. An invalid
                // phone plus an empty code shows only the phone error.
                if (!CommonUtils.isPhoneValid(phone)) {
                    messageRes = R.string.login_phone_invalid;
                } else {
                    if (!TextUtils.isEmpty(smsCode)) {
                        OrgChoiceViewModel viewModel = activity.viewModel;
                        // The business type sent depends on whether the screen is verifying a new
                        // phone or the current one.
                        String businessType = activity.isNewPhone ? "EmployeeNewPhone" : "EmployeeVerifyPhone";
                        AuthRepository repository = viewModel.state;
                        VerifySmsRequest request = new VerifySmsRequest(phone, smsCode, businessType);
                        io.reactivex.Flowable source = new VerifySmsResource(repository, repository.app, request).asFlowable();
                        androidx.lifecycle.MutableLiveData<Boolean> loading = viewModel.loading;
                        // The same loading flag goes to ResultDispatcher 15 and ResultDispatcher
                        // (25) around the request.
                        io.reactivex.Flowable withLoading = source.doOnLifecycle(new ResultDispatcher(loading, 15), io.reactivex.internal.functions.Functions.EMPTY_LONG_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION);
                        // Adding the subscription to viewModel.disposables lets the view model
                        // dispose it. RequestMax asks for an unbounded number of items. Index 0
                        // pairs the success and error handlers for the verify call.
                        viewModel.disposables.add(withLoading.doFinally(new ResultDispatcher(loading, 25))
                                .subscribe(new OrgChoiceStateSetter(viewModel, 0), new OrgChoiceErrorHandler(viewModel, 0), io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                                        FlowableInternalHelper.RequestMax.INSTANCE));
                        return;
                    }
                    messageRes = R.string.login_please_input_sms_code;
                }
                // Reached from either failed check; no request is made.
                ToastUtils2.showToast(activity, activity.getString(messageRes));
                return;
            }
            default: {
                OrgChoiceViewModel viewModel = activity.viewModel;
                // Same wrapping as the verify path, but with index 3, so its outcome goes to the
                // login handlers.
                io.reactivex.Flowable source = viewModel.state.login(0, true);
                androidx.lifecycle.MutableLiveData<Boolean> loading = viewModel.loading;
                io.reactivex.Flowable withLoading = source.doOnLifecycle(new ResultDispatcher(loading, 15), io.reactivex.internal.functions.Functions.EMPTY_LONG_CONSUMER, io.reactivex.internal.functions.Functions.EMPTY_ACTION);
                viewModel.disposables.add(withLoading.doFinally(new ResultDispatcher(loading, 25))
                        .subscribe(new OrgChoiceStateSetter(viewModel, 3), new OrgChoiceErrorHandler(viewModel, 3), io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                                FlowableInternalHelper.RequestMax.INSTANCE));
                return;
            }
        }
    }
}
