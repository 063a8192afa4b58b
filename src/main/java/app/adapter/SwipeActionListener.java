/*
 * Reacts to swipe gestures on a list row. When the row opens, it hides the action view, calls
 * close(true) to shut the row again, and clears the view's animation. When the row finishes
 * closing, it asks the adapter to rebind every row. Sliding itself is ignored.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.mitano.employee.widget.swipelayout.SwipeRevealLayout;

/**
 * <p>Description  : 列表侧划监听.
 */
public class SwipeActionListener implements SwipeRevealLayout.SwipeListener {

    public final CertificationItemAdapter adapter;
    public final SwipeRevealLayout swipeLayout;
    public final TextView actionView;

    public SwipeActionListener(
            CertificationItemAdapter adapter,
            TextView mDeleteButton,
            SwipeRevealLayout mSwipeLayout
    ) {
        this.adapter = adapter;
        this.actionView = mDeleteButton;
        this.swipeLayout = mSwipeLayout;
    }

    @Override
    public void onOpened(SwipeRevealLayout view) {
        actionView.setVisibility(View.GONE);
        swipeLayout.close(true);
        actionView.clearAnimation();
    }

    @Override
    public void onSlide(SwipeRevealLayout view, float slideOffset) {

    }

    @Override
    public void onClosed(SwipeRevealLayout view) {
        // Runs after the close triggered in onOpened, so every open ends in a full rebind.
        adapter.notifyDataSetChanged();
    }

}
