package app.event2;

import app.rx.functions.ResultConsumer;

import com.mitano.employee.utils.CommonUtils;

/**
 * Passes a Throwable to CommonUtils.handleError. kind 0 targets dutyMessage and any other kind
 * targets dutyError.
 */
public final class ErrorHandler implements ResultConsumer {
    public final int kind;
    public final OnOffDutyViewModel fragment;

    public ErrorHandler(OnOffDutyViewModel fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                Throwable throwable = (Throwable) o;
                CommonUtils.handleError(throwable, fragment.dutyMessage);
                break;
            default:
                Throwable e = (Throwable) o;
                CommonUtils.handleError(e, fragment.dutyError);
                break;
        }
    }
}
