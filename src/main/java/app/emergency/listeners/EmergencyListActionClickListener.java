/*
 * Click handler for EmergencyListActivity whose mode chooses between two tab buttons and a report
 * button. Modes 0 and 1 mark the clicked tab as selected and ask loadData for the TYPE_TODO list.
 * They then store that type in tabType, which refresh and load-more reuse later. Any other mode
 * opens EmergencyReportActivity with the emergency event code. Together with
 * EmergencyListTabClickListener, it covers all five tabs of the two tab rows.
 */
package app.emergency.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mitano.employee.ui.emergency.EmergencyListActivity;
import com.mitano.employee.ui.emergency.EmergencyReportActivity;
import com.mitano.employee.utils.EnumUtil;

import java.util.Objects;

import app.databinding.EmergencyListBinding;

public final class EmergencyListActionClickListener implements View.OnClickListener {
    public final EmergencyListActivity activity;
    /**
     * Fixed at construction: 0 and 1 are tab buttons, and every other value opens the report
     * screen.
     */
    public final int mode;

    public EmergencyListActionClickListener(EmergencyListActivity emergencyListActivity, int i) {
        this.mode = i;
        this.activity = emergencyListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                EmergencyListActivity activity = this.activity;
                Integer num = EmergencyListActivity.TYPE_ALL;
                ((EmergencyListBinding) activity.binding).tvEmergency1.setSelected(false);
                ((EmergencyListBinding) activity.binding).tvEmergency2.setSelected(true);
                ((EmergencyListBinding) activity.binding).tvEmergency3.setSelected(false);
                Integer num2 = EmergencyListActivity.TYPE_TODO;
                // loadData takes the type as an argument, so storing tabType after the call still
                // loads the right list. Refresh and load-more read tabType later.
                activity.loadData(num2);
                activity.tabType = num2;
                return;
            case 1:
                EmergencyListActivity activity2 = this.activity;
                Integer num3 = EmergencyListActivity.TYPE_ALL;
                ((EmergencyListBinding) activity2.binding).tvEmergency1Manager.setSelected(true);
                ((EmergencyListBinding) activity2.binding).tvEmergency2Manager.setSelected(false);
                Integer num4 = EmergencyListActivity.TYPE_TODO;
                activity2.loadData(num4);
                activity2.tabType = num4;
                return;
            default:
                Context activity3 = this.activity;
                Integer num5 = EmergencyListActivity.TYPE_ALL;
                Objects.requireNonNull(activity3);
                String str = EnumUtil.ReportEventTypeEnum.EMERGENCY.code;
                Intent intent = new Intent(activity3, EmergencyReportActivity.class);
                // The event kind travels under the "report_event_code" extra key.
                intent.putExtra("report_event_code", str);
                activity3.startActivity(intent);
                return;
        }
    }
}
