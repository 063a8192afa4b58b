/*
 * Passes a Throwable from a failed event-list or tip request to CommonUtils.handleError along with
 * the view model's errorMessage LiveData.
 */
package app.event2;

import io.reactivex.functions.Consumer;

import com.mitano.employee.utils.CommonUtils;

public final class EventErrorConsumer implements Consumer {
    public final int kind;
    public final EventListViewModel viewModel;

    public EventErrorConsumer(EventListViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        // Both branches do the same work, so the kind makes no difference to where the error goes.
        switch (kind) {
            case 0:
                Throwable throwable = (Throwable) o;
                CommonUtils.handleError(throwable, viewModel.errorMessage);
                break;
            default:
                Throwable e = (Throwable) o;
                CommonUtils.handleError(e, viewModel.errorMessage);
                break;
        }
    }
}
