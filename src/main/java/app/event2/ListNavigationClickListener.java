/*
 * Opens emergency, complaint or meter-reading screens from a WorkTableFragment on click, chosen by
 * the kind fixed at construction. Emergency and complaint intents carry passedMode as "isManager"
 * and a "tab" extra: a fixed word for emergency lists, and a ComplaintEventStatusEnum status
 * number as text for complaint lists.
 */
package app.event2;

import android.content.Intent;
import android.view.View;

import com.mitano.employee.ui.complaint.ComplaintListActivity;
import com.mitano.employee.ui.emergency.EmergencyListActivity;
import com.mitano.employee.ui.meter.reading_meter.ReadingMeterActivity;
import com.mitano.employee.utils.EnumUtil;

// Helper click listener implementations
public final class ListNavigationClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must be attached when clicked, since it supplies the context and starts the activity.
     */
    public final WorkTableFragment target;

    public ListNavigationClickListener(WorkTableFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                Intent t1 = new Intent(target.getActivity(), EmergencyListActivity.class);
                t1.putExtra("isManager", target.passedMode);
                t1.putExtra("tab", "examining");
                target.startActivity(t1);
                break;
            case 1:
                Intent t2 = new Intent(target.getActivity(), EmergencyListActivity.class);
                t2.putExtra("isManager", target.passedMode);
                t2.putExtra("tab", "close");
                target.startActivity(t2);
                break;
            case 2:
                // The meter screen is started with no extras, so it gets no manager flag.
                target.startActivity(new Intent(target.getActivity(), ReadingMeterActivity.class));
                break;

            case 3:
                Intent c1 = new Intent(target.getActivity(), ComplaintListActivity.class);
                c1.putExtra("isManager", target.passedMode);
                c1.putExtra("tab", String.valueOf(EnumUtil.ComplaintEventStatusEnum.WATINGTOREVIEWED.status));
                target.startActivity(c1);
                break;
            case 4:
                Intent c2 = new Intent(target.getActivity(), ComplaintListActivity.class);
                c2.putExtra("isManager", target.passedMode);
                c2.putExtra("tab", String.valueOf(EnumUtil.ComplaintEventStatusEnum.WAITING.status));
                target.startActivity(c2);
                break;
            case 5:
                Intent c3 = new Intent(target.getActivity(), ComplaintListActivity.class);
                c3.putExtra("isManager", target.passedMode);
                c3.putExtra("tab", String.valueOf(EnumUtil.ComplaintEventStatusEnum.CLOSED.status));
                target.startActivity(c3);
                break;

            default:
                Intent t3 = new Intent(target.getActivity(), EmergencyListActivity.class);
                t3.putExtra("isManager", target.passedMode);
                t3.putExtra("tab", "todo");
                target.startActivity(t3);
                break;
        }
    }
}
