/*
 * Turns a tap on the agree button into an approval call on the activity's view model, with the
 * action code choosing the kind. Action 0 approves a delay request using the id from the model's
 * delay cause. Any other value approves an abnormal close using the id from the unnormal cause.
 * Both requests pass 1 as the second argument and no remark text, so approval needs no input from
 * the user.
 */
package app.complaint.listener;

import android.view.View;

import com.mitano.employee.model.request.DelayAuditComplaintRequest;
import com.mitano.employee.model.request.InnormalAuditComplaintRequest;
import com.mitano.employee.model.response.ComplaintDetailModel;
import com.mitano.employee.ui.complaint.ComplaintDetailActivity;

/**
 * Created by ComplaintDetailUiCallback in the waiting-to-review state: action 0 when type is 1,
 * action 1 when type is 2.
 */
public final class ComplaintAgreeClickListener implements View.OnClickListener {
    public final int action;
    public final ComplaintDetailActivity activity;
    public final ComplaintDetailModel model;

    public ComplaintAgreeClickListener(ComplaintDetailActivity complaintDetailActivity, ComplaintDetailModel complaintDetailModel, int i) {
        this.action = i;
        this.activity = complaintDetailActivity;
        this.model = complaintDetailModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            ComplaintDetailActivity complaintDetailActivity = this.activity;
            ComplaintDetailModel complaintDetailModel = this.model;
            boolean z = ComplaintDetailActivity.isManager;
            // Needs a detail that carries a delay cause; without one this call throws before any
            // request is built.
            long delayId = complaintDetailModel.getDelayCauseVo().getDelayId();
            ((ComplaintAuditViewModel) complaintDetailActivity.viewModel).delayAudit(new DelayAuditComplaintRequest(delayId, 1, ""));
        } else {
            ComplaintDetailActivity complaintDetailActivity2 = this.activity;
            ComplaintDetailModel complaintDetailModel2 = this.model;
            boolean z2 = ComplaintDetailActivity.isManager;
            long closeId = Long.valueOf(complaintDetailModel2.getUnnormalCauseVo().getDelayId());
            ((ComplaintAuditViewModel) complaintDetailActivity2.viewModel).innormalAudit(new InnormalAuditComplaintRequest(closeId, 1, null));
        }
    }
}
