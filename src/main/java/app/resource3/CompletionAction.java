package app.resource3;

/**
 * Every kind just completes the emitter; kind is stored but never changes behaviour.
 */
public final class CompletionAction implements n6.a_2 {

    public final int kind;
    public final j6.f_2 emitter;

    public CompletionAction(j6.f_2 emitter, int kind) {
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                emitter.onComplete();
                return;
        }
    }
}
