/*
 * Records which of the useful and useless radio buttons is checked, storing it in the update
 * activity's checkStatus. The save step later maps checkStatus to the useful boolean.
 */
package app.complaint.listener;

import android.widget.RadioGroup;

import com.loganservice.employee.R;
import com.mitano.employee.ui.complaint.ComplaintUpdateActivity;

public class ComplaintUsefulCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final ComplaintUpdateActivity activity;

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i2) {
        // Useful stores 1 and useless stores 2. Any other id leaves checkStatus unchanged.
        switch (i2) {
            case R.id.useful:
                this.activity.checkStatus = 1;
                return;
            case R.id.useless:
                this.activity.checkStatus = 2;
                return;
            default:
                return;
        }
    }

    public ComplaintUsefulCheckListener(ComplaintUpdateActivity complaintUpdateActivity) {
        this.activity = complaintUpdateActivity;
    }
}
