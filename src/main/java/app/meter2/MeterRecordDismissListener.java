/*
 * Reloads the meter record list by calling loadData(true) on MeterRecordActivity each time the
 * dialog it is set on is dismissed.
 */
package app.meter2;

import android.content.DialogInterface;

import com.mitano.employee.ui.meter.record.MeterRecordActivity;

public final class MeterRecordDismissListener implements DialogInterface.OnDismissListener {
    public final MeterRecordActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        MeterRecordActivity activity = this.activity;
        int typeDefault = MeterRecordActivity.TYPE_DEFAULT;
        activity.loadData(true);
    }
    public MeterRecordDismissListener(MeterRecordActivity activity) {
        this.activity = activity;
    }
}
