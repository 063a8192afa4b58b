/*
 * Click handler for the camera menu rows. The action code picks the row, and each row dismisses
 * the dialog before it calls the matching method on the dialog's listener, so listener must
 * already be set or the call throws.
 */
package app.ui.dialog;

import android.view.View;

public final class CameraMenuClickListener implements View.OnClickListener {

    public final int action;
    public final CameraMenuDialog dialog;

    public CameraMenuClickListener(CameraMenuDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                final CameraMenuDialog dialog = this.dialog;
                dialog.dismiss();
                dialog.listener.clickCamera();
                break;

            default:
                final CameraMenuDialog dialog1 = this.dialog;
                dialog1.dismiss();
                dialog1.listener.clickCancel();
                break;
        }
    }
}
