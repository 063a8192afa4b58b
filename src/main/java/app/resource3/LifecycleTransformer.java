package app.resource3;

import androidx.lifecycle.o_2;

import app.mine.CallbackDispatcher;
import app.ui.region.ResultDispatcher;

/**
 * Wraps the upstream twice around the same lifecycle owner: first in s6.f_2 with ResultDispatcher
 * and the default consumer and action, then in s6.e_2 with CallbackDispatcher.
 */
public final class LifecycleTransformer implements j6.i_2 {

    public final o_2 lifecycleOwner;

    @Override
    public final j8.a_2 a(j6.d_2 upFlowable) {
        o_2 lifecycleOwner = this.lifecycleOwner;
        ResultDispatcher resultDispatcher = new ResultDispatcher(lifecycleOwner, 15);
        n6.g_2 defaultConsumer = p6.a_2.f;
        n6.a_2 defaultAction = p6.a_2.c;
        s6.f_2 lifecycleFlowable =
                new s6.f_2<>(upFlowable, resultDispatcher, defaultConsumer, defaultAction);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(lifecycleOwner, 25);
        return new s6.e_2<>(lifecycleFlowable, callbackDispatcher);
    }

    public LifecycleTransformer(o_2 lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
