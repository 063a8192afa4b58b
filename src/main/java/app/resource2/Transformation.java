/*
 * A Key that turns a Resource into another at a target size.
 */
package app.resource2;

import android.content.Context;

import app.engine.Resource;

public interface Transformation<T> extends Key {
    Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
