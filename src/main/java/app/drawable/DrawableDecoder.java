/*
 * Wraps an already-loaded Drawable as a resource, ignoring width, height and options. handles
 * accepts every model, but both methods cast to Drawable, so a non-Drawable model throws
 * ClassCastException, and a null model decodes to null.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import engine.Resource;
import app.resource2.Options;
import app.resource2.ResourceDecoder;

public class DrawableDecoder implements ResourceDecoder {
    @Override
    public Resource decode(final Object model, int width, int height, final Options options) {
        Drawable drawable = (Drawable) model;
        return (drawable != null) ? new GenericDrawableResource(drawable) : null;
    }

    @Override
    public boolean handles(final Object model, final Options options){
        Drawable drawable = (Drawable) model;
        return true;
    }
}
