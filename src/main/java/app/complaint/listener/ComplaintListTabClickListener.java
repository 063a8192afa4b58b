/*
 * Handles the remaining status tabs of the complaint list in the same way as
 * ComplaintListFilterClickListener. Each click marks one tab selected, sets search visibility,
 * loads the tab's status and records it in tabStatus. Kind 0 is the second Manager tab, kind 1 the
 * first plain tab, and any other kind the third plain tab.
 */
package app.complaint.listener;

import android.view.View;

import com.mitano.employee.ui.complaint.ComplaintListActivity;
import com.mitano.employee.utils.EnumUtil;

import app.databinding.ComplaintListBinding;

public final class ComplaintListTabClickListener implements View.OnClickListener {
    /**
     * There is no reload-only branch; every value other than 0 and 1 selects the third plain tab.
     */
    public final int kind;
    public final ComplaintListActivity activity;

    public ComplaintListTabClickListener(ComplaintListActivity complaintListActivity, int i) {
        this.kind = i;
        this.activity = complaintListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ComplaintListActivity complaintListActivity = this.activity;
                int i = ComplaintListActivity.DEFAULT_INDEX;
                ((ComplaintListBinding) complaintListActivity.binding).tvEmergency1Manager.setSelected(false);
                ((ComplaintListBinding) complaintListActivity.binding).tvEmergency2Manager.setSelected(true);
                ((ComplaintListBinding) complaintListActivity.binding).tvEmergency3Manager.setSelected(false);
                ((ComplaintListBinding) complaintListActivity.binding).complaintSearch.setVisibility(8);
                // Together with the filter listener, the Manager row maps to WAITING, PROCESSING
                // and CLOSED, and the plain row to WAITING, PROCESSING, WATINGTOREVIEWED and
                // CLOSED.
                EnumUtil.ComplaintEventStatusEnum complaintEventStatusEnum = EnumUtil.ComplaintEventStatusEnum.PROCESSING;
                complaintListActivity.loadComplaints(complaintEventStatusEnum.status);
                complaintListActivity.tabStatus = complaintEventStatusEnum.status;
                return;
            case 1:
                ComplaintListActivity complaintListActivity2 = this.activity;
                int i2 = ComplaintListActivity.DEFAULT_INDEX;
                ((ComplaintListBinding) complaintListActivity2.binding).tvEmergency1.setSelected(true);
                ((ComplaintListBinding) complaintListActivity2.binding).tvEmergency2.setSelected(false);
                ((ComplaintListBinding) complaintListActivity2.binding).tvEmergency3.setSelected(false);
                ((ComplaintListBinding) complaintListActivity2.binding).tvEmergency4.setSelected(false);
                ((ComplaintListBinding) complaintListActivity2.binding).complaintSearch.setVisibility(8);
                // Search stays hidden (8) on the waiting tab.
                EnumUtil.ComplaintEventStatusEnum complaintEventStatusEnum2 = EnumUtil.ComplaintEventStatusEnum.WAITING;
                complaintListActivity2.loadComplaints(complaintEventStatusEnum2.status);
                complaintListActivity2.tabStatus = complaintEventStatusEnum2.status;
                return;
            default:
                ComplaintListActivity complaintListActivity3 = this.activity;
                int i3 = ComplaintListActivity.DEFAULT_INDEX;
                ((ComplaintListBinding) complaintListActivity3.binding).tvEmergency1.setSelected(false);
                ((ComplaintListBinding) complaintListActivity3.binding).tvEmergency2.setSelected(false);
                ((ComplaintListBinding) complaintListActivity3.binding).tvEmergency3.setSelected(true);
                ((ComplaintListBinding) complaintListActivity3.binding).tvEmergency4.setSelected(false);
                ((ComplaintListBinding) complaintListActivity3.binding).complaintSearch.setVisibility(0);
                // This is the only non-closed tab that makes the search box visible (0).
                EnumUtil.ComplaintEventStatusEnum complaintEventStatusEnum3 = EnumUtil.ComplaintEventStatusEnum.WATINGTOREVIEWED;
                complaintListActivity3.loadComplaints(complaintEventStatusEnum3.status);
                // tabStatus is written after the load call, matching the order in the filter
                // listener.
                complaintListActivity3.tabStatus = complaintEventStatusEnum3.status;
                return;
        }
    }
}
