/*
 * Fetches every work order matching an AllOrderRequest from the network and keeps no local copy:
 * shouldLoadFromCache is false, loadFromDB returns null, shouldFetch always answers true and cache
 * does nothing. callApi sends the request through the repository's api and turns the raw reply
 * into WorkOrderBean lists.
 */
package app.data.fetch;

import io.reactivex.Flowable;

import com.mitano.employee.App;
import com.mitano.employee.bean.WorkOrderBean;
import com.mitano.employee.model.request.AllOrderRequest;

import java.util.List;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import app.result.mapping.ResultHandler;
import app.resource3.NetworkBoundResource;

public class AllOrderResource extends NetworkBoundResource<List<WorkOrderBean>, List> {

    public final WorkOrderRepository repo;

    public final AllOrderRequest request;

    public AllOrderResource(WorkOrderRepository repo, App app, AllOrderRequest request) {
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
        return true;
    }

    @Override
    public void cache(List list) {

    }

    @Override
    public Flowable<ApiResult<List<WorkOrderBean>>> callApi() {
        // ResultHandler here is the imported app.result.mapping class, which shadows this
        // package's ResultHandler. repo.api must be an EmployeeApi, or the cast throws
        // ClassCastException.
        return ((EmployeeApi)repo.api).getAllOrders(request).flatMap(ResultHandler.mapWorkOrders);
    }
}
