/*
 * Keeps a row's status label in step with its swipe layout. Opening the row hides the label, stops
 * its animation and locks further dragging; closing the row redraws the whole owner adapter. Slide
 * progress is ignored.
 */
package app.adapter;

import android.widget.TextView;

import com.mitano.employee.widget.swipelayout.SwipeRevealLayout;

public class SwipeStateListener implements SwipeRevealLayout.SwipeListener {

    public final ServiceCertificationAdapter2 owner;
    public final TextView statusView;
    public final SwipeRevealLayout layout;

    public SwipeStateListener(ServiceCertificationAdapter2 owner, TextView statusView, SwipeRevealLayout swipeLayout) {
        this.owner = owner;
        this.statusView = statusView;
        this.layout = swipeLayout;
    }

    @Override
    public void onSlide(SwipeRevealLayout view, float offset) {
    }

    @Override
    public void onOpened(SwipeRevealLayout swipeRevealLayout) {
        statusView.setVisibility(8);
        // Locking the drag stops the opened row from being dragged any further.
        layout.setLockDrag(true);
        statusView.clearAnimation();
    }

    @Override
    public void onClosed(SwipeRevealLayout swipeRevealLayout) {
        // notifyDataSetChanged rebinds every row, not only the one that closed.
        owner.notifyDataSetChanged();
    }
}
