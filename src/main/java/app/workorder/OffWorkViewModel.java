/*
 * View model behind OffWorkFragment, exposing LiveData for the page count, the order list and
 * error text. loadPage builds a home page list request for the given page and subscribes to its
 * Flowable. It sends results to ResultDispatcher and errors to CallbackDispatcher, and adds the
 * subscription to disposables so it can be disposed with the others.
 */
package app.workorder;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.bean.WorkOrderBean;
import com.mitano.employee.model.request.WorkOrderHomePageListRequest;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;

import app.data.fetch.WorkOrderHomePageResource;
import app.data.fetch.WorkOrderRepository;
import app.mine.CallbackDispatcher;
import io.reactivex.internal.functions.Functions;
import app.ui.common.BaseViewModel;
import app.ui.region.ResultDispatcher;

public class OffWorkViewModel extends BaseViewModel<WorkOrderRepository>
{
    public MutableLiveData<Integer> pageLiveData = new MutableLiveData<>();
    public MutableLiveData<List<WorkOrderBean>> listLiveData = new MutableLiveData<>();
    public MutableLiveData<String> errorLiveData = new MutableLiveData<>();

    public void loadPage(int page)
    {
        this.disposables.add(new WorkOrderHomePageResource(this.state, this.state.app, new WorkOrderHomePageListRequest(page, 2), false).asFlowable().subscribe(new ResultDispatcher(this, 12), new CallbackDispatcher(this, 18), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
