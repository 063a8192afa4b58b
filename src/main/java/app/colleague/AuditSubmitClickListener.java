/*
 * Click handler for the audit screen's buttons, chosen by an action code. Action 0 closes the
 * activity. Any other action sends a stop-identity request built from the employee id, the typed
 * opinion and the audit permission flag. The request runs through the view model's repository as a
 * Flowable, and its outcome reaches the view model through LoginDataHandler and ErrorHandler.
 */
package app.colleague;

import android.view.View;

import com.mitano.employee.model.request.StopIdentityRequest;
import com.mitano.employee.ui.colleague.AuditEmployeeActivity;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import app.api.resource.AuthRepository;
import app.api.resource.StopIdentityResource;
import app.databinding.SuggestBaseBinding;
import app.mine.CallbackDispatcher;
import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import app.ui.region.ResultDispatcher;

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
            ColleagueDetailViewModel viewModel = employeeActivity.viewModel;
            int id = employeeActivity.loginModel.getId();
            // The opinion is read untrimmed at click time. AuditEmployeeCallback checks that it is
            // non-empty before showing the dialog that leads here.
            String opinion = ((SuggestBaseBinding) employeeActivity.binding).etSuggest.getText().toString();
            int isHaveAuditPermission = employeeActivity.loginModel.getIsHaveAuditPermission();
            // The second request argument is always 0 in this path.
            StopIdentityRequest request = new StopIdentityRequest(id, 0, opinion, isHaveAuditPermission);
            AuthRepository authrepository = viewModel.state;
            Flowable flowablesource = new StopIdentityResource(authrepository, authrepository.app, request).asFlowable();
            androidx.lifecycle.MutableLiveData<Boolean> loading = viewModel.loading;
            // The loading flag is shared with ResultDispatcher 15 and CallbackDispatcher 25.
            // Success goes to LoginDataHandler kind 3 and failure to ErrorHandler
            // kind 2. The subscription is tracked in the view model's disposables.
            viewModel.disposables.add((flowablesource.doOnLifecycle(new ResultDispatcher(loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION).doFinally(new CallbackDispatcher(loading, 25))).subscribe(new LoginDataHandler(viewModel, 3), new ErrorHandler(viewModel, 2), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
            break;
        }
    }

    /**
     * AuditEmployeeCallback passes action 1 for the dialog's confirm button.
     */
    public AuditSubmitClickListener(AuditEmployeeActivity employeeActivity, int action)
    {
        this.action = action;
        this.activity = employeeActivity;
    }
}
