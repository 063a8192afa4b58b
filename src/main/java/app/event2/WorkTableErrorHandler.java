/*
 * Routes failures from event list requests to CommonUtils.handleError, which reports them through
 * the view model's errorMessage. Type 1 also clears the refreshing flag first.
 */
package app.event2;

import io.reactivex.functions.Consumer;
import com.mitano.employee.utils.CommonUtils;

public final class WorkTableErrorHandler implements Consumer {
    public final int type;
    public final EventListViewModel2 viewModel;

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                // Type 0 and every type other than 1 take the same path.
                EventListViewModel2 eventListViewModel2 = this.viewModel;
                CommonUtils.handleError((Throwable) obj, eventListViewModel2.errorMessage);
                return;
            case 1:
                EventListViewModel2 eventListViewModel22 = this.viewModel;
                Throwable th = (Throwable) obj;
                // Posting false before handling the error means a failed refresh still ends the
                // refreshing state.
                eventListViewModel22.refreshing.postValue(Boolean.FALSE);
                CommonUtils.handleError(th, eventListViewModel22.errorMessage);
                return;
            default:
                EventListViewModel2 eventListViewModel23 = this.viewModel;
                CommonUtils.handleError((Throwable) obj, eventListViewModel23.errorMessage);
                return;
        }
    }

    public WorkTableErrorHandler(EventListViewModel2 eventListViewModel2, int i) {
        this.type = i;
        this.viewModel = eventListViewModel2;
    }
}
