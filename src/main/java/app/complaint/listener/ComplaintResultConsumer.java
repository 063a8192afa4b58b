/*
 * Reacts to the results of complaint actions on the detail screen, both as a LiveData observer and
 * as an Rx consumer, with the action code choosing the branch. Code 0 confirms an approval, posts
 * "wait" and closes the screen. Code 1 shows an error and switches the state view to 1. Code 4
 * opens the follow-up screen for the action whose apply check just returned. Any other code
 * confirms a receive, posts "processing" and reloads the detail. In accept, code 2 reloads the
 * detail and every other code posts and closes the screen.
 */
package app.complaint.listener;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import app.common.RxBus;
import app.common.ToastUtils2;
import app.databinding.HandleBaseBinding;
import io.reactivex.functions.Consumer;

import com.loganservice.employee.R;
import com.mitano.employee.ui.complaint.ComplaintDelayActivity;
import com.mitano.employee.ui.complaint.ComplaintDetailActivity;
import com.mitano.employee.ui.complaint.ComplaintInnormalCloseActivity;
import com.mitano.employee.ui.complaint.ComplaintUpdateActivity;

import java.util.Objects;

/**
 * Shares the selectedStatus field with the click listeners: they set it before requesting an apply
 * check, and branch 4 here reads it.
 */
public final class ComplaintResultConsumer implements Observer, Consumer {
    public final int action;
    public final ComplaintDetailActivity activity;

    public ComplaintResultConsumer(ComplaintDetailActivity complaintDetailActivity, int i) {
        this.action = i;
        this.activity = complaintDetailActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        int i = this.action;
        // The Boolean value is cast but not read; any emission counts as a successful approval.
        if (i == 0) {
            ComplaintDetailActivity complaintDetailActivity = this.activity;
            Boolean bool = (Boolean) obj;
            boolean z = ComplaintDetailActivity.isManager;
            ToastUtils2.showToast(complaintDetailActivity, complaintDetailActivity.getString(R.string.approve_complaint_success));
            RxBus.instance.post(47, "wait");
            complaintDetailActivity.finish();
        } else if (i == 1) {
            ComplaintDetailActivity complaintDetailActivity2 = this.activity;
            String str = (String) obj;
            boolean z2 = ComplaintDetailActivity.isManager;
            Objects.requireNonNull(complaintDetailActivity2);
            // The error text is shown first, and then the state view is switched to state 1 while
            // the screen stays open.
            ToastUtils2.showToast(complaintDetailActivity2, str);
            ((HandleBaseBinding) complaintDetailActivity2.binding).stateView.setViewState(1);
        } else if (i == 4) {
            ComplaintDetailActivity complaintDetailActivity3 = this.activity;
            Boolean bool2 = (Boolean) obj;
            // open the screen for the action whose apply check was requested
            int i2 = complaintDetailActivity3.selectedStatus;
            // Status 1 opens the delay screen. It reads the concrete time and status name from the
            // loaded detail, so a detail must already be present in the view model.
            if (1 == i2) {
                long valueOf = Long.valueOf(complaintDetailActivity3.eventId);
                String concreteTime = ((ComplaintAuditViewModel) complaintDetailActivity3.viewModel).complaintDetail.getValue().getConcreteTime();
                String statusName = ((ComplaintAuditViewModel) complaintDetailActivity3.viewModel).complaintDetail.getValue().getStatusName();
                boolean z3 = ComplaintDetailActivity.isManager;
                Intent intent = new Intent(complaintDetailActivity3, ComplaintDelayActivity.class);
                intent.putExtra("isManager", z3);
                intent.putExtra("id", valueOf);
                intent.putExtra("time", concreteTime);
                intent.putExtra("statusName", statusName);
                complaintDetailActivity3.startActivity(intent);
            } else if (2 == i2) {
                long valueOf2 = Long.valueOf(complaintDetailActivity3.eventId);
                boolean z4 = ComplaintDetailActivity.isManager;
                Intent intent2 = new Intent(complaintDetailActivity3, ComplaintInnormalCloseActivity.class);
                intent2.putExtra("isManager", z4);
                intent2.putExtra("id", valueOf2);
                complaintDetailActivity3.startActivity(intent2);
            } else if (3 == i2) {
                long valueOf3 = Long.valueOf(complaintDetailActivity3.eventId);
                boolean z5 = ComplaintDetailActivity.isManager;
                Intent intent3 = new Intent(complaintDetailActivity3, ComplaintUpdateActivity.class);
                intent3.putExtra("isManager", z5);
                intent3.putExtra("id", valueOf3);
                complaintDetailActivity3.startActivity(intent3);
            }
        } else {
            ComplaintDetailActivity complaintDetailActivity4 = this.activity;
            Boolean bool3 = (Boolean) obj;
            boolean z6 = ComplaintDetailActivity.isManager;
            ToastUtils2.showToast(complaintDetailActivity4, complaintDetailActivity4.getString(R.string.receive_complaint_success));
            RxBus.instance.post(45, "processing");
            // After a receive, the screen stays open and reloads the detail instead of finishing.
            complaintDetailActivity4.loadDetail();
        }
    }

    @Override // functions.ItemConsumer
    public void accept(Object obj) {
        int i = this.action;
        // Action 2 only reloads the detail. Every other action posts "processing" on RxBus and
        // closes the screen, whatever the item was.
        if (i == 2) {
            boolean z = ComplaintDetailActivity.isManager;
            this.activity.loadDetail();
        } else {
            Activity activity = this.activity;
            boolean z2 = ComplaintDetailActivity.isManager;
            Objects.requireNonNull(activity);
            RxBus.instance.post(45, "processing");
            activity.finish();
        }
    }
}
