/*
 * Passes a failed RxJava stream's Throwable to CommonUtils.handleError together with one of the
 * OnOffDutyViewModel's LiveData fields: kind 0 targets dutyMessage, and any other kind targets
 * dutyError.
 */
package app.event2;

import io.reactivex.functions.Consumer;

import com.mitano.employee.utils.CommonUtils;

public final class ErrorHandler implements Consumer {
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
                // The cast assumes only Throwables arrive, as they do when this is used as a
                // subscribe error callback.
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
