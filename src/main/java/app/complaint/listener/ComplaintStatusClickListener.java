/*
 * Handles the taps on the status buttons of the detail screen. Action 0 only reloads the detail.
 * Action 1 sends a receive request for the current event straight from the listener, and its
 * result goes to handlers built with code 5. Every other action records status 2 and asks the view
 * model for an apply check. When that check returns, ComplaintResultConsumer opens the abnormal
 * close screen.
 */
package app.complaint.listener;

import android.view.View;

import app.mine.CallbackDispatcher;
import io.reactivex.Flowable;
import app.ui.region.ResultDispatcher;
import io.reactivex.internal.functions.Functions;
import app.community.data.EmployeeRepository;
import app.community.data.ReceiveComplaintFetcher;

import com.mitano.employee.model.request.ReceiveComplaintRequest;
import com.mitano.employee.ui.complaint.ComplaintDetailActivity;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

public final class ComplaintStatusClickListener implements View.OnClickListener {
    public final int action;
    public final ComplaintDetailActivity activity;

    public ComplaintStatusClickListener(ComplaintDetailActivity complaintDetailActivity, int i) {
        this.action = i;
        this.activity = complaintDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                ComplaintDetailActivity complaintDetailActivity = this.activity;
                // Must be set before checkApply, because the result consumer reads it to decide
                // which screen to open.
                complaintDetailActivity.selectedStatus = 2;
                ((ComplaintAuditViewModel) complaintDetailActivity.viewModel).checkApply(complaintDetailActivity.buildCheckApplyRequest(2, Long.valueOf(complaintDetailActivity.eventId)));
                return;
            }
            ComplaintDetailActivity complaintDetailActivity2 = this.activity;
            boolean z = ComplaintDetailActivity.isManager;
            ComplaintAuditViewModel complaintAuditViewModel = (ComplaintAuditViewModel) complaintDetailActivity2.viewModel;
            ReceiveComplaintRequest receiveComplaintRequest = new ReceiveComplaintRequest(Long.valueOf(complaintDetailActivity2.eventId));
            EmployeeRepository repository = (EmployeeRepository) complaintAuditViewModel.state;
            // Builds the receive call from the repository, the repository's app and a request
            // carrying the event id, then turns it into a Flowable for the chain below.
            Flowable source = new ReceiveComplaintFetcher(repository, repository.app, receiveComplaintRequest).asFlowable();
            // the loading state is switched on when subscribed and off when the request ends
            Flowable lifecycleFlowable = source.doOnLifecycle(new ResultDispatcher(complaintAuditViewModel.loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION);
            // The subscription goes into the view model's disposables. Results and errors go to
            // handlers built with code 5.
            complaintAuditViewModel.disposables.add(lifecycleFlowable.doFinally(new CallbackDispatcher(complaintAuditViewModel.loading, 25))
                    .subscribe(new ComplaintResultHandler(complaintAuditViewModel, 5), new ComplaintErrorHandler(complaintAuditViewModel, 5), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
            return;
        }
        // Action 0 fetches the detail again with no other side effects.
        this.activity.loadDetail();
    }
}
