package app.event2;

import androidx.lifecycle.n_2;
import androidx.lifecycle.o_2;

import com.mitano.employee.bean.EventBean;
import com.mitano.employee.model.request.EmpRequest;

import app.community.data.CommunityDataSource;
import app.community.data.EmergencyAllCountFetcher;
import app.community.data.EmpSummaryFetcher;
import app.rx.RxSchedulers;
import app.ui.common.BaseViewModel;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;

/**
 * View model for the event list. Each request it starts is added to disposables, so it is
 * cancelled together with the view model.
 */
public class EventListViewModel2 extends BaseViewModel<CommunityDataSource> {
    public n_2<Boolean> loadingFlag = new n_2<>();
    public n_2<Boolean> refreshFlag = new n_2<>();
    public o_2<List<EventBean>> eventList = new o_2<>();
    public n_2<String> errorText = new n_2<>();
    public n_2<Integer> pendingCount = new n_2<>();
    public n_2<Integer> processingCount = new n_2<>();
    public n_2<Integer> completedCount = new n_2<>();
    public n_2<Integer> overdueCount = new n_2<>();
    public n_2<Integer> closedCount = new n_2<>();
    public n_2<String> statusText = new n_2<>();

    /**
     * Fetches the all-count for one employee. Both the data and error handlers get index 0;
     * loadEmpSummary uses the same handler classes with index 1.
     */
    public void loadEmergencyAllCount(String empId) {
        // RequestMax asks for unbounded demand at subscribe, so every item the fetcher emits is
        // delivered.
        disposables.add(new EmergencyAllCountFetcher(state, state.repository, new EmpRequest(empId))
            .asFlowable()
            .subscribe(
                new WorkTableDataHandler(this, 0),
                new WorkTableErrorHandler(this, 0),
                RxSchedulers.EMPTY_ACTION,
                FlowableInternalHelper.RequestMax.INSTANCE
            )
        );
    }

    /**
     * Same pipeline as loadEmergencyAllCount, for the employee summary, with index 1 passed to
     * both handlers.
     */
    public void loadEmpSummary(String empId) {
        disposables.add(new EmpSummaryFetcher(state, state.repository, new EmpRequest(empId))
            .asFlowable()
            .subscribe(
                new WorkTableDataHandler(this, 1),
                new WorkTableErrorHandler(this, 1),
                RxSchedulers.EMPTY_ACTION,
                FlowableInternalHelper.RequestMax.INSTANCE
            )
        );
    }
}
