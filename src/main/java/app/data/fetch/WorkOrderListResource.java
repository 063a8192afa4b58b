/*
 * Fetches work orders selected by a WorkOrderListRequest from getWorkOrdersByStatus.
 * ActionHandler.WORK_ORDER_MAPPER converts them into WorkOrderBean lists. No local copy is kept:
 * loadFromDB returns null, cache is empty and shouldFetch returns false for any list.
 */
package app.data.fetch;

import io.reactivex.Flowable;

import com.mitano.employee.App;
import com.mitano.employee.bean.WorkOrderBean;
import com.mitano.employee.model.request.WorkOrderListRequest;

import java.util.List;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import app.background.ActionHandler;
import app.resource3.NetworkBoundResource;

public class WorkOrderListResource extends NetworkBoundResource<List<WorkOrderBean>, List> {

    public final WorkOrderRepository repo;

    public final WorkOrderListRequest request;

    public WorkOrderListResource(WorkOrderRepository repo, App app, WorkOrderListRequest request) {
        super(app);
        this.repo = repo;
        this.request = request;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }

    @Override
    public List loadFromDB() {
        return null;
    }

    @Override
    public boolean shouldFetch(List list) {
        return false;
    }

    @Override
    public void cache(List list) {

    }

    @Override
    public Flowable<ApiResult<List<WorkOrderBean>>> callApi() {
        // repo.api must be an EmployeeApi, or this cast throws ClassCastException.
        return ((EmployeeApi)repo.api).getWorkOrdersByStatus(request).flatMap(ActionHandler.WORK_ORDER_MAPPER);
    }
}
