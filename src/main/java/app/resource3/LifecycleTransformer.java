/*
 * Wraps an upstream Flowable so that a ResultDispatcher built on the shared MutableLiveData runs
 * when a subscriber subscribes, and a CallbackDispatcher on the same LiveData runs once the stream
 * completes, errors or is cancelled.
 */
package app.resource3;

import androidx.lifecycle.MutableLiveData;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import app.mine.CallbackDispatcher;
import app.ui.region.ResultDispatcher;

public final class LifecycleTransformer implements FlowableTransformer {

    public final MutableLiveData lifecycleOwner;

    @Override
    public final Publisher apply(Flowable upFlowable) {
        MutableLiveData lifecycleOwner = this.lifecycleOwner;
        ResultDispatcher resultDispatcher = new ResultDispatcher(lifecycleOwner, 15);
        // The two dispatchers get different int arguments, 15 here and 25 below, but the same
        // LiveData.
        Flowable lifecycleFlowable = upFlowable.doOnSubscribe(resultDispatcher);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(lifecycleOwner, 25);
        return lifecycleFlowable.doFinally(callbackDispatcher);
    }

    public LifecycleTransformer(MutableLiveData lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
