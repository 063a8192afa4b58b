/*
 * Base resource holding one non-null Drawable. get hands out a fresh copy from the drawable's
 * ConstantState when it has one, and otherwise the held drawable itself. initialize prepares the
 * backing bitmap for drawing ahead of use. Subclasses supply recycling, size and resource class.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Objects;

import animated.FrameDrawable;
import engine.Initializable;
import engine.Resource;

public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {
    public final T drawable;

    public DrawableResource(T drawable) {
        this.drawable = Objects.requireNonNull(drawable, "Argument must not be null");
    }

    @Override
    public Object get() {
        final Drawable.ConstantState constantState = drawable.getConstantState();
        // Without a ConstantState every caller gets the same instance, so bounds or alpha set by
        // one caller show up for the others.
        return (constantState == null) ? drawable : constantState.newDrawable();
    }

    @Override
    public void initialize() {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            if (!(drawable instanceof FrameDrawable)) {
                return; // nothing to do
            }
            bitmap = ((FrameDrawable) drawable).getFrameBitmap();
        }
        // prepareToDraw lets the platform ready the bitmap before its first draw. Only
        // BitmapDrawable and FrameDrawable reach this line; other types return above.
        bitmap.prepareToDraw();
    }

}
