/*
 * Switches the complaint list between status tabs and reloads it. Each numbered kind updates the
 * selected state of one tab row, shows or hides the search box, calls loadComplaints with the
 * tab's status and stores that status in tabStatus. The default kind only reloads the stored
 * status. Kinds 0 and 1 act on the three Manager tabs and kinds 2 and 3 on the four plain tabs;
 * ComplaintListTabClickListener covers the remaining tabs of both rows.
 */
package app.complaint.listener;

import android.view.View;

import com.mitano.employee.ui.complaint.ComplaintListActivity;
import com.mitano.employee.utils.EnumUtil;

import app.databinding.ComplaintListBinding;

public final class ComplaintListFilterClickListener implements View.OnClickListener {
    /**
     * Mapping: 0 is the first Manager tab (WAITING), 1 the third Manager tab (CLOSED), 2 the
     * second plain tab (PROCESSING) and 3 the fourth plain tab (CLOSED); other values reload the
     * current tab.
     */
    public final int kind;
    public final ComplaintListActivity activity;

    public ComplaintListFilterClickListener(ComplaintListActivity complaintListActivity, int i) {
        this.kind = i;
        this.activity = complaintListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ComplaintListActivity complaintListActivity = this.activity;
                int i = ComplaintListActivity.DEFAULT_INDEX;
                ((ComplaintListBinding) complaintListActivity.binding).tvEmergency1Manager.setSelected(true);
                ((ComplaintListBinding) complaintListActivity.binding).tvEmergency2Manager.setSelected(false);
                ((ComplaintListBinding) complaintListActivity.binding).tvEmergency3Manager.setSelected(false);
                ((ComplaintListBinding) complaintListActivity.binding).complaintSearch.setVisibility(8);
                // Visibility 8 is View.GONE and 0 is View.VISIBLE; in this listener the search box
                // is shown only on the closed tabs.
                EnumUtil.ComplaintEventStatusEnum complaintEventStatusEnum = EnumUtil.ComplaintEventStatusEnum.WAITING;
                // loadComplaints receives the status as an argument, and tabStatus is stored
                // afterwards so that a later default-kind click reloads this same status.
                complaintListActivity.loadComplaints(complaintEventStatusEnum.status);
                complaintListActivity.tabStatus = complaintEventStatusEnum.status;
                return;
            case 1:
                ComplaintListActivity complaintListActivity2 = this.activity;
                int i2 = ComplaintListActivity.DEFAULT_INDEX;
                ((ComplaintListBinding) complaintListActivity2.binding).tvEmergency1Manager.setSelected(false);
                ((ComplaintListBinding) complaintListActivity2.binding).tvEmergency2Manager.setSelected(false);
                ((ComplaintListBinding) complaintListActivity2.binding).tvEmergency3Manager.setSelected(true);
                ((ComplaintListBinding) complaintListActivity2.binding).complaintSearch.setVisibility(0);
                // Both closed tabs, in either row, load the same CLOSED status; only the selected
                // view differs.
                EnumUtil.ComplaintEventStatusEnum complaintEventStatusEnum2 = EnumUtil.ComplaintEventStatusEnum.CLOSED;
                complaintListActivity2.loadComplaints(complaintEventStatusEnum2.status);
                complaintListActivity2.tabStatus = complaintEventStatusEnum2.status;
                return;
            case 2:
                ComplaintListActivity complaintListActivity3 = this.activity;
                int i3 = ComplaintListActivity.DEFAULT_INDEX;
                ((ComplaintListBinding) complaintListActivity3.binding).tvEmergency1.setSelected(false);
                ((ComplaintListBinding) complaintListActivity3.binding).tvEmergency2.setSelected(true);
                ((ComplaintListBinding) complaintListActivity3.binding).tvEmergency3.setSelected(false);
                ((ComplaintListBinding) complaintListActivity3.binding).tvEmergency4.setSelected(false);
                ((ComplaintListBinding) complaintListActivity3.binding).complaintSearch.setVisibility(8);
                // The plain row has four tabs, so three are cleared here, against two in the
                // Manager row.
                EnumUtil.ComplaintEventStatusEnum complaintEventStatusEnum3 = EnumUtil.ComplaintEventStatusEnum.PROCESSING;
                complaintListActivity3.loadComplaints(complaintEventStatusEnum3.status);
                complaintListActivity3.tabStatus = complaintEventStatusEnum3.status;
                return;
            case 3:
                ComplaintListActivity complaintListActivity4 = this.activity;
                int i4 = ComplaintListActivity.DEFAULT_INDEX;
                ((ComplaintListBinding) complaintListActivity4.binding).tvEmergency1.setSelected(false);
                ((ComplaintListBinding) complaintListActivity4.binding).tvEmergency2.setSelected(false);
                ((ComplaintListBinding) complaintListActivity4.binding).tvEmergency3.setSelected(false);
                ((ComplaintListBinding) complaintListActivity4.binding).tvEmergency4.setSelected(true);
                ((ComplaintListBinding) complaintListActivity4.binding).complaintSearch.setVisibility(0);
                EnumUtil.ComplaintEventStatusEnum complaintEventStatusEnum4 = EnumUtil.ComplaintEventStatusEnum.CLOSED;
                complaintListActivity4.loadComplaints(complaintEventStatusEnum4.status);
                complaintListActivity4.tabStatus = complaintEventStatusEnum4.status;
                return;
            default:
                // No view changes here; the reload uses the status stored by the last tab click in
                // this listener or in ComplaintListTabClickListener, or else whatever the activity
                // set first.
                ComplaintListActivity complaintListActivity5 = this.activity;
                // reload the list for the current tab
                complaintListActivity5.loadComplaints(complaintListActivity5.tabStatus);
                return;
        }
    }
}
