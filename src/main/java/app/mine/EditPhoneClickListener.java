package app.mine;

import android.view.View;

import com.mitano.employee.ui.mine.EditPhoneActivity;

/**
 * Clicks on EditPhoneActivity: kind 0 opens the ID card camera; any other kind is the next
 * button, which goes on to entering and verifying the new phone number.
 */
public final class EditPhoneClickListener implements View.OnClickListener {
    public final int kind;
    public final EditPhoneActivity activity;

    public EditPhoneClickListener(EditPhoneActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EditPhoneActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.openIdCardCamera();
                return;
            default:
                // The button is enabled only once the card was recognised (setConfirmEnabled); my
                // info (request code 100) then opens the new phone's verification.
                activity.setResult(android.app.Activity.RESULT_OK);
                activity.finish();
                return;
        }
    }
}
