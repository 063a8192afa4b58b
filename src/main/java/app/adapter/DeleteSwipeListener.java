/*
 * Listens to swipes on one certification row. When the row closes, it hides the delete text, calls
 * close(true) on the stored layout and clears the text's animation. When the row opens, it redraws
 * the whole CertificationAdapter. Slide progress is ignored.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.mitano.employee.widget.swipelayout.SwipeRevealLayout;

/**
 * 删除滑动监听
 */
public class DeleteSwipeListener extends SwipeRevealLayout.SimpleSwipeListener {

    public final TextView deleteView;
    public final SwipeRevealLayout layout;
    public final CertificationAdapter adapter;

    public DeleteSwipeListener(CertificationAdapter adapter, TextView deleteView, SwipeRevealLayout layout) {
        this.adapter = adapter;
        this.deleteView = deleteView;
        this.layout = layout;
    }

    @Override
    public void onSlide(SwipeRevealLayout view, float slideOffset) {

    }

    @Override
    public void onClosed(SwipeRevealLayout view) {
        deleteView.setVisibility(View.GONE);
        layout.close(true);
        deleteView.clearAnimation();
    }

    @Override
    public void onOpened(SwipeRevealLayout view) {
        // A full redraw rebinds every row, not just the one that opened.
        adapter.notifyDataSetChanged();
    }

}
