/*
 * Sends a work-order assignment request to the server without any caching. Nothing is loaded from
 * or written to local storage, and the reply is passed on unmapped as an ApiResult of Object.
 */
package app.data.fetch;

import io.reactivex.Flowable;

import com.mitano.employee.App;
import com.mitano.employee.model.request.AssignedToRequest;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import app.resource3.NetworkBoundResource;

public class AssignedToResource extends NetworkBoundResource<Object, Object> {

    public final WorkOrderRepository repo;

    public final AssignedToRequest request;

    //指派工单
    public AssignedToResource(WorkOrderRepository repo, App app, AssignedToRequest request) {
        super(app);
        this.repo = repo;
        this.request = request;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }

    @Override
    public Object loadFromDB() {
        return null;
    }

    @Override
    public boolean shouldFetch(Object o) {
        return true;
    }

    @Override
    public void cache(Object o) {

    }

    @Override
    public Flowable<ApiResult<Object>> callApi() {
        // repo.api is cast to EmployeeApi, so a repository built with any other api type fails
        // here with ClassCastException.
        return ((EmployeeApi)repo.api).assignWorkOrder(request);
    }
}
