/*
 * Click handler that closes the popup held by the given PopupBuilder.
 */
package app.meter.list;

import android.view.View;

import com.mitano.employee.ui.meter.reading_meter.ReadingMeterActivity;
import com.mitano.employee.ui.meter.record.SuccessRecordActivity;

import app.push2.PopupBuilder;

public final class CloseDialogClickListener implements View.OnClickListener {
    public final int type;
    public final PopupBuilder dialog;

    public CloseDialogClickListener(PopupBuilder popupBuilder, int i) {
        this.type = i;
        this.dialog = popupBuilder;
    }

    @Override
    public final void onClick(View view) {
        // Both branches call dismissPopup on the same builder, so the type value passed to the
        // constructor does not change what a click does.
        switch (this.type) {
            case 0:
                PopupBuilder popupBuilder = this.dialog;
                popupBuilder.dismissPopup();
                return;
            default:
                PopupBuilder popupBuilder_1 = this.dialog;
                popupBuilder_1.dismissPopup();
                return;
        }
    }
}
