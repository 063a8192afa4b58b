package app.rxjava.operators;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import app.reactivestreams.Subscriber;
import app.reactivestreams.Subscription;
import app.rx.ItemSubscriber;
import app.rx.fuseable.QueueSubscription;
import app.rx.plugins.PluginHooks;

/**
 * Subscriber base with fusion support.
 *
 * @param <T> the upstream value type
 * @param <R> the downstream value type
 */
public abstract class BasicFuseableSubscriber<T, R> implements ItemSubscriber<T>, QueueSubscription<R> {
    public final Subscriber<? super R> downstream;

    public Subscription upstream;

    public QueueSubscription<T> queue;

    public boolean done;

    public int sourceMode;

    /**
     * Wraps the given downstream subscriber.
     *
     * @param downstream the actual subscriber, not null (not verified)
     */
    public BasicFuseableSubscriber(Subscriber<? super R> downstream) {
        // downstream is not checked here, and a null fails later when onSubscribe forwards to it.
        this.downstream = downstream;
    }

    // -----------------------------------------------------------------
    // Implemented ItemSubscriber methods
    // -----------------------------------------------------------------

    /**
     * Initializes the {@link #upstream} and {@link #queue} fields and subscribes the downstream to this.
     * @param s the new Subscription
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void onSubscribe(Subscription s) {
        // A repeated or null subscription fails validate and leaves the existing upstream
        // untouched.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof QueueSubscription) {
                // Without fusion support upstream, queue remains null and the queue methods below
                // would throw NullPointerException.
                this.queue = (QueueSubscription<T>) s;
            }

            // This call must come after the fields are set, because the downstream may call
            // request or cancel synchronously.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onComplete() {
        // A completion after an earlier terminal event is dropped silently.
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // A late error is not lost. It is handed to PluginHooks rather than delivered twice.
            PluginHooks.onError(t);
        } else {
            done = true;
            downstream.onError(t);
        }
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    // -----------------------------------------------------------------
    // Implemented QueueSubscription functions
    // -----------------------------------------------------------------

    @Override
    public final boolean offer(R e) {
        // Values reach the downstream through polling only, so offering into this queue is
        // unsupported.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void clear() {
        // clear and isEmpty delegate to the fused upstream queue, which must be present.
        queue.clear();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }
}
