/*
 * An RxJava Flowable of T that also carries a fixed key of type K.
 */
package app.keyed;

import io.reactivex.Flowable;

public abstract class KeyedProvider<K, T> extends Flowable<T> {
    public final K key;

    public KeyedProvider(K key) {
        this.key = key;
    }
}
