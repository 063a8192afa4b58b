/*
 * Wraps one non-null object as a key. Its equality and hash follow the wrapped object, and its
 * digest bytes come from the object's toString text.
 */
package app.cache.key;

import java.security.MessageDigest;
import java.util.Objects;

/**
 * A simple key that simply adds the given object to messageDigest by the object's
 * toString().
 */
public final class ObjectKey implements l2.b_2 {
    public final Object object;

    public ObjectKey(Object object) {
        this.object = Objects.requireNonNull(object, "Argument must not be null");
    }

    @Override
    public void a(MessageDigest messageDigest) {
        // Only toString feeds the digest, so two objects meant to match need the same string form.
        messageDigest.update(object.toString().getBytes(a));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }
}
