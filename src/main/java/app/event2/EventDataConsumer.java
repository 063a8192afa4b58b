/*
 * Takes an ApiResult from an RxJava subscription and writes it into the EventListViewModel's
 * LiveData, with kind choosing how the result is read.
 */
package app.event2;

import app.api.ApiResult;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class EventDataConsumer implements Consumer {
    public final int kind;
    public final EventListViewModel viewModel;

    public EventDataConsumer(EventListViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                ApiResult result = (ApiResult) o;
                // Kind 0 expects data to be a String and posts it, so it may run off the main
                // thread.
                viewModel.toastMessage.postValue((String) result.data);
                break;
            default:
                ApiResult ar = (ApiResult) o;
                // pageCount is set before eventsData, so the list observer already sees the new
                // total when the batch arrives.
                viewModel.pageCount.setValue(ar.total);
                viewModel.eventsData.setValue((List) ar.data);
                break;
        }
    }
}
