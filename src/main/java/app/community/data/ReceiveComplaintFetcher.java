/*
 * Invokes EmployeeApi.receiveComplaint with a ReceiveComplaintRequest and exposes the reply as a
 * NetworkBoundResource of Object. The storage hooks keep nothing: cache ignores its argument,
 * loadFromDB returns null and shouldLoadFromCache is false.
 */
package app.community.data;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import io.reactivex.Flowable;
import app.resource3.NetworkBoundResource;
import com.mitano.employee.App;
import com.mitano.employee.model.request.ReceiveComplaintRequest;

public class ReceiveComplaintFetcher extends NetworkBoundResource<Object, Object> {
    public final EmployeeRepository repository;
    public final ReceiveComplaintRequest request;

    public ReceiveComplaintFetcher(EmployeeRepository repository, App app,
                                   ReceiveComplaintRequest request){
        super(app);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public Flowable<ApiResult<Object>> callApi() {
        // No mapping follows the api call, so the raw ApiResult stream is returned.
        return ((EmployeeApi)repository.api).receiveComplaint(request);
    }

    @Override
    public boolean shouldFetch(Object data) {
        // Returns true whatever is passed, including null.
        return true;
    }

    @Override
    public void cache(Object result) {

    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }

    @Override
    public Object loadFromDB() {
        return null;
    }

}
