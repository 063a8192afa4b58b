package app.event2;

import android.view.View;

/**
 * Punch button of the work tab: asks the server to switch the duty state (on duty becomes off duty
 * and the other way round), sending the last known location.
 */
public final class PunchClickListener implements View.OnClickListener {

    public final WorkOrderFragment fragment;
    public final int kind;

    public PunchClickListener(WorkOrderFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((OnOffDutyViewModel) fragment.viewModel).updateOnOffDuty(fragment.location, !fragment.onDuty);
    }
}
