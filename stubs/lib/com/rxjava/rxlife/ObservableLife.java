package com.rxjava.rxlife;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Stand-in for RxLife's ObservableLife: subscribes the upstream and disposes it with the scope.
 */
public final class ObservableLife<T> extends AbstractLifecycle<T> {

    private final Observable<T> upstream;

    ObservableLife(Observable<T> upstream, Scope scope) {
        super(scope);
        this.upstream = upstream;
    }

    /**
     * Only the onNext overload exists here; RxLife offers the others too.
     */
    public Disposable subscribe(Consumer<? super T> onNext) {
        DisposableHelper.setOnce(this, upstream.subscribe(onNext));
        addObserver();
        return this;
    }
}
