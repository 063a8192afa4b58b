/*
 * Holds the event list screen's LiveData and starts the paged event request; results and errors
 * are written back through EventDataConsumer and EventErrorConsumer.
 */
package app.event2;

import app.data.DataRepository;
import app.data.EventListFetcher;
import io.reactivex.internal.functions.Functions;
import app.ui.common.BaseViewModel;

import com.mitano.employee.bean.EventBean;
import com.mitano.employee.model.request.EventListRequest;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;

public class EventListViewModel extends BaseViewModel<DataRepository> {
    /**
     * Total reported with the latest page, set just before eventsData.
     */
    public androidx.lifecycle.MutableLiveData<Integer> pageCount;
    public androidx.lifecycle.MutableLiveData<String> toastMessage;
    /**
     * Holds only the newest batch; the fragment's observer merges it into the full list.
     */
    public androidx.lifecycle.MutableLiveData<List<EventBean>> eventsData;
    public androidx.lifecycle.MutableLiveData<String> errorMessage;

    public EventListViewModel() {
        pageCount = new androidx.lifecycle.MutableLiveData<>();
        toastMessage = new androidx.lifecycle.MutableLiveData<>();
        eventsData = new androidx.lifecycle.MutableLiveData<>();
        errorMessage = new androidx.lifecycle.MutableLiveData<>();
    }

    public void fetchEvents(int page) {
        // Each call starts a separate request and keeps its subscription in disposables; success
        // goes to kind 1, which fills pageCount and eventsData, and failure goes to errorMessage.
        disposables.add(new EventListFetcher(state, state.app, new EventListRequest(page))
                .asFlowable()
                .subscribe(new EventDataConsumer(this,1),
                        new EventErrorConsumer(this,1),
                        Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
