/*
 * A named option with a default value and an Updater that writes the key and value into a
 * cache-key digest. Identity rests on the key alone: equals and hashCode ignore value and updater.
 */
package app.resource2;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Objects;

public final class Option<T> {
    public final String key;
    public final T value;
    public final Updater<T> updater;
    /**
     * Writes nothing, so options built via of add nothing to the digest.
     */
    public static final Updater<Object> NO_OP_UPDATER = new Updater<Object>() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        }
    };

    public Option(String key, T value, Updater<T> updater) {
        // TextUtils.isEmpty is true for null or zero-length text, so both are rejected.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        } else {
            this.key = key;
            this.value = value;
            this.updater = Objects.requireNonNull(updater, "Argument must not be null");
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> Option<T> of(String key, T value) {
        return new Option<>(key, value, (Updater<T>) (Updater<?>) NO_OP_UPDATER);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option)o;
            return this.key.equals(other.key);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + this.key + '\'' + '}';
    }

    /**
     * Filled lazily by Options with the key's bytes; volatile so a write by one thread is visible
     * to others.
     */
    public volatile byte[] encodedKey;

    public interface Updater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
