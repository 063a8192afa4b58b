/*
 * Base for operators that sit between an upstream Subscription and a ConditionalSubscriber
 * downstream. onSubscribe stores the upstream, keeps it as queue when it is a QueueSubscription,
 * and hands this object downstream, so downstream request and cancel calls pass straight through.
 * The done flag lets only the first terminal signal reach downstream, and later errors go to
 * PluginHooks. Subclasses supply the value handling.
 */
package app.rxjava.operators;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import app.reactivestreams.Subscription;
import app.rx.fuseable.ConditionalSubscriber;
import app.rx.fuseable.QueueSubscription;
import app.rx.plugins.PluginHooks;

/**
 * Base class for subscribers with a conditional downstream that support
 * queue fusion with the upstream.
 *
 * @param <T> the upstream value type
 * @param <R> the downstream value type
 */
public abstract class BasicFuseableObserver<T, R> implements ConditionalSubscriber<T>, QueueSubscription<R> {

    public final ConditionalSubscriber<? super R> downstream;

    public Subscription upstream;

    /**
     * queue stays null unless the upstream is a QueueSubscription; in that case clear and isEmpty
     * throw NullPointerException.
     */
    public QueueSubscription<T> queue;

    public int sourceMode;

    public boolean done;

    public BasicFuseableObserver(ConditionalSubscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public void clear() {
        queue.clear();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public final boolean offer(R value) {
        // Fused consumers only poll values from this stage, so nothing is ever pushed in through
        // offer.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            PluginHooks.onError(t);
        } else {
            done = true;
            downstream.onError(t);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onSubscribe(Subscription s) {
        // validate rejects a second subscription by cancelling it, so a repeated onSubscribe call
        // leaves the first upstream in place.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof QueueSubscription) {
                this.queue = (QueueSubscription<T>) s;
            }
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }
}
