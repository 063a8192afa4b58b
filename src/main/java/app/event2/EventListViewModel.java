package app.event2;

import app.data.DataRepository;
import app.data.EventListFetcher;
import app.rx.internal.RxDefaults;
import app.ui.common.BaseViewModel;

import com.mitano.employee.bean.EventBean;
import com.mitano.employee.model.request.EventListRequest;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;

/**
 * These are the channels EventListFragment observes. toastMessage carries the identity status text
 * shown as tips.
 */
public class EventListViewModel extends BaseViewModel<DataRepository> {
    public androidx.lifecycle.n_2<Integer> pageCount;
    public androidx.lifecycle.n_2<String> toastMessage;
    public androidx.lifecycle.o_2<List<EventBean>> eventsData;
    public androidx.lifecycle.n_2<String> errorMessage;

    public EventListViewModel() {
        pageCount = new androidx.lifecycle.n_2<>();
        toastMessage = new androidx.lifecycle.n_2<>();
        eventsData = new androidx.lifecycle.o_2<>();
        errorMessage = new androidx.lifecycle.n_2<>();
    }

    /**
     * page is passed unchanged into the request. Results go to EventDataConsumer kind 1 and
     * failures to errorMessage through EventErrorConsumer kind 1.
     */
    public void fetchEvents(int page) {
        disposables.add(new EventListFetcher(state, state.service, new EventListRequest(page))
                .asFlowable()
                .subscribe(new EventDataConsumer(this,1),
                        new EventErrorConsumer(this,1),
                        RxDefaults.DEFAULT_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
