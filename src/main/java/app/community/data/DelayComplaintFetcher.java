/*
 * Wraps EmployeeApi.applyComplaintDelay for a DelayComplaintRequest as a NetworkBoundResource over
 * Object, with fetching allowed for every input and no cached copy: shouldLoadFromCache is false,
 * cache discards the result and loadFromDB returns null.
 */
package app.community.data;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import io.reactivex.Flowable;
import app.resource3.NetworkBoundResource;
import com.mitano.employee.App;
import com.mitano.employee.model.request.DelayComplaintRequest;

public class DelayComplaintFetcher extends NetworkBoundResource<Object, Object> {
    /**
     * Supplies the api field that callApi casts to EmployeeApi; a null repository makes callApi
     * throw NullPointerException.
     */
    public final EmployeeRepository repository;
    public final DelayComplaintRequest request;

    public DelayComplaintFetcher(EmployeeRepository repository, App app,
                                 DelayComplaintRequest request) {
        super(app);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public Flowable<ApiResult<Object>> callApi() {
        return ((EmployeeApi)repository.api).applyComplaintDelay(request);
    }

    @Override
    public boolean shouldFetch(Object data) {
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
