/*
 * An ImageView with an oval ShapeDrawable background filled with the given colour and raised by a
 * density-scaled elevation. It forwards its own animation start and end callbacks to an optional
 * listener field. It recolours the oval instead of replacing the background when asked for a new
 * background colour.
 */
package app.ui.progress;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.core.view.q_2;
import androidx.core.view.u_2;

import java.util.WeakHashMap;

public class CircleImageView extends ImageView {
    /**
     * Set from outside; when null, the animation callbacks only run the superclass behaviour.
     */
    public Animation.AnimationListener listener;
    public int borderWidth;

    public CircleImageView(Context context, int color) {
        super(context);
        float density = getContext().getResources().getDisplayMetrics().density;
        // 3.5 dp in pixels, truncated: at density 3 this gives 10, not 10.5.
        this.borderWidth = (int) (3.5f * density);
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        WeakHashMap<View, u_2> weakHashMap = q_2.a;
        // 4 dp of elevation, e.g. 8 px at density 2, so the oval casts a shadow.
        setElevation(4.0f * density);
        shapeDrawable.getPaint().setColor(color);
        setBackground(shapeDrawable);
    }

    @Override // android.view.View
    public void onAnimationEnd() {
        super.onAnimationEnd();
        Animation.AnimationListener animationListener = this.listener;
        if (animationListener != null) {
            // Passes the view's current animation, which can be null if none is attached.
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override // android.view.View
    public void onAnimationStart() {
        super.onAnimationStart();
        Animation.AnimationListener animationListener = this.listener;
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override // android.widget.ImageView, android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override // android.view.View
    public void setBackgroundColor(int color) {
        // Only tints the oval's paint and does not call super. If the background is no longer a
        // ShapeDrawable, the call does nothing.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
        }
    }
}
