/*
 * Handles the two button actions in the processing state. Action 0 records status 3 and asks the
 * view model whether the handle step may be applied. Any other action uploads the locally saved
 * result. Without saved pictures, the update request is sent at once with a null picture list.
 * With pictures, the photos are uploaded first through the repository, the loading LiveData is
 * driven around the request, and the subscription is kept in the view model's disposables.
 */
package app.complaint.listener;

import android.view.View;

import app.mine.CallbackDispatcher;
import io.reactivex.Flowable;
import app.ui.region.ResultDispatcher;
import io.reactivex.internal.functions.Functions;
import app.community.data.EmployeeRepository;

import com.loganservice.employee.R;
import com.mitano.employee.ui.complaint.ComplaintDetailActivity;
import com.mitano.employee.utils.CommonUtils;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;
import io.reactivex.functions.Action;

public final class ComplaintHandleClickListener implements View.OnClickListener {
    public final int action;
    public final ComplaintDetailActivity activity;

    public ComplaintHandleClickListener(ComplaintDetailActivity complaintDetailActivity, int i) {
        this.action = i;
        this.activity = complaintDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            ComplaintDetailActivity complaintDetailActivity = this.activity;
            // Set before the check so that ComplaintResultConsumer action 4 opens the update
            // screen once the check succeeds.
            complaintDetailActivity.selectedStatus = 3;
            ((ComplaintAuditViewModel) complaintDetailActivity.viewModel).checkApply(complaintDetailActivity.buildCheckApplyRequest(3, Long.valueOf(complaintDetailActivity.eventId)));
        } else {
            ComplaintDetailActivity complaintDetailActivity2 = this.activity;
            // Null and empty picture strings both count as no pictures. Also relies on
            // activity.result being non-null, which holds when this button is bound.
            if (complaintDetailActivity2.result.getPictures() == null || "".equals(complaintDetailActivity2.result.getPictures())) {
                ((ComplaintAuditViewModel) complaintDetailActivity2.viewModel).updateComplaint(complaintDetailActivity2.buildUpdateRequest(null));
                return;
            }
            ComplaintAuditViewModel complaintAuditViewModel = (ComplaintAuditViewModel) complaintDetailActivity2.viewModel;
            List<String> pictureList = CommonUtils.splitToList(complaintDetailActivity2.result.getPictures());
            // The report_charge_name text is formatted with the activity's userName and passed
            // along with the uploaded photos.
            String message = String.format(complaintDetailActivity2.getString(R.string.report_charge_name), complaintDetailActivity2.userName);
            Flowable source = ((EmployeeRepository) complaintAuditViewModel.state).uploadPhotos(pictureList, "", message);
            // the loading state is switched on when subscribed and off when the upload ends
            Flowable lifecycleFlowable = source.doOnLifecycle(new ResultDispatcher(complaintAuditViewModel.loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION);
            // Success goes to ComplaintResultHandler and failure to ComplaintErrorHandler, both
            // built with code 3. RequestMax requests every item without a backpressure limit.
            complaintAuditViewModel.disposables.add(lifecycleFlowable.doFinally(new CallbackDispatcher(complaintAuditViewModel.loading, 25))
                    .subscribe(new ComplaintResultHandler(complaintAuditViewModel, 3), new ComplaintErrorHandler(complaintAuditViewModel, 3), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
        }
    }
}
