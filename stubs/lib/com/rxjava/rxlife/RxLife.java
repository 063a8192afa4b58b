package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

/**
 * Stand-in for RxLife (com.rxjava.rxlife), written from this app's calls: {@code as(owner)} gives
 * the converter for {@code flowable.as(...)} / {@code observable.as(...)}; the stream is disposed
 * when the owner reaches ON_DESTROY (a LifecycleOwner) or is cleared (a ViewModel).
 */
public final class RxLife {

    private RxLife() {
    }

    public static <T> RxConverter<T> as(LifecycleOwner owner) {
        return new RxConverter<>(new LifecycleScope(owner.getLifecycle()));
    }

    public static <T> RxConverter<T> as(ViewModel viewModel) {
        ViewModelScope scope = new ViewModelScope();
        viewModel.addCloseable(scope);
        return new RxConverter<>(scope);
    }
}
