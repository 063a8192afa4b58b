package app.ui.progress;

import android.animation.Animator;

/**
 * At each repeat the ring keeps what is on screen as its new start and moves to the next color. A
 * finishing pass is followed by a normal 1332 ms cycle with the arrow hidden; otherwise the cycle
 * count in baseRotation grows by one.
 */
public class RingAnimatorListener implements Animator.AnimatorListener {
    public final CircularProgressDrawable drawable;
    public final CircularProgressDrawable.Ring ring;

    public RingAnimatorListener(CircularProgressDrawable drawable, CircularProgressDrawable.Ring ring) {
        this.drawable = drawable;
        this.ring = ring;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        drawable.baseRotation = 0.0f;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        drawable.updateRing(1.0f, ring, true);
        ring.startTrim = ring.currentStart;
        ring.endTrim = ring.currentEnd;
        ring.rotation = ring.currentRotation;
        ring.setColorIndex((ring.colorIndex + 1) % ring.colors.length);
        if (drawable.finishing) {
            drawable.finishing = false;
            animation.cancel();
            animation.setDuration(1332L);
            animation.start();
            ring.setShowArrow(false);
        } else {
            drawable.baseRotation = drawable.baseRotation + 1.0f;
        }
    }
}
