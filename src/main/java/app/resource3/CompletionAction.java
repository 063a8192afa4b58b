/*
 * Completes the wrapped emitter when run, so the outer Flowable finishes when the network
 * subscription it is attached to completes.
 */
package app.resource3;

import io.reactivex.FlowableEmitter;
import io.reactivex.functions.Action;

public final class CompletionAction implements Action {

    public final int kind;
    public final FlowableEmitter emitter;

    public CompletionAction(FlowableEmitter emitter, int kind) {
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public final void run() {
        // Any value of kind lands in the default branch.
        switch (kind) {
            default:
                emitter.onComplete();
                return;
        }
    }
}
