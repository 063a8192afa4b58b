package app.workorder;

import androidx.lifecycle.n_2;
import androidx.lifecycle.o_2;

import com.mitano.employee.bean.WorkOrderBean;
import com.mitano.employee.model.request.WorkOrderHomePageListRequest;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;

import app.data.fetch.WorkOrderHomePageResource;
import app.data.fetch.WorkOrderRepository;
import app.mine.CallbackDispatcher;
import app.rx.RxSchedulers;
import app.ui.common.BaseViewModel;
import app.ui.region.ResultDispatcher;

public class OffWorkViewModel extends BaseViewModel<WorkOrderRepository>
{
    public n_2<Integer> pageLiveData = new n_2<>();
    public o_2<List<WorkOrderBean>> listLiveData = new o_2<>();
    public n_2<String> errorLiveData = new n_2<>();

    /**
     * Requests one page; results go to ResultDispatcher kind 12 and errors to CallbackDispatcher
     * kind 18.
     */
    public void loadPage(int page)
    {
        // RequestMax asks the flowable for all items without backpressure limits.
        this.disposables.add(new WorkOrderHomePageResource(this.state, this.state.apiService, new WorkOrderHomePageListRequest(page, 2), false).asFlowable().subscribe(new ResultDispatcher(this, 12), new CallbackDispatcher(this, 18), RxSchedulers.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
