/*
 * Requests one page of work orders filtered by a keyword through AllOrderResource, and exposes
 * LiveData fields named for orders, a toast message and a total.
 */
package app.workorder;

import app.data.fetch.AllOrderResource;
import app.data.fetch.WorkOrderRepository;
import io.reactivex.internal.functions.Functions;
import app.ui.common.BaseViewModel;
import com.mitano.employee.bean.WorkOrderBean;
import com.mitano.employee.model.request.AllOrderRequest;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import java.util.List;

public class WorkOrderListViewModel extends BaseViewModel<WorkOrderRepository> {

    public androidx.lifecycle.MutableLiveData<List<WorkOrderBean>> orders = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<String> toastMessage = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Integer> total = new androidx.lifecycle.MutableLiveData<>();

    public void loadOrders(int page, String keyWord) {
        WorkOrderRepository repository = state;
        // The subscription is added to disposables so the view model holds it. Items go to
        // OffWorkDataConsumer and errors to ThrowableToastConsumer, both with kind 0; completion
        // is ignored and demand is unbounded.
        disposables.add(new AllOrderResource(repository, repository.app, new AllOrderRequest(page, keyWord))
                .asFlowable()
                .subscribe(
                        new OffWorkDataConsumer(this, 0),
                        new ThrowableToastConsumer(this, 0),
                        Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE
                ));

    }

}
