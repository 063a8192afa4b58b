/*
 * Holds LiveData for an event list and its status counts, and starts two network requests for one
 * employee. Each request wraps a fetcher built on the view model's shared state, turns it into a
 * Flowable and subscribes a data handler and an error handler. Both handlers receive this view
 * model and an index, and the index tells the two requests apart. Subscriptions go into
 * disposables, so they are released along with the view model.
 */
package app.event2;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.bean.EventBean;
import com.mitano.employee.model.request.EmpRequest;

import app.community.data.CommunityDataSource;
import app.community.data.EmergencyAllCountFetcher;
import app.community.data.EmpSummaryFetcher;
import io.reactivex.internal.functions.Functions;
import app.ui.common.BaseViewModel;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;

public class EventListViewModel2 extends BaseViewModel<CommunityDataSource> {
    /**
     * This class never sets these fields itself; it only hands this instance to the handlers.
     */
    public MutableLiveData<Boolean> passedState = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    public MutableLiveData<List<EventBean>> eventList = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public MutableLiveData<Integer> eventStatus1Count = new MutableLiveData<>();
    public MutableLiveData<Integer> eventStatus2Count = new MutableLiveData<>();
    public MutableLiveData<Integer> complaintStatus1Count = new MutableLiveData<>();
    public MutableLiveData<Integer> complaintStatus2Count = new MutableLiveData<>();
    public MutableLiveData<Integer> complaintStatus4Count = new MutableLiveData<>();
    public MutableLiveData<String> tipText = new MutableLiveData<>();

    /**
     * Fetches the all-count for one employee. Both the data and error handlers get index 0;
     * requestStatus uses the same handler classes with index 1.
     */
    public void requestEvents(String empId) {
        // Completion runs EMPTY_ACTION, so only the data and error handlers react, and RequestMax
        // asks the Flowable for an unbounded number of items.
        disposables.add(new EmergencyAllCountFetcher(state, state.app, new EmpRequest(empId))
            .asFlowable()
            .subscribe(
                new WorkTableDataHandler(this, 0),
                new WorkTableErrorHandler(this, 0),
                Functions.EMPTY_ACTION,
                FlowableInternalHelper.RequestMax.INSTANCE
            )
        );
    }

    /**
     * Same pipeline as requestEvents, for the employee summary, with index 1 passed to
     * both handlers.
     */
    public void requestStatus(String empId) {
        disposables.add(new EmpSummaryFetcher(state, state.app, new EmpRequest(empId))
            .asFlowable()
            .subscribe(
                new WorkTableDataHandler(this, 1),
                new WorkTableErrorHandler(this, 1),
                Functions.EMPTY_ACTION,
                FlowableInternalHelper.RequestMax.INSTANCE
            )
        );
    }
}
