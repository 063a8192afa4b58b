package app.image.transform;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

/**
 * Returns the resource unchanged at any size and writes nothing to the digest.
 */
public final class UnitTransformation<T> implements Transformation<T> {
    /**
     * Shared instance; it holds no state.
     */
    public static final Transformation<?> UNIT_TRANSFORMATION = new UnitTransformation<>();

    @Override
    public Resource<T> transform(Context context, Resource<T> resource, int width, int height) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

}
