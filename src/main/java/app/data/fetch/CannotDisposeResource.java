/*
 * Posts a cannot-dispose result for periodic tasks, built from a CannotDisposeResultRequest, and
 * returns the server reply as an ApiResult of Object. No local storage is involved: cache does
 * nothing, loadFromDB yields null and shouldFetch always answers true.
 */
package app.data.fetch;

import io.reactivex.Flowable;

import com.mitano.employee.App;
import com.mitano.employee.model.request.CannotDisposeResultRequest;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import app.resource3.NetworkBoundResource;

public class CannotDisposeResource extends NetworkBoundResource<Object, Object> {

    public final WorkOrderRepository repo;

    public final CannotDisposeResultRequest request;

    public CannotDisposeResource(WorkOrderRepository repo, App app, CannotDisposeResultRequest request) {
        super(app);
        this.repo = repo;
        this.request = request;
    }

    @Override
    public void cache(Object o) {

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
    public Flowable<ApiResult<Object>> callApi() {
        // The periodic endpoint. This is the only line that differs from
        // CannotDisposeSubmitResource, which takes the same request type.
        return ((EmployeeApi)repo.api).postPeriodicityCannotDisposeResult(request);
    }
}
