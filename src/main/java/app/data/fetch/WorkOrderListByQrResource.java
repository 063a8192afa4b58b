/*
 * Fetches work orders found by a scanned code and maps the reply through mapWorkOrdersAgain into
 * WorkOrderBean lists. ResultHandler here is the imported app.result.mapping class, which shadows
 * this package's ResultHandler, so the local pruning logic does not apply. Nothing is cached, and
 * shouldFetch returns false.
 */
package app.data.fetch;

import io.reactivex.Flowable;

import com.mitano.employee.App;
import com.mitano.employee.bean.WorkOrderBean;
import com.mitano.employee.model.request.WorkOrderListRequestByQR;

import java.util.List;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import app.result.mapping.ResultHandler;
import app.resource3.NetworkBoundResource;

public class WorkOrderListByQrResource extends NetworkBoundResource<List<WorkOrderBean>, List> {

    public final WorkOrderListRequestByQR request;

    public final WorkOrderRepository repo;

    public WorkOrderListByQrResource(WorkOrderRepository repo, App app, WorkOrderListRequestByQR request) {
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
        // The cast requires repo.api to be an EmployeeApi; any other type throws
        // ClassCastException.
        return ((EmployeeApi)repo.api).getWorkOrdersByScanCode(request).flatMap(ResultHandler.mapWorkOrdersAgain);
    }
}
