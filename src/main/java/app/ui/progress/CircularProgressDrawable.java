/*
 * Draws a rotating progress arc. A Ring holds the arc's trims, rotation, colours, paints and
 * optional arrowhead, and draw turns those fractions of a turn into canvas angles. The constructor
 * wires an endless 0-to-1 ValueAnimator with linear timing, and its update and animator listeners
 * both receive this drawable and its ring. updateRing maps an animation fraction to the ring's
 * current start, end and rotation plus the whole-drawable rotation, easing the trims with
 * MATERIAL_INTERPOLATOR. start either plays a shorter finishing pass from the current arc or
 * resets and plays a full cycle, and stop clears everything.
 */
package app.ui.progress;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.Objects;

import r.f_2;

public class CircularProgressDrawable extends Drawable implements Animatable {
    // Opaque black
    public static final int[] COLORS = {0xFF000000};
    /**
     * Keeps the animator's raw fraction even over time; easing of the trims happens inside
     * updateRing.
     */
    public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

    /**
     * Per-ring drawing state. Trims and rotations are fractions of a full turn that draw
     * multiplies by 360. startTrim, endTrim and rotation are snapshots taken in start, and the
     * current values are what draw reads.
     */
    public static class Ring {
        public int alpha;
        public Path arrowPath;
        public int arrowWidth;
        public int arrowHeight;
        public float currentStart;
        public float currentEnd;
        public int currentColor;
        public float currentRotation;
        public float startTrim = 0.0f;
        public float endTrim = 0.0f;
        public float rotation = 0.0f;
        public float strokeWidth = 5.0f;
        public float inset = 0.0f;
        /**
         * Reused on every draw instead of being allocated per frame.
         */
        public final RectF bounds = new RectF();
        public final Paint arcPaint = new Paint();
        public final Paint arrowPaint = new Paint();
        public final Paint circlePaint = new Paint();
        public int colorIndex;
        public int[] colors;
        public float arrowScale = 1.0f;
        public boolean showArrow;

        public Ring() {
            this.arcPaint.setStrokeCap(Paint.Cap.SQUARE);
            this.arcPaint.setAntiAlias(true);
            this.arcPaint.setStyle(Paint.Style.STROKE);
            this.arrowPaint.setStyle(Paint.Style.FILL);
            this.arrowPaint.setAntiAlias(true);
            // Colour 0 makes the circle drawn behind the arc fully transparent.
            this.circlePaint.setColor(0);
            this.alpha = 255;
        }

        public void setShowArrow(boolean show) {
            // Only stores the flag; nothing is invalidated, so the change shows on the next draw.
            if (this.showArrow != show) {
                this.showArrow = show;
            }
        }

        /**
         * colors must be set first, and index must lie within it or the array access throws.
         */
        public void setColorIndex(int index) {
            this.colorIndex = index;
            this.currentColor = this.colors[this.colorIndex];
        }
    }

    /**
     * updateRing casts this instance to m0.d_2, so it must be of that type or the cast throws
     * ClassCastException.
     */
    public static final Interpolator MATERIAL_INTERPOLATOR = new m0.b_2();
    public final Ring ring;
    public Resources resources;
    /**
     * Degrees applied to the whole canvas in draw; updateRing sets it from the animation fraction.
     */
    public float rotation;
    public float baseRotation;
    public Animator animator;
    /**
     * Chooses the shrinking branch of updateRing; start sets it when the arc still has length.
     */
    public boolean finishing;

    public CircularProgressDrawable(Context context) {
        // Fails fast on a null context, before getResources is reached.
        Objects.requireNonNull(context);
        this.resources = context.getResources();
        this.ring = new Ring();
        Ring ring = this.ring;
        ring.colors = COLORS;
        ring.setColorIndex(0);
        Ring ring2 = this.ring;
        // This 2.5 is raw pixels, not scaled by density as setSizeParameters does.
        ring2.arcPaint.setStrokeWidth(2.5f);
        ring2.strokeWidth = 2.5f;
        invalidateSelf();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.addUpdateListener(new RingUpdateListener(this, ring));
        // -1 is ValueAnimator.INFINITE and repeat mode 1 is RESTART, so the fraction runs 0 to 1
        // again and again until it is cancelled.
        valueAnimator.setRepeatCount(-1);
        valueAnimator.setRepeatMode(1);
        valueAnimator.setInterpolator(LINEAR_INTERPOLATOR);
        valueAnimator.addListener(new RingAnimatorListener(this, ring));
        this.animator = valueAnimator;
    }

    @Override // android.graphics.drawable.Animatable
    public boolean isRunning() {
        return this.animator.isRunning();
    }

    /**
     * Finishing shrinks the arc from its snapshot; otherwise one cycle grows the end, then the
     * start, while rotating. The non-finishing branch is skipped at exactly 1.0 unless lastFrame
     * is true.
     */
    public void updateRing(float interpolatedTime, Ring ring, boolean lastFrame) {
        float end;
        float interpolation;
        if (this.finishing) {
            updateRingColor(interpolatedTime, ring);
            // Next whole turn above the rotation divided by 0.8: rotation 0.5 gives floor(0.625) +
            // 1 = 1.
            float targetRotation = (float) (Math.floor(ring.rotation / 0.8f) + 1.0d);
            float startingTrim = ring.startTrim;
            float endingTrim = ring.endTrim;
            // Start moves from startTrim at time 0 to endTrim - 0.01 at time 1, leaving a
            // 0.01-turn sliver while the end stays put.
            ring.currentStart = (((endingTrim - 0.01f) - startingTrim) * interpolatedTime) + startingTrim;
            ring.currentEnd = endingTrim;
            float startingRotation = ring.rotation;
            ring.currentRotation = f_2.a(targetRotation, startingRotation, interpolatedTime, startingRotation);
        } else if (interpolatedTime != 1.0f || lastFrame) {
            float startingRotation = ring.rotation;
            if (interpolatedTime < 0.5f) {
                float startingTrim = ring.startTrim;
                interpolation = startingTrim;
                // First half: start stays at startTrim while the end grows as startTrim + 0.01 +
                // 0.79·e, where e is the eased value of t / 0.5.
                end = ((m0.d_2) MATERIAL_INTERPOLATOR).getInterpolation(interpolatedTime / 0.5f) * 0.79f + 0.01f + startingTrim;
            } else {
                end = ring.startTrim + 0.79f;
                // Second half: the end holds at startTrim + 0.79 and the start trails by (1 -
                // e)·0.79 + 0.01. With e = 0.5 the start is startTrim + 0.385.
                interpolation = end - (((1.0f - ((m0.d_2) MATERIAL_INTERPOLATOR).getInterpolation((interpolatedTime - 0.5f) / 0.5f)) * 0.79f) + 0.01f);
            }
            // The ring creeps 0.21 turn per cycle: at t = 0.5 it is 0.105 past its snapshot.
            float newRotation = (0.20999998f * interpolatedTime) + startingRotation;
            // 216 degrees per cycle plus baseRotation. t = 0.5 with a base of 0 gives 108 degrees.
            float groupRotation = (interpolatedTime + this.baseRotation) * 216.0f;
            ring.currentStart = interpolation;
            ring.currentEnd = end;
            ring.currentRotation = newRotation;
            this.rotation = groupRotation;
        }
    }

    /**
     * Inputs are in dp and scaled by density: strokeWidth 3 at density 2 becomes 6 px. The colour
     * is reset to the first entry, and nothing is invalidated here, so setSize does that.
     */
    public final void setSizeParameters(float centerRadius, float strokeWidth, float arrowWidth, float arrowHeight) {
        Ring ring = this.ring;
        float density = this.resources.getDisplayMetrics().density;
        float scaledStrokeWidth = strokeWidth * density;
        ring.strokeWidth = scaledStrokeWidth;
        ring.arcPaint.setStrokeWidth(scaledStrokeWidth);
        ring.inset = centerRadius * density;
        ring.setColorIndex(0);
        ring.arrowWidth = (int) (arrowWidth * density);
        ring.arrowHeight = (int) (arrowHeight * density);
    }

    public void updateRingColor(float interpolatedTime, Ring ring) {
        int color;
        // Only the last quarter of a cycle blends towards the next colour. The fraction runs 0 to
        // 1 over t from 0.75 to 1, so t = 0.875 gives 0.5.
        if (interpolatedTime > 0.75f) {
            float fraction = (interpolatedTime - 0.75f) / 0.25f;
            int[] colors = ring.colors;
            int colorIndex = ring.colorIndex;
            int startColor = colors[colorIndex];
            // Wraps to the first colour after the last one.
            int endColor = colors[(colorIndex + 1) % colors.length];
            int startAlpha = (startColor >> 24) & 0xff;
            int startRed = (startColor >> 16) & 0xff;
            int startGreen = (startColor >> 8) & 0xff;
            int startBlue = startColor & 0xff;
            // Each ARGB channel is start + (end - start)·fraction, truncated to an int and shifted
            // back into place.
            color = ((startAlpha + (int) ((((endColor >> 24) & 0xff) - startAlpha) * fraction)) << 24)
                    | ((startRed + (int) ((((endColor >> 16) & 0xff) - startRed) * fraction)) << 16)
                    | ((startGreen + (int) ((((endColor >> 8) & 0xff) - startGreen) * fraction)) << 8)
                    | (startBlue + (int) (fraction * ((endColor & 0xff) - startBlue)));
        } else {
            color = ring.colors[ring.colorIndex];
        }
        ring.currentColor = color;
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        // The whole drawing, arrow included, turns by the group rotation about the bounds' centre.
        canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
        Ring ring = this.ring;
        RectF arcBounds = ring.bounds;
        float inset = ring.inset;
        // A positive inset fixes the radius at inset plus half the stroke. Otherwise the arc is
        // fitted to the bounds: for 100×80 bounds with arrow width 20 and stroke 5, the radius is
        // 40 - max(10, 2.5) = 30.
        float radius = (ring.strokeWidth / 2.0f) + inset;
        if (inset <= 0.0f) {
            radius = (Math.min(bounds.width(), bounds.height()) / 2.0f) - Math.max((ring.arrowWidth * ring.arrowScale) / 2.0f, ring.strokeWidth / 2.0f);
        }
        arcBounds.set(bounds.centerX() - radius, bounds.centerY() - radius, bounds.centerX() + radius, bounds.centerY() + radius);
        float currentStart = ring.currentStart;
        float currentRotation = ring.currentRotation;
        // Turns become degrees. Start 0.1, end 0.5 and rotation 0.2 give startAngle 108 and sweep
        // 252 - 108 = 144.
        float startAngle = (currentStart + currentRotation) * 360.0f;
        float sweepAngle = ((ring.currentEnd + currentRotation) * 360.0f) - startAngle;
        ring.arcPaint.setColor(ring.currentColor);
        ring.arcPaint.setAlpha(ring.alpha);
        float halfStroke = ring.strokeWidth / 2.0f;
        // The circle is drawn half a stroke inside the arc's radius, then the bounds are grown
        // back so the arc's stroke is centred on the radius.
        arcBounds.inset(halfStroke, halfStroke);
        canvas.drawCircle(arcBounds.centerX(), arcBounds.centerY(), arcBounds.width() / 2.0f, ring.circlePaint);
        float outset = -halfStroke;
        arcBounds.inset(outset, outset);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, ring.arcPaint);
        // The path is reused between draws. The triangle is arrowWidth·scale wide and
        // arrowHeight·scale tall, and it is placed at the ring's rightmost point just below the
        // centre line.
        if (ring.showArrow) {
            Path path = ring.arrowPath;
            if (path == null) {
                path = new Path();
                path.setFillType(Path.FillType.EVEN_ODD);
                ring.arrowPath = path;
            } else {
                path.reset();
            }
            float ringRadius = Math.min(arcBounds.width(), arcBounds.height()) / 2.0f;
            float arrowInset = (ring.arrowWidth * ring.arrowScale) / 2.0f;
            path.moveTo(0.0f, 0.0f);
            path.lineTo(ring.arrowWidth * ring.arrowScale, 0.0f);
            path.lineTo((ring.arrowWidth * ring.arrowScale) / 2.0f, ring.arrowHeight * ring.arrowScale);
            path.offset((arcBounds.centerX() + ringRadius) - arrowInset, arcBounds.centerY() + (ring.strokeWidth / 2.0f));
            path.close();
            ring.arrowPaint.setColor(ring.currentColor);
            ring.arrowPaint.setAlpha(ring.alpha);
            canvas.save();
            // Turning to startAngle + sweepAngle carries the arrow from the 0-degree point to the
            // arc's leading end.
            canvas.rotate(startAngle + sweepAngle, arcBounds.centerX(), arcBounds.centerY());
            canvas.drawPath(path, ring.arrowPaint);
            canvas.restore();
        }
        canvas.restore();
    }

    @Override // android.graphics.drawable.Drawable
    public int getAlpha() {
        return this.ring.alpha;
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since the arc covers only part of the bounds and uses
        // alpha.
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int alpha) {
        // Kept in the ring and applied to the arc and arrow paints on each draw.
        this.ring.alpha = alpha;
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
        // Applied only to the arc paint; the arrow keeps its unfiltered colour.
        this.ring.arcPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Animatable
    public void start() {
        // Snapshots the current arc into the trims and rotation. If the arc still has length, a
        // 666 ms finishing pass shrinks it; otherwise everything is reset and a full 1332 ms cycle
        // runs.
        this.animator.cancel();
        Ring ring = this.ring;
        float currentStart = ring.currentStart;
        ring.startTrim = currentStart;
        float currentEnd = ring.currentEnd;
        ring.endTrim = currentEnd;
        ring.rotation = ring.currentRotation;
        if (currentEnd != currentStart) {
            this.finishing = true;
            this.animator.setDuration(666L);
            this.animator.start();
            return;
        }
        ring.setColorIndex(0);
        Ring ring2 = this.ring;
        ring2.startTrim = 0.0f;
        ring2.endTrim = 0.0f;
        ring2.rotation = 0.0f;
        ring2.currentStart = 0.0f;
        ring2.currentEnd = 0.0f;
        ring2.currentRotation = 0.0f;
        this.animator.setDuration(1332L);
        this.animator.start();
    }

    @Override // android.graphics.drawable.Animatable
    public void stop() {
        // Cancels the animation, clears all rotations and trims, hides the arrow and redraws the
        // empty ring.
        this.animator.cancel();
        this.rotation = 0.0f;
        this.ring.setShowArrow(false);
        this.ring.setColorIndex(0);
        Ring ring = this.ring;
        ring.startTrim = 0.0f;
        ring.endTrim = 0.0f;
        ring.rotation = 0.0f;
        ring.currentStart = 0.0f;
        ring.currentEnd = 0.0f;
        ring.currentRotation = 0.0f;
        invalidateSelf();
    }

    public void setSize(int size) {
        float centerRadius;
        float strokeWidth;
        float arrowWidth;
        float arrowHeight;
        // Size 0 selects the larger set (radius 11, stroke 3, arrow 12 by 6 dp); any other value
        // selects the smaller one.
        if (size == 0) {
            centerRadius = 11.0f;
            strokeWidth = 3.0f;
            arrowWidth = 12.0f;
            arrowHeight = 6.0f;
        } else {
            centerRadius = 7.5f;
            strokeWidth = 2.5f;
            arrowWidth = 10.0f;
            arrowHeight = 5.0f;
        }
        setSizeParameters(centerRadius, strokeWidth, arrowWidth, arrowHeight);
        invalidateSelf();
    }
}
