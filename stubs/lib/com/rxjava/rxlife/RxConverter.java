/*
 * Only Flowable and Observable here; RxLife also converts Single, Maybe, Completable.
 */
package com.rxjava.rxlife;

import io.reactivex.Flowable;
import io.reactivex.FlowableConverter;
import io.reactivex.Observable;
import io.reactivex.ObservableConverter;

/**
 * Stand-in for RxLife's RxConverter: turns a Flowable/Observable into its scope-bound wrapper.
 */
public final class RxConverter<T> implements FlowableConverter<T, FlowableLife<T>>, ObservableConverter<T, ObservableLife<T>> {

    private final Scope scope;

    RxConverter(Scope scope) {
        this.scope = scope;
    }

    @Override
    public FlowableLife<T> apply(Flowable<T> upstream) {
        return new FlowableLife<>(upstream, scope);
    }

    @Override
    public ObservableLife<T> apply(Observable<T> upstream) {
        return new ObservableLife<>(upstream, scope);
    }
}
