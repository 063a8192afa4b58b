/*
 * Loads the home-page work-order list and converts it with this package's ResultHandler, which may
 * also delete stale local orders. flag is handed to that handler: when true, the current user's
 * stored status-7 orders that the server did not return are removed. The cache hooks are unused,
 * and shouldFetch returns false.
 */
package app.data.fetch;

import io.reactivex.Flowable;

import com.mitano.employee.App;
import com.mitano.employee.bean.WorkOrderBean;
import com.mitano.employee.model.request.WorkOrderHomePageListRequest;

import java.util.List;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import app.resource3.NetworkBoundResource;

public class WorkOrderHomePageResource extends NetworkBoundResource<List<WorkOrderBean>, List> {

    public final WorkOrderRepository repo;

    public final WorkOrderHomePageListRequest request;

    public final boolean flag;

    public WorkOrderHomePageResource(WorkOrderRepository repo, App app, WorkOrderHomePageListRequest request, boolean f) {
        super(app);
        this.repo = repo;
        this.request = request;
        flag = f;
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
        return ((EmployeeApi)repo.api)
                .getWorkOrderList(request)
                .flatMap(new ResultHandler(this, flag, 0));
    }
}
