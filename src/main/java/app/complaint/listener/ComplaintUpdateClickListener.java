/*
 * Handles clicks on the complaint update screen. The constructor's type chooses the action: type 0
 * closes the screen, and any other value re-checks the submit state.
 */
package app.complaint.listener;

import android.view.View;

import com.mitano.employee.ui.complaint.ComplaintUpdateActivity;

public final class ComplaintUpdateClickListener implements View.OnClickListener {
    public final int type;
    public final ComplaintUpdateActivity activity;

    public ComplaintUpdateClickListener(ComplaintUpdateActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is special: types 1 and 5 both run updateSubmitState.
        switch (type) {
            case 0: {
                ComplaintUpdateActivity complaintUpdateActivity = this.activity;
                int i = ComplaintUpdateActivity.DEFAULT_ID;
                complaintUpdateActivity.finish();
                return;
            }
            default: {
                ComplaintUpdateActivity complaintUpdateActivity = this.activity;
                int i = ComplaintUpdateActivity.DEFAULT_ID;
                complaintUpdateActivity.updateSubmitState();
                return;
            }
        }
    }
}
