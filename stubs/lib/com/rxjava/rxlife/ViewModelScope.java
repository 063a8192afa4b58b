package com.rxjava.rxlife;

import java.io.Closeable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Stand-in for RxLife's ViewModel scope: disposes its subscriptions when the ViewModel is cleared.
 */
final class ViewModelScope implements Scope, Closeable {

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onScopeStart(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void close() {
        disposables.dispose();
    }
}
