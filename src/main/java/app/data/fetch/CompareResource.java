/*
 * Submits a face-comparison request through compareFace and returns the server reply as an
 * ApiResult of Object. Every cache hook is inert, so callApi builds a fresh network call each time
 * it is invoked.
 */
package app.data.fetch;

import io.reactivex.Flowable;

import com.mitano.employee.App;
import com.mitano.employee.model.request.PostCompareRequest;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import app.resource3.NetworkBoundResource;

public class CompareResource extends NetworkBoundResource<Object, Object> {

    public final WorkOrderRepository repo;

    public final PostCompareRequest request;

    public CompareResource(WorkOrderRepository repo, App app, PostCompareRequest request) {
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
        // repo.api must be an EmployeeApi instance, or this cast throws ClassCastException.
        return ((EmployeeApi)repo.api).compareFace(request);
    }
}
