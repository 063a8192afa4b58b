package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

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
