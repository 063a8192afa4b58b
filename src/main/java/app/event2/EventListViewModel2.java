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

/**
 * View model for the event list. Each request it starts is added to disposables, so it is
 * cancelled together with the view model.
 */
public class EventListViewModel2 extends BaseViewModel<CommunityDataSource> {
    public MutableLiveData<Boolean> loadingFlag = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshFlag = new MutableLiveData<>();
    public MutableLiveData<List<EventBean>> eventList = new MutableLiveData<>();
    public MutableLiveData<String> errorText = new MutableLiveData<>();
    public MutableLiveData<Integer> pendingCount = new MutableLiveData<>();
    public MutableLiveData<Integer> processingCount = new MutableLiveData<>();
    public MutableLiveData<Integer> completedCount = new MutableLiveData<>();
    public MutableLiveData<Integer> overdueCount = new MutableLiveData<>();
    public MutableLiveData<Integer> closedCount = new MutableLiveData<>();
    public MutableLiveData<String> statusText = new MutableLiveData<>();

    /**
     * Fetches the all-count for one employee. Both the data and error handlers get index 0;
     * loadEmpSummary uses the same handler classes with index 1.
     */
    public void loadEmergencyAllCount(String empId) {
        // RequestMax asks for unbounded demand at subscribe, so every item the fetcher emits is
        // delivered.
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
     * Same pipeline as loadEmergencyAllCount, for the employee summary, with index 1 passed to
     * both handlers.
     */
    public void loadEmpSummary(String empId) {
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
