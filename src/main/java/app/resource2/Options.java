/*
 * A map of Option to value that acts as a cache Key: each entry's updater feeds the key bytes and
 * value into a digest, in map index order. Lookups fall back to the option's default when the
 * entry is absent.
 */
package app.resource2;

import java.security.MessageDigest;

import app.collection.IndexedArrayMap;

public final class Options implements Key {
    public final IndexedArrayMap<Option<?>, Object> values = new IndexedArrayMap<>();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for(int i = 0; i < this.values.size; ++i) {
            Option<?> option = (Option)this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            Option.Updater<Object> updater = (Option.Updater<Object>) option.updater;
            // The key bytes are encoded once and kept on the option
            if (option.encodedKey == null) {
                option.encodedKey = option.key.getBytes(CHARSET);
            }
            byte[] keyBytes = option.encodedKey;
            updater.update(keyBytes, value, messageDigest);
        }

    }

    /**
     * Example: if option X with default 5 is absent from the map, get returns 5; if X maps to 7,
     * get returns 7.
     */
    public <T> T get(Option<T> option) {
        return this.values.indexOfKey(option) >= 0 ? (T) this.values.getOrDefault(option, null) : option.value;
    }

    public void putAll(Options other) {
        // Entries from other replace entries with equal keys, and Option keys compare by key
        // string alone.
        this.values.putAll(other.values);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options)o;
            return this.values.equals(other.values);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + this.values + '}';
    }
}
