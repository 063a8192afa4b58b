package app.colleague;

import android.view.View;

import com.mitano.employee.model.request.StopIdentityRequest;
import com.mitano.employee.ui.colleague.AuditEmployeeActivity;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import app.api.resource.AuthRepository;
import app.api.resource.StopIdentityResource;
import app.databinding.SuggestBaseBinding;
import app.mine.CallbackDispatcher;
import app.rx.FlowableSource;
import app.rx.operators.LambdaSubscriber;
import app.rx.operators.RetryFlowable;
import app.rx.schedulers.RxSchedulers;
import app.ui.region.ResultDispatcher;

/**
 * Action 0 closes the activity. Any other value submits the stop-identity request built from the
 * audited employee and the typed opinion.
 */
public final class AuditSubmitClickListener implements View.OnClickListener {
    public final int action;
    public final AuditEmployeeActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action)
        {
        case 0:
            this.activity.finish();
            break;
        default:
            AuditEmployeeActivity employeeActivity = this.activity;
            IdentityAuditViewModel viewModel = employeeActivity.viewModel;
            int id = employeeActivity.loginModel.getId();
            String opinion = ((SuggestBaseBinding) employeeActivity.binding).suggestEdit.getText().toString();
            int isHaveAuditPermission = employeeActivity.loginModel.getIsHaveAuditPermission();
            // The opinion is sent exactly as typed, without trimming, along with the employee id
            // and the audit permission flag.
            StopIdentityRequest request = new StopIdentityRequest(id, 0, opinion, isHaveAuditPermission);
            AuthRepository authrepository = viewModel.state;
            FlowableSource flowablesource = new StopIdentityResource(authrepository, authrepository.app, request).asFlowable();
            androidx.lifecycle.n_2<Boolean> loading = viewModel.loading;
            // The loading flag is shared with ResultDispatcher 15 and CallbackDispatcher 25.
            // Success goes to IdentityResultConsumer kind 3 and failure to IdentityErrorConsumer
            // kind 2. The subscription is tracked in the view model's disposables.
            viewModel.disposables.add((new RetryFlowable(new LambdaSubscriber(flowablesource, new ResultDispatcher(loading, 15), RxSchedulers.DEFAULT_REQUEST, RxSchedulers.DEFAULT_ACTION), new CallbackDispatcher(loading, 25))).subscribe(new IdentityResultConsumer(viewModel, 3), new IdentityErrorConsumer(viewModel, 2), RxSchedulers.DEFAULT_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
            break;
        }
    }

    public AuditSubmitClickListener(AuditEmployeeActivity employeeActivity, int action)
    {
        this.action = action;
        this.activity = employeeActivity;
    }
}
