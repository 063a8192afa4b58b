/*
 * Holds the work order list screen's LiveData and loads the order statistics. List results reach
 * totalCount and orders through StatisticsConsumer type 1, which WorkOrderFragment starts.
 */
package app.workorder;

import com.mitano.employee.bean.OrderStatisticsBean;
import com.mitano.employee.bean.WorkOrderBean;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import app.data.fetch.OrderStatisticsResource;
import app.data.fetch.WorkOrderRepository;
import app.event2.ActionDispatcher;
import io.reactivex.internal.functions.Functions;
import app.ui.common.BaseViewModel;
import app.util.disposable.DisposableSet;

import java.util.List;

public class WorkOrderViewModel extends BaseViewModel<WorkOrderRepository> {

    /**
     * Set with postValue, so updates reach observers on the main thread after the current task.
     */
    public androidx.lifecycle.MutableLiveData<Integer> totalCount = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<List<WorkOrderBean>> orders = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<String> message = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<OrderStatisticsBean> statistics = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Each call adds one more subscription to disposables. The result goes to StatisticsConsumer
     * type 0, which wraps the data in OrderStatisticsBean and sets statistics, and errors go to
     * ActionDispatcher.ignoreErrorD.
     */
    public void loadStatistics() {
        DisposableSet disposableSet = disposables;
        WorkOrderRepository repository = this.state;
        disposableSet.add(new OrderStatisticsResource(repository, repository.app).asFlowable()
                .subscribe(new StatisticsConsumer(this, 0), ActionDispatcher.ignoreErrorD, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
