/*
 * Opens a list screen from a WorkTableFragment when a view is clicked. The kind given at
 * construction picks the target activity and its starting tab. Each intent carries the fragment's
 * passedMode under "isManager". Complaint lists get a "tab" extra holding a
 * ComplaintEventStatusEnum status number turned into a string, while emergency lists get a fixed
 * word.
 */
package app.event2;

import android.content.Intent;
import android.view.View;

import com.mitano.employee.ui.complaint.ComplaintListActivity;
import com.mitano.employee.ui.emergency.EmergencyListActivity;
import com.mitano.employee.utils.EnumUtil;

public final class ComplaintNavClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The fragment supplies the Activity context and the manager flag, and it starts the activity,
     * so it must be attached to its activity when the click arrives.
     */
    public final WorkTableFragment target;

    public ComplaintNavClickListener(WorkTableFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                Intent c1 = new Intent(target.getActivity(), ComplaintListActivity.class);
                c1.putExtra("isManager", target.passedMode);
                // String.valueOf turns the enum's status number into text, so the tab extra is a
                // String, not an int.
                c1.putExtra("tab", String.valueOf(EnumUtil.ComplaintEventStatusEnum.WAITING.status));
                target.startActivity(c1);
                break;
            case 1:
                Intent t1 = new Intent(target.getActivity(), EmergencyListActivity.class);
                t1.putExtra("isManager", target.passedMode);
                t1.putExtra("tab", "todo");
                target.startActivity(t1);
                break;

            case 2:
                Intent c2 = new Intent(target.getActivity(), ComplaintListActivity.class);
                c2.putExtra("isManager", target.passedMode);
                c2.putExtra("tab", String.valueOf(EnumUtil.ComplaintEventStatusEnum.PROCESSING.status));
                target.startActivity(c2);
                break;
            case 3:
                Intent c3 = new Intent(target.getActivity(), ComplaintListActivity.class);
                c3.putExtra("isManager", target.passedMode);
                c3.putExtra("tab", String.valueOf(EnumUtil.ComplaintEventStatusEnum.CLOSED.status));
                target.startActivity(c3);
                break;
            case 4:
                Intent c4 = new Intent(target.getActivity(), ComplaintListActivity.class);
                c4.putExtra("isManager", target.passedMode);
                c4.putExtra("tab", String.valueOf(EnumUtil.ComplaintEventStatusEnum.PROCESSING.status));
                target.startActivity(c4);
                break;
            case 5:
                Intent c5 = new Intent(target.getActivity(), ComplaintListActivity.class);
                c5.putExtra("isManager", target.passedMode);
                c5.putExtra("tab", String.valueOf(EnumUtil.ComplaintEventStatusEnum.CLOSED.status));
                target.startActivity(c5);
                break;

            default:
                // Emergency lists use plain words for their tab rather than a status number.
                Intent t2 = new Intent(target.getActivity(), EmergencyListActivity.class);
                t2.putExtra("isManager", target.passedMode);
                t2.putExtra("tab", "done");
                target.startActivity(t2);
                break;
        }
    }
}
