/*
 * Callbacks through which a parent receives each InnerQueuedSubscriber's values, completion and
 * errors, plus drain to process what has queued.
 */
package app.rxjava.operators;

import io.reactivex.internal.subscribers.InnerQueuedSubscriber;

public interface InnerSubscriberSupport<T> {

    void innerNext(InnerQueuedSubscriber<T> inner, T value);

    void innerComplete(InnerQueuedSubscriber<T> inner);

    void innerError(InnerQueuedSubscriber<T> inner, Throwable e);

    void drain();
}
