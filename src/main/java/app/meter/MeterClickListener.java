/*
 * Handles clicks on MeterInfoActivity, with the kind fixed at construction choosing the action.
 */
package app.meter;

import android.content.Intent;
import android.view.View;

import com.mitano.employee.ui.meter.info.MeterInfoActivity;
import com.mitano.employee.ui.meter.record.SuccessRecordActivity;

/**
 * Kind 0 closes the personal centre (toolbar back); any other kind opens the successful readings.
 */
public final class MeterClickListener implements View.OnClickListener {
    public final MeterInfoActivity activity;
    public final int kind;

    public MeterClickListener(MeterInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Back goes through onBackPressed rather than finish, so the activity's own back
                // handling applies.
                activity.onBackPressed();
                return;
            default:
                // Any kind other than 0 starts SuccessRecordActivity on top, leaving this screen
                // on the back stack.
                activity.startActivity(new Intent(activity, SuccessRecordActivity.class));
                return;
        }
    }
}
