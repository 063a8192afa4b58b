package app.keyed;

import flowable.FlowableSource;

/**
 * Flowable source bound to a key that is fixed at construction.
 */
public abstract class KeyedProvider<K, T> extends FlowableSource<T> {
    public final K key;

    public KeyedProvider(K key) {
        this.key = key;
    }
}
