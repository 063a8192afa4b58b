package com.rxjava.rxlife;

import io.reactivex.disposables.Disposable;

/**
 * Stand-in for RxLife's Scope: the owner a subscription is bound to.
 */
public interface Scope {

    /** Called on the main thread with the subscription to dispose when the scope ends. */
    void onScopeStart(Disposable disposable);
}
