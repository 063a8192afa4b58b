/*
 * Item decoration that paints solid dividers of a given color and pixel size between RecyclerView
 * items. getItemOffsets reserves the gap after each item, below it in vertical mode and to its
 * right otherwise, and onDraw fills that gap with a rectangle spanning the list's padded width or
 * height.
 */
package app.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ColorDividerDecoration extends RecyclerView.ItemDecoration {


    public Paint paint = new Paint();
    /**
     * Compared against orientation; any value other than this one is treated as horizontal.
     */
    public int VERTICAL = OrientationHelper.VERTICAL;
    public int orientation = VERTICAL;
    public int dividerSize = 1;

    public ColorDividerDecoration(int orientation, int color, int dividerSize) {
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    /**
     * Reused by every onDraw pass so drawing allocates no rectangle per divider.
     */
    public Rect bounds = new Rect(0, 0, 0, 0);

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = 0;
        int right = 0;
        int top = 0;
        int bottom = 0;

        int childCount = 0;
        if (orientation == VERTICAL) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            childCount = parent.getChildCount();
            // Stops one short of the last attached child, so three attached children get two lines
            // while the last still keeps its reserved gap.
            for (int i = 0; i < childCount - 1; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The line starts right under the child's bottom margin; e.g. bottom 100, margin 8
                // and size 2 give a rectangle from 108 to 110.
                top = child.getBottom() + params.bottomMargin;
                bottom = top + dividerSize;
                bounds.set(left, top, right, bottom);
                c.drawRect(bounds, paint);
            }
        } else {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            childCount = parent.getChildCount();
            for (int i = 0; i < childCount - 1; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                left = child.getRight() + params.rightMargin;
                right = left + dividerSize;
                bounds.set(left, top, right, bottom);
                c.drawRect(bounds, paint);
            }
        }
    }
}
