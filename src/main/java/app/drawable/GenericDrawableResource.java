/*
 * Generic resource for any Drawable. Its size is an estimate from the intrinsic dimensions at 4
 * bytes per pixel, and recycle does nothing.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public final class GenericDrawableResource extends DrawableResource<Drawable> {
    public GenericDrawableResource(final Drawable drawable) {
        super(drawable);
    }

    @Override
    public void recycle() {}

    @Override
    public int getSize() {
        final int minBytesPerPixel = 1, bytesPerPixel = 4;
        // A 100x50 drawable reports 20,000 bytes. With one intrinsic dimension at -1 the product
        // is negative, e.g. -1*50*4 = -200, and the max raises it to 1.
        return Math.max(minBytesPerPixel, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * bytesPerPixel);
    }

    @Override
    public Class<Drawable> getResourceClass(){
        // Returns the runtime class of the held drawable, such as a Drawable subclass, through an
        // unchecked cast.
        return (Class<Drawable>) drawable.getClass();
    }
}
