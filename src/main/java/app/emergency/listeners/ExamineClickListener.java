/*
 * Handles clicks on the examine screen: mode 0 closes the screen, and any other mode opens the
 * event level picker. The picker preselects the chosen type, or the first type when nothing has
 * been chosen yet.
 */
package app.emergency.listeners;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.mitano.employee.ui.emergency.EmergencyEventExaminsActivity;

public final class ExamineClickListener implements View.OnClickListener{
    public final int mode;
    public final EmergencyEventExaminsActivity activity;

    public ExamineClickListener(EmergencyEventExaminsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                final Activity activity = this.activity;
                activity.finish();
                break;
            default:
                final EmergencyEventExaminsActivity emergencyEvent = this.activity;
                // picker is created only when the type list arrives in ExamineCallback, so this
                // branch depends on that having happened first.
                emergencyEvent.picker.show(TextUtils.isEmpty(emergencyEvent.selectedType) ? emergencyEvent.defaultType : emergencyEvent.selectedType);
                break;
        }
    }
}
