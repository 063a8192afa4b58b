/*
 * Success callback for MineInfoViewModel requests, writing TRUE where FailureConsumer writes
 * FALSE: type 0 sets secondResult and so must run on the main thread, while any other type posts
 * to firstResult, which works from any thread.
 */
package app.event2;

import io.reactivex.functions.Consumer;

public final class SuccessConsumer implements Consumer {
    public final int type;
    public final MineInfoViewModel owner;

    public SuccessConsumer(MineInfoViewModel owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        switch (type) {
            case 0: {
                owner.secondResult.setValue(Boolean.TRUE);
                break;
            }
            default: {
                owner.firstResult.postValue(Boolean.TRUE);
                break;
            }
        }
    }
}
