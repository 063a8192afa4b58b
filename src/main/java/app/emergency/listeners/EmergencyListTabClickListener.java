/*
 * Tab and reload clicks for EmergencyListActivity, with the mode picking the tab. Each tab mode
 * selects its button, deselects its siblings in the same row, loads its list type and records that
 * type in tabType. Mode 0 loads TYPE_EXAMINING on the first tab, mode 1 loads TYPE_DONE on the
 * third, and mode 2 loads TYPE_ALL on the second manager tab. Any other mode reloads the current
 * tabType without changing the selection.
 */
package app.emergency.listeners;

import android.view.View;

import com.mitano.employee.ui.emergency.EmergencyListActivity;

import app.databinding.EmergencyListBinding;

public final class EmergencyListTabClickListener implements View.OnClickListener {
    public final EmergencyListActivity activity;
    /**
     * Fixed at construction: 0, 1 and 2 are tabs, and every other value only reloads.
     */
    public final int mode;

    public EmergencyListTabClickListener(EmergencyListActivity emergencyListActivity, int i) {
        this.mode = i;
        this.activity = emergencyListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                EmergencyListActivity activity = this.activity;
                Integer num = EmergencyListActivity.TYPE_ALL;
                ((EmergencyListBinding) activity.binding).tvEmergency1.setSelected(true);
                ((EmergencyListBinding) activity.binding).tvEmergency2.setSelected(false);
                ((EmergencyListBinding) activity.binding).tvEmergency3.setSelected(false);
                Integer num2 = EmergencyListActivity.TYPE_EXAMINING;
                // As in EmergencyListActionClickListener, the type goes to loadData as an argument
                // and is stored afterwards for refresh and load-more.
                activity.loadData(num2);
                activity.tabType = num2;
                return;
            case 1:
                EmergencyListActivity activity2 = this.activity;
                Integer num3 = EmergencyListActivity.TYPE_ALL;
                ((EmergencyListBinding) activity2.binding).tvEmergency1.setSelected(false);
                ((EmergencyListBinding) activity2.binding).tvEmergency2.setSelected(false);
                ((EmergencyListBinding) activity2.binding).tvEmergency3.setSelected(true);
                Integer num4 = EmergencyListActivity.TYPE_DONE;
                activity2.loadData(num4);
                activity2.tabType = num4;
                return;
            case 2:
                EmergencyListActivity activity3 = this.activity;
                Integer num5 = EmergencyListActivity.TYPE_ALL;
                ((EmergencyListBinding) activity3.binding).tvEmergency1Manager.setSelected(false);
                ((EmergencyListBinding) activity3.binding).tvEmergency2Manager.setSelected(true);
                // The manager row's second tab shows TYPE_ALL, while its first tab shows
                // TYPE_TODO.
                Integer num6 = EmergencyListActivity.TYPE_ALL;
                activity3.loadData(num6);
                activity3.tabType = num6;
                return;
            default:
                EmergencyListActivity activity4 = this.activity;
                // Repeats the query of whichever tab was last stored in tabType.
                activity4.loadData(activity4.tabType);
                return;
        }
    }
}
