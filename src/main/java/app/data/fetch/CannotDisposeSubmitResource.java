/*
 * Posts a cannot-dispose result for aperiodic tasks and returns the server reply as an ApiResult
 * of Object. Nothing is cached or read locally, and shouldFetch always returns true.
 */
package app.data.fetch;

import io.reactivex.Flowable;

import com.mitano.employee.App;
import com.mitano.employee.model.request.CannotDisposeResultRequest;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import app.resource3.NetworkBoundResource;

public class CannotDisposeSubmitResource extends NetworkBoundResource<Object, Object> {

    public final WorkOrderRepository repo;

    public final CannotDisposeResultRequest request;

    public CannotDisposeSubmitResource(WorkOrderRepository repo, App app, CannotDisposeResultRequest request) {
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
        // The aperiodic endpoint. The constructor and request type match CannotDisposeResource
        // exactly, so the two classes differ only in which endpoint receives the request.
        return ((EmployeeApi)repo.api).postAperiodicityCannotDisposeResult(request);
    }
}
