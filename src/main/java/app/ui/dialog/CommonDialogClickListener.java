package app.ui.dialog;

import android.view.View;

import com.mitano.employee.ui.workorder.InspectionWorkActivity;

import java.util.Objects;

import app.workorder.InspectionWorkNavigator;

public final class CommonDialogClickListener implements View.OnClickListener {

    public final int action;
    public final CommonBottomDialog dialog;

    public CommonDialogClickListener(CommonBottomDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 is the top row and opens the inspection flow. Any other action only dismisses
        // and null-checks the listener.
        switch (action) {
            case 0:
                final CommonBottomDialog dialog = this.dialog;
                dialog.dismiss();
                // Here the listener must be an InspectionWorkNavigator, or the cast throws. Both
                // flags are cleared before the camera opens, so the photo is read as the point code.
                final InspectionWorkActivity activity = ((InspectionWorkNavigator) dialog.listener).activity;
                activity.workEntity.notPointCode = false;
                activity.locationVerified = false;
                activity.openCamera2();
                break;

            default:
                final CommonBottomDialog dialog1 = this.dialog;
                dialog1.dismiss();
                Objects.requireNonNull(dialog1.listener);
                break;
        }
    }
}
