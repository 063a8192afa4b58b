/*
 * Handles swipe events for a garden row in ServiceCertificationAdapter. Opening hides the confirm
 * label, holds the layout open and clears any running animation on the label. Closing triggers a
 * full rebind, so convert makes the label visible again from the closed layout state.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.mitano.employee.widget.swipelayout.SwipeRevealLayout;

public class GardenSwipeListener implements SwipeRevealLayout.SwipeListener {

    public final ServiceCertificationAdapter adapter;
    public final TextView view;
    public final SwipeRevealLayout layout;

    public GardenSwipeListener(final ServiceCertificationAdapter adapter, final TextView view,
                               final SwipeRevealLayout layout) {
        this.adapter = adapter;
        this.view = view;
        this.layout = layout;
    }

    @Override
    public void onOpened(SwipeRevealLayout revealLayout) {
        view.setVisibility(View.GONE);
        layout.open(true);
        view.clearAnimation();
    }

    @Override
    public void onSlide(SwipeRevealLayout revealLayout, float slideOffset) {
        // do nothing
    }

    @Override
    public void onClosed(SwipeRevealLayout revealLayout) {
        adapter.notifyDataSetChanged();
    }
}
