/*
 * Error callback for MineInfoViewModel requests that writes FALSE to one of the two result flags,
 * chosen by type, mirroring SuccessConsumer.
 */
package app.event2;

import io.reactivex.functions.Consumer;

public final class FailureConsumer implements Consumer {
    public final int type;
    public final MineInfoViewModel owner;

    public FailureConsumer(MineInfoViewModel owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        switch (type) {
            case 0: {
                // setValue must be called on the main thread, whereas the default branch uses
                // postValue, which may be called from any thread.
                owner.secondResult.setValue(Boolean.FALSE);
                break;
            }
            default: {
                owner.firstResult.postValue(Boolean.FALSE);
                break;
            }
        }
    }
}
