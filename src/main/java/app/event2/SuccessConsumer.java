package app.event2;

import app.rx.functions.ResultConsumer;

/**
 * Type 0 reports true to secondResult (refresh), any other type to firstResult (logout). The
 * emitted value is ignored.
 */
public final class SuccessConsumer implements ResultConsumer {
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
                owner.secondResult.k(Boolean.TRUE);
                break;
            }
            default: {
                owner.firstResult.j(Boolean.TRUE);
                break;
            }
        }
    }
}
