/*
 * Click handler for the gender menu. Code 0 dismisses the dialog and then calls onMale on its
 * listener, which must be set; any other code only dismisses.
 */
package app.ui.dialog;

import android.view.View;

public final class GenderMenuClickListener implements View.OnClickListener {

    public final int action;
    public final GenderMenuDialog dialog;

    public GenderMenuClickListener(GenderMenuDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                final GenderMenuDialog dialog = this.dialog;
                dialog.dismiss();
                dialog.listener.onMale();
                break;

            // GenderMenuDialog passes code 1 for the cancel row.
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
