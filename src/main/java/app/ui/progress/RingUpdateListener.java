package app.ui.progress;

import android.animation.ValueAnimator;

/**
 * Feeds each animator frame, a fraction from 0 to 1, into the ring and redraws the drawable.
 */
public class RingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressDrawable drawable;
    public final CircularProgressDrawable.Ring ring;

    public RingUpdateListener(CircularProgressDrawable drawable, CircularProgressDrawable.Ring ring) {
        this.drawable = drawable;
        this.ring = ring;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float interpolatedTime = (Float) animation.getAnimatedValue();
        drawable.updateRingColor(interpolatedTime, ring);
        drawable.updateRing(interpolatedTime, ring, false);
        drawable.invalidateSelf();
    }
}
