/*
 * Calls EmployeeApi.lookUpEmergencyEvent with a LookUpRequest and exposes the reply as an untyped
 * NetworkBoundResource. It keeps no local data, and shouldFetch returns false for any input.
 */
package app.community.data;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import io.reactivex.Flowable;
import app.resource3.NetworkBoundResource;
import com.mitano.employee.App;
import com.mitano.employee.model.request.LookUpRequest;

public class LookUpFetcher extends NetworkBoundResource<Object, Object> {
    public final EmployeeRepository repository;
    public final LookUpRequest request;

    public LookUpFetcher(EmployeeRepository repository, App app,
                         LookUpRequest request) {
        super(app);
        this.repository = repository;
        this.request = request;
    }


    @Override
    public Flowable<ApiResult<Object>> callApi() {
        // The request is passed as given, and no mapping is applied to the returned Flowable.
        return ((EmployeeApi) repository.api).lookUpEmergencyEvent(request);
    }

    @Override
    public boolean shouldFetch(Object data) {
        // Constant false, ignoring data.
        return false;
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
