package com.rxjava.rxlife;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Stand-in for RxLife's AbstractLifecycle: holds the upstream subscription and hands itself to the
 * scope on the main thread.
 */
public abstract class AbstractLifecycle<T> extends AtomicReference<Disposable> implements Disposable {

    private final Scope scope;

    protected AbstractLifecycle(Scope scope) {
        this.scope = scope;
    }

    /** Binds this subscription to the scope; runs on the main thread. */
    public final void addObserver() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            scope.onScopeStart(this);
        } else {
            AndroidSchedulers.mainThread().scheduleDirect(this::addObserver);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
