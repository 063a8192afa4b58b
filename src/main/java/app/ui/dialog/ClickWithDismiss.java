/*
 * Wraps a dialog button's click callback so that the dialog is dismissed after the callback runs,
 * on every path.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

public final class ClickWithDismiss implements View.OnClickListener {

    public final View.OnClickListener listener;
    public final TextView view;
    public final Dialog dialog;

    public ClickWithDismiss(View.OnClickListener listener, TextView view, Dialog dialog) {
        this.listener = listener;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        try {
            if (null != listener) {
                // A null callback is skipped, and the stored TextView is passed instead of the
                // clicked view v.
                listener.onClick(view);
            }
        } catch (Exception ignored) {
        } finally {
            // This is in finally, so the dialog closes even when the callback throws; the empty
            // catch swallows that exception.
            dialog.dismiss();
        }
    }
}
