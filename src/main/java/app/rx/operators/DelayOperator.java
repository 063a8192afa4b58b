/*
 * Wraps a source so that each onNext, onComplete and onError reaching a DelaySubscriber is packed
 * into a Runnable and passed, with delay and unit, to a worker taken from scheduler.a(). Request
 * and cancel go straight upstream. l builds one such subscriber per call and passes it to
 * source.k. delayError decides both whether the downstream is wrapped in f7.a_2 (only when false)
 * and whether errors carry the delay.
 */
package app.rx.operators;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.TimeUnit;

/**
 * 对流中所有的onNext，onError或onComplete方法的调用进行延迟
 */
public final class DelayOperator<T> extends UpstreamOperator<T, T>
{
    public final long delay;

    public final TimeUnit unit;

    public final j6.s_2 scheduler;

    public final boolean delayError;

    public DelayOperator(j6.d_2<T> source, long delay, TimeUnit unit, j6.s_2 scheduler, boolean delayError)
    {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void l(Subscriber<? super T> subscriber)
    {
        Subscriber<? super T> downstream;
        if (delayError)
            downstream = subscriber;
        else
            downstream = new f7.a_2<>(subscriber);

        // Each subscription gets its own worker, so disposing it on cancel or termination leaves
        // other subscribers' workers alone.
        j6.s_2.c_2 worker = scheduler.a();

        source.k(new DelaySubscriber<>(downstream, delay, unit, worker, delayError));
    }

    public static final class DelaySubscriber<T> implements j6.h_2<T>, Subscription
    {
        public final Subscriber<? super T> downstream;
        public final long delay;
        public final TimeUnit unit;
        public final j6.s_2.c_2 worker;
        public final boolean delayError;
        /**
         * Set once by onSubscribe; request and cancel dereference it, so they assume onSubscribe
         * has already run.
         */
        public Subscription upstream;

        public DelaySubscriber(Subscriber<? super T> downstream, long delay, TimeUnit unit, j6.s_2.c_2 worker, boolean delayError)
        {
            this.downstream = downstream;
            this.delay = delay;
            this.unit = unit;
            this.worker = worker;
            this.delayError = delayError;
        }

        @Override
        public void onSubscribe(Subscription s)
        {
            // SubscriptionHelper.validate accepts only the first non-null subscription; a later
            // one is cancelled and the original upstream kept.
            if (SubscriptionHelper.validate(upstream, s))
            {
                upstream = s;

                // The downstream receives this object rather than the upstream, so its cancel also
                // disposes the worker.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete()
        {
            worker.c(new CompleteTask(), delay, unit);
        }

        @Override
        public void onNext(T t)
        {
            worker.c(new NextTask(t), delay, unit);
        }

        @Override
        public void onError(Throwable throwable)
        {
            // With delayError false the error task goes to the worker with 0 instead of delay;
            // with true, errors wait as long as items.
            worker.c(new ErrorTask(throwable), delayError ? delay : 0, unit);
        }

        @Override
        public void request(long numStory)
        {
            // Demand passes through unchanged because this subscriber buffers nothing; each item
            // is held only by its own NextTask.
            upstream.request(numStory);
        }

        @Override
        public void cancel()
        {
            upstream.cancel();
            worker.dispose();
        }

        public final class NextTask implements Runnable
        {
            public final T t;

            public NextTask(T t)
            {
                this.t = t;
            }

            @Override
            public void run()
            {
                downstream.onNext(t);
            }
        }

        /**
         * The finally block disposes the worker even if downstream.onError throws, since no signal
         * follows an error; CompleteTask does the same for completion.
         */
        public final class ErrorTask implements Runnable
        {
            public final Throwable throwable;
            public ErrorTask(Throwable throwable)
            {
                this.throwable = throwable;
            }

            @Override
            public void run()
            {
                try
                {
                    downstream.onError(throwable);
                }
                finally
                {
                    worker.dispose();
                }
            }
        }

        public final class CompleteTask implements Runnable
        {
            @Override
            public void run()
            {
                try
                {
                    downstream.onComplete();
                }
                finally
                {
                    worker.dispose();
                }
            }
        }
    }
}
