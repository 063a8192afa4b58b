package com.rxjava.rxlife;

import org.reactivestreams.Subscription;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Stand-in for RxLife's FlowableLife: subscribes the upstream and disposes it with the scope.
 */
public final class FlowableLife<T> extends AbstractLifecycle<T> {

    private final Flowable<T> upstream;

    FlowableLife(Flowable<T> upstream, Scope scope) {
        super(scope);
        this.upstream = upstream;
    }

    /**
     * Only this four-callback overload exists here; RxLife also offers shorter ones.
     */
    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                                Action onComplete, Consumer<? super Subscription> onSubscribe) {
        DisposableHelper.setOnce(this, upstream.subscribe(onNext, onError, onComplete, onSubscribe));
        addObserver();
        return this;
    }
}
