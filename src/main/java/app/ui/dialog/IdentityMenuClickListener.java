package app.ui.dialog;

import android.view.View;

public final class IdentityMenuClickListener implements View.OnClickListener {

    public final int action;
    public final IdentityMenuDialog dialog;

    public IdentityMenuClickListener(IdentityMenuDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 is the tv_first row: it dismisses, then calls onFirst, so listener must be
        // non-null. Other actions only dismiss.
        switch (action) {
            case 0:
                final IdentityMenuDialog dialog = this.dialog;
                dialog.dismiss();
                dialog.listener.onFirst();
                break;

            default:
                this.dialog.dismiss();
                break;
        }
    }
}
