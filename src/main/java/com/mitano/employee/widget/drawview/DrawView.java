/*
 * A finger-drawing canvas that records each touch gesture as a Stroke, adds it to paths, and
 * redraws all strokes in order in onDraw. Undo and redo work on two lists that callers change
 * directly: paths holds the strokes that are shown, and undonePaths holds those taken back.
 * Starting a new stroke empties undonePaths. When a stroke ends, the count listener gets both list
 * sizes and the drawn listener is told.
 */
package com.mitano.employee.widget.drawview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A canvas the user draws strokes on with a finger (photo editing). paths are the strokes drawn,
 * undonePaths the ones taken back; each stroke keeps the paint colour it was drawn with.
 */
public class DrawView extends View {

    /**
     * Pairs a path with the colour that was current at ACTION_DOWN, so changing paintColor later
     * does not recolour strokes already drawn.
     */
    public static class Stroke {
        public final Path path;
        public final int color;

        public Stroke(Path path, int color) {
            this.path = path;
            this.color = color;
        }
    }

    /** Told when a stroke is finished. */
    public interface OnPathDrawnListener extends PathDrawnListener {
    }

    /**
     * Callers such as the undo click handler move entries between these lists themselves and then
     * call invalidate and notifyPathCountChanged.
     */
    public List<Stroke> paths = new ArrayList<>();
    public List<Stroke> undonePaths = new ArrayList<>();
    public int paintColor = Color.RED;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Stroke current;
    private PathDrawnListener pathDrawnListener;
    private PathRedoUndoCountChangeListener countChangeListener;

    public DrawView(Context context) {
        this(context, null);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke width is 8 dp converted to pixels; at density 2.0 a stroke is 16 px wide.
        paint.setStrokeWidth(8 * context.getResources().getDisplayMetrics().density);
    }

    public void setPaintColor(int color) {
        paintColor = color;
    }

    public void setOnPathDrawnListener(PathDrawnListener listener) {
        pathDrawnListener = listener;
    }

    public void setPathRedoUndoCountChangeListener(PathRedoUndoCountChangeListener listener) {
        countChangeListener = listener;
    }

    /** Reports the current undo and redo counts to the listener. */
    public void notifyPathCountChanged() {
        if (countChangeListener != null) {
            countChangeListener.onUndoCountChanged(paths.size());
            countChangeListener.onRedoCountChanged(undonePaths.size());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Stroke stroke : paths) {
            // The one Paint is shared by all strokes, so its colour must be reset for each stroke
            // before that stroke is drawn.
            paint.setColor(stroke.color);
            canvas.drawPath(stroke.path, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke(new Path(), paintColor);
                current.path.moveTo(x, y);
                // The stroke joins paths at ACTION_DOWN, so each following move shows up at once
                // on invalidate.
                paths.add(current);
                // A new stroke makes the taken-back ones unreachable.
                undonePaths.clear();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move with no stroke started, for example after a cancel, is ignored.
                if (current != null) {
                    current.path.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                current = null;
                // Counts go out only when the stroke ends, so the clear of undonePaths at
                // ACTION_DOWN is reported here.
                notifyPathCountChanged();
                if (pathDrawnListener != null) {
                    pathDrawnListener.onPathDrawn();
                }
                break;
            default:
                // Returning false for other actions leaves them to other handlers, and the view is
                // not redrawn.
                return false;
        }
        invalidate();
        return true;
    }
}
