package app.workorder;

import app.data.fetch.AllOrderResource;
import app.data.fetch.WorkOrderRepository;
import app.rx.RxSchedulers;
import app.ui.common.BaseViewModel;
import com.mitano.employee.bean.WorkOrderBean;
import com.mitano.employee.model.request.AllOrderRequest;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper$RequestMax;
import java.util.List;

/**
 * View model for the work-order list; ViewModelFactory kind 0 sets state to the repository that
 * loadOrders reads.
 */
public class WorkOrderListViewModel extends BaseViewModel<WorkOrderRepository> {

    public androidx.lifecycle.o_2<List<WorkOrderBean>> orders = new androidx.lifecycle.o_2<>();
    public androidx.lifecycle.n_2<String> toastMessage = new androidx.lifecycle.n_2<>();
    public androidx.lifecycle.n_2<Integer> total = new androidx.lifecycle.n_2<>();

    /**
     * The subscription goes into disposables, so it is released with the view model. Results and
     * errors go to consumers built with kind 0, completion runs EMPTY_ACTION, and RequestMax
     * requests without limit.
     */
    public void loadOrders(int stateCode, String date) {
        WorkOrderRepository repository = state;
        disposables.add(new AllOrderResource(repository, repository.api, new AllOrderRequest(stateCode, date))
                .asFlowable()
                .subscribe(
                        new WorkOrderListResultConsumer(this, 0),
                        new WorkOrderListErrorConsumer(this, 0),
                        RxSchedulers.EMPTY_ACTION,
                        FlowableInternalHelper$RequestMax.INSTANCE
                ));

    }

}
