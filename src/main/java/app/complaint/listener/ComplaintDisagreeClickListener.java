/*
 * Opens the audit screen where a reviewer records a rejection, rather than sending a request
 * directly. Action 0 starts the delay audit screen with the id from the delay cause. Any other
 * action starts the abnormal close audit screen with the id from the unnormal cause. Both intents
 * carry the static isManager flag under "isManager" and the id under "id".
 */
package app.complaint.listener;

import android.content.Intent;
import android.view.View;

import com.mitano.employee.model.response.ComplaintDetailModel;
import com.mitano.employee.ui.complaint.ComplaintDelayAuditActivity;
import com.mitano.employee.ui.complaint.ComplaintDetailActivity;
import com.mitano.employee.ui.complaint.ComplaintInnormalAuditActivity;

import java.util.Objects;

/**
 * Bound in the waiting-to-review state next to ComplaintAgreeClickListener with the same action
 * code, so the two buttons always act on the same kind of review.
 */
public final class ComplaintDisagreeClickListener implements View.OnClickListener {
    public final int action;
    public final ComplaintDetailActivity activity;
    public final ComplaintDetailModel model;

    public ComplaintDisagreeClickListener(ComplaintDetailActivity complaintDetailActivity, ComplaintDetailModel complaintDetailModel, int i) {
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
            Objects.requireNonNull(complaintDetailActivity);
            // longValue() needs a delay cause with a non-null id. If either is missing, the call
            // throws before any screen opens.
            long delayId = complaintDetailModel.getDelayCauseVo().getDelayId().longValue();
            boolean z2 = ComplaintDetailActivity.isManager;
            Intent intent = new Intent(complaintDetailActivity, ComplaintDelayAuditActivity.class);
            intent.putExtra("isManager", z2);
            intent.putExtra("id", delayId);
            complaintDetailActivity.startActivity(intent);
        } else {
            ComplaintDetailActivity complaintDetailActivity2 = this.activity;
            ComplaintDetailModel complaintDetailModel2 = this.model;
            boolean z3 = ComplaintDetailActivity.isManager;
            Objects.requireNonNull(complaintDetailActivity2);
            // Unboxed into a primitive long so that putExtra stores a long extra under "id",
            // matching the delay branch.
            long delayId2 = Long.valueOf(complaintDetailModel2.getUnnormalCauseVo().getDelayId());
            boolean z4 = ComplaintDetailActivity.isManager;
            Intent intent2 = new Intent(complaintDetailActivity2, ComplaintInnormalAuditActivity.class);
            intent2.putExtra("isManager", z4);
            intent2.putExtra("id", delayId2);
            complaintDetailActivity2.startActivity(intent2);
        }
    }
}
