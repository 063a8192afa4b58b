/*
 * Supplies shared click listeners, each tagged with an integer kind; onClick switches on that
 * kind, but every branch, including the default, returns without acting.
 */
package app.event2;

import android.view.View;

// Static no-op click listener
public final class ActionClickListener implements View.OnClickListener {
    /**
     * The three shared instances carry kinds 0, 1 and 2.
     */
    public static final ActionClickListener NO_OP_CLICK = new ActionClickListener(0);
    public static final ActionClickListener POST_CERTIFICATION_CLICK = new ActionClickListener(1);
    public static final ActionClickListener APPLY_DELAY_CLICK = new ActionClickListener(2);
    public final int kind;

    public ActionClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }
}
