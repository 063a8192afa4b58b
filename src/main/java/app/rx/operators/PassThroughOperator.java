/*
 * Relays every signal between a source and a subscriber unchanged, except that cancel, onComplete
 * and onError first swap both stored references for EmptyComponent placeholders. After any of
 * those three, later onNext, request or cancel calls reach the placeholders instead of the
 * original subscriber or upstream, and the originals are no longer held.
 */
package app.rx.operators;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.EmptyComponent;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class PassThroughOperator<T> extends UpstreamOperator<T, T>
{
    public PassThroughOperator(j6.d_2<T> source)
    {
        super(source);
    }

    @Override
    public void l(Subscriber<? super T> subscriber)
    {
        source.k(new TerminalGuardSubscriber<>(subscriber));
    }

    public static final class TerminalGuardSubscriber<T> implements j6.h_2<T>, Subscription
    {
        public Subscriber<? super T> downstream;
        public Subscription upstream;

        public TerminalGuardSubscriber(Subscriber<? super T> downstream)
        {
            this.downstream = downstream;
        }

        @Override
        public void cancel()
        {
            Subscription s = upstream;
            upstream = EmptyComponent.INSTANCE;
            downstream = EmptyComponent.asSubscriber();
            s.cancel();
        }

        @Override
        public void onComplete()
        {
            // The current reference is copied before the swap, so the terminal call still reaches
            // the real subscriber while any call made during it sees only the placeholders.
            Subscriber<? super T> s = downstream;
            upstream = EmptyComponent.INSTANCE;
            downstream = EmptyComponent.asSubscriber();
            s.onComplete();
        }

        @Override
        public void onError(Throwable t)
        {
            Subscriber<? super T> s = downstream;
            upstream = EmptyComponent.INSTANCE;
            downstream = EmptyComponent.asSubscriber();
            s.onError(t);
        }

        @Override
        public void onNext(T t)
        {
            downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Subscription s)
        {
            // Only the first valid subscription is stored and announced downstream, and the
            // downstream controls this object rather than the upstream.
            if (SubscriptionHelper.validate(this.upstream, s))
            {
                this.upstream = s;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void request(long n)
        {
            upstream.request(n);
        }
    }

}
