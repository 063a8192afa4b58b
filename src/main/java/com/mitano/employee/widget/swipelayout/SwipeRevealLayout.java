/*
 * A two-child row in which ViewDragHelper lets the top (main) child slide left by at most the
 * measured width of the action child behind it. Touches go to the helper unless drag is locked.
 * When the drag is released, the helper settles the row fully open or fully closed, and
 * computeScroll animates that settle. onViewPositionChanged reports the slide fraction and moves
 * the opened flag only at the two ends. onLayout uses that flag to place the main view. open and
 * close use the same end positions, either animated or by jumping straight there. Open and close
 * events go to the public listener and then to the helper's listener.
 */
package com.mitano.employee.widget.swipelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A row that slides aside to reveal actions. Its first child is the action view (kept at the right
 * edge, as wide as its content), its second child the main view on top; dragging the main view to
 * the left opens the row, dragging it back closes it.
 */
public class SwipeRevealLayout extends ViewGroup {

    public interface SwipeListener {
        void onOpened(SwipeRevealLayout view);

        void onClosed(SwipeRevealLayout view);

        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    public static class SimpleSwipeListener implements SwipeListener {
        @Override
        public void onOpened(SwipeRevealLayout view) {
        }

        @Override
        public void onClosed(SwipeRevealLayout view) {
        }

        @Override
        public void onSlide(SwipeRevealLayout view, float slideOffset) {
        }
    }

    /**
     * These are set from child indices in onFinishInflate, so a layout built in code without
     * inflation keeps them null.
     */
    private View secondaryView;
    private View mainView;
    /**
     * Changes only when the main view sits exactly at 0 or at minus revealWidth, or through a
     * non-animated moveTo. onLayout reads it to put the main view back in place.
     */
    private boolean opened;
    private boolean lockDrag;
    private SwipeListener swipeListener;
    /** Set by ViewBinderHelper to follow the open state. */
    SwipeListener helperListener;
    private final ViewDragHelper dragHelper;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the main view can be grabbed, which keeps the action view fixed.
                return !lockDrag && child == mainView;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return revealWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps left between minus revealWidth and 0. With a reveal width of 200, a drag
                // to -250 stops at -200, and a drag to +30 stops at 0.
                return Math.max(-revealWidth(), Math.min(0, left));
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // Any leftward fling opens and any rightward fling closes. With no velocity, the
                // row opens past the midpoint: for width 200, left -120 gives 120 > 100 and opens,
                // while left -90 closes.
                boolean open = xvel < 0 || (xvel == 0 && -mainView.getLeft() > revealWidth() / 2);
                dragHelper.settleCapturedViewAt(open ? -revealWidth() : 0, 0);
                ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                int width = revealWidth();
                // The slide fraction runs from 0 (closed) to 1 (open). With left -50 and width 200
                // it is 0.25. A zero width gives 0 and avoids dividing by zero.
                float offset = width == 0 ? 0 : -left / (float) width;
                dispatchSlide(offset);
                // The row counts as opened only at the full extent, and only when there is an
                // action width. This stops a row with an empty action view from reporting opened
                // at left 0.
                if (left == -width && width > 0 && !opened) {
                    opened = true;
                    dispatchOpened();
                } else if (left == 0 && opened) {
                    opened = false;
                    dispatchClosed();
                }
            }
        });
    }

    private int revealWidth() {
        return secondaryView == null ? 0 : secondaryView.getMeasuredWidth();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child order sets the roles: index 0 is the action view behind, index 1 is the main
        // view on top.
        secondaryView = getChildAt(0);
        mainView = getChildAt(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (mainView != null) {
            // The main view sets the row height, and the action view is then measured against that
            // height.
            measureChild(mainView, widthMeasureSpec, heightMeasureSpec);
            height = mainView.getMeasuredHeight();
        }
        if (secondaryView != null) {
            // The action view is as wide as its content and as high as the row.
            secondaryView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, height > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED));
            if (secondaryView.getMeasuredWidth() >= width && secondaryView instanceof ViewGroup) {
                // A match_parent action bar reveals only the width its children need.
                secondaryView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(height, height > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED));
            }
            height = Math.max(height, secondaryView.getMeasuredHeight());
        }
        // resolveSize lets an exact or at-most parent spec override or cap the height worked out
        // from the children.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (secondaryView != null) {
            // The action view is pinned to the right edge, so sliding the main view left by its
            // width uncovers it exactly.
            secondaryView.layout(width - secondaryView.getMeasuredWidth(), 0, width, secondaryView.getMeasuredHeight());
        }
        if (mainView != null) {
            // Relayouts caused by requestLayout or by rebinding keep an open row open instead of
            // snapping the main view back to 0.
            int left = opened ? -revealWidth() : 0;
            mainView.layout(left, 0, left + width, mainView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While locked, the row never intercepts, so the children get all touches.
        return !lockDrag && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Returning true keeps the later events of the gesture coming to the drag helper.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame moves the settling view one step. onViewPositionChanged runs during these
        // steps, so opened and closed events also fire after animated moves.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void open(boolean animation) {
        moveTo(true, animation);
    }

    public void close(boolean animation) {
        moveTo(false, animation);
    }

    private void moveTo(boolean open, boolean animation) {
        if (mainView == null) {
            return;
        }
        int left = open ? -revealWidth() : 0;
        // Before the first layout there are no positions to animate from, so the view jumps
        // instead.
        if (animation && isLaidOut()) {
            dragHelper.smoothSlideViewTo(mainView, left, 0);
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            // Moves the main view by the difference between target and current left.
            // onViewPositionChanged is not called here, so the slide offset is not dispatched, and
            // opened is updated by hand below.
            mainView.offsetLeftAndRight(left - mainView.getLeft());
            if (open != opened) {
                opened = open;
                if (open) {
                    dispatchOpened();
                } else {
                    dispatchClosed();
                }
            }
            // The layout pass that follows places the main view from the opened value that was
            // just set.
            requestLayout();
        }
    }

    public boolean isOpened() {
        return opened;
    }

    public boolean isClosed() {
        return !opened;
    }

    /** While locked the row cannot be dragged; open and close still work. */
    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public void setSwipeListener(SwipeListener listener) {
        swipeListener = listener;
    }

    /**
     * The public listener is told first, then the ViewBinderHelper listener, which may close other
     * rows.
     */
    private void dispatchOpened() {
        if (swipeListener != null) {
            swipeListener.onOpened(this);
        }
        if (helperListener != null) {
            helperListener.onOpened(this);
        }
    }

    private void dispatchClosed() {
        if (swipeListener != null) {
            swipeListener.onClosed(this);
        }
        if (helperListener != null) {
            helperListener.onClosed(this);
        }
    }

    private void dispatchSlide(float offset) {
        if (swipeListener != null) {
            swipeListener.onSlide(this, offset);
        }
    }
}
