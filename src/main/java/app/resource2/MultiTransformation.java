/*
 * Chains Transformation instances into one, running them in array order with each output fed to
 * the next. The cache key is fed by every member in that order, and equals and hashCode use the
 * member list, so order matters for matching.
 */
package app.resource2;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import app.engine.Resource;

public class MultiTransformation<T> implements Transformation<T> {
    public final Collection<? extends Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(Transformation<T>... transformations) {
        // An empty chain is rejected, so the collection always holds at least one member.
        if (transformations.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        } else {
            this.transformations = Arrays.asList(transformations);
        }
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        Iterator iterator = this.transformations.iterator();

        while(iterator.hasNext()) {
            Transformation<T> transformation = (Transformation)iterator.next();
            transformation.updateDiskCacheKey(messageDigest);
        }

    }

    @Override
    public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
        // Example with A then B: A maps r0 to r1, and r0 is kept because it is the input; B maps
        // r1 to r2, and r1 is recycled since it is neither r0 nor r2; r2 is returned. The caller's
        // input is never recycled here.
        Resource<T> previous = resource;
        Iterator iterator = this.transformations.iterator();

        while(iterator.hasNext()) {
            Transformation<T> transformation = (Transformation)iterator.next();
            Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);
            // Recycle intermediate results that are neither the input nor the new output
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }

            previous = transformed;
        }

        return previous;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation<?> other = (MultiTransformation)o;
            return this.transformations.equals(other.transformations);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.transformations.hashCode();
    }
}
