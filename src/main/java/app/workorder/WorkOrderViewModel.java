package app.workorder;

import com.mitano.employee.bean.OrderStatisticsBean;
import com.mitano.employee.bean.WorkOrderBean;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import app.data.fetch.OrderStatisticsResource;
import app.data.fetch.WorkOrderRepository;
import app.event2.ActionDispatcher;
import app.rx.RxSchedulers;
import app.ui.common.BaseViewModel;
import app.util.disposable.DisposableSet;

import java.util.List;

/**
 * Holds the total count, order list, message and statistics observed by WorkOrderFragment.
 */
public class WorkOrderViewModel extends BaseViewModel<WorkOrderRepository> {

    public androidx.lifecycle.n_2<Integer> totalCount = new androidx.lifecycle.n_2<>();
    public androidx.lifecycle.o_2<List<WorkOrderBean>> orders = new androidx.lifecycle.o_2<>();
    public androidx.lifecycle.n_2<String> message = new androidx.lifecycle.n_2<>();

    public androidx.lifecycle.o_2<OrderStatisticsBean> statistics = new androidx.lifecycle.o_2<>();

    /**
     * Only a successful result sets statistics. An error goes to ActionDispatcher.ignoreErrorD, so
     * observers keep the last value.
     */
    public void loadStatistics() {
        DisposableSet disposableSet = disposables;
        WorkOrderRepository repository = this.state;
        disposableSet.add(new OrderStatisticsResource(repository, repository.dataSource).asFlowable()
                .subscribe(new StatisticsConsumer(this, 0), ActionDispatcher.ignoreErrorD, RxSchedulers.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
