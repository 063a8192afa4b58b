/*
 * Sends a PostEventRequest through EmployeeApi.postEvent as a NetworkBoundResource with untyped
 * Object data. Like CommunitySpaceResource, it keeps no local copy: cache is empty, loadFromDB
 * returns null, shouldLoadFromCache is false and shouldFetch is true. That leaves callApi as the
 * source of a result.
 */
package data.remote;

import app.adapter2.EmployeeApi;
import app.resource3.NetworkBoundResource;
import com.mitano.employee.App;
import com.mitano.employee.model.request.PostEventRequest;
import io.reactivex.Flowable;
import app.api.ApiResult;

public class PostEventResource extends NetworkBoundResource<Object,Object> {
    public final PostEventRequest request;
    public final EmployeeRepository repository;

    public PostEventResource(EmployeeRepository repository, App app, PostEventRequest request) {
        super(app);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public void cache(Object o) {

    }

    @Override
    public boolean shouldFetch(Object o) {
        return true;
    }

    @Override
    public Object loadFromDB() {
        return null;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }

    @Override
    public Flowable<ApiResult<Object>> callApi() {
        return ((EmployeeApi) repository.api).postEvent(request);
    }
}
