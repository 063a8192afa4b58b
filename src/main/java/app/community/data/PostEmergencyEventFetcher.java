/*
 * Submits a PostEmergencyEventRequest through EmployeeApi.saveEmergencyEvent and delivers the
 * untyped reply via NetworkBoundResource, with no local persistence or read-back.
 */
package app.community.data;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import io.reactivex.Flowable;
import app.resource3.NetworkBoundResource;
import com.mitano.employee.App;
import com.mitano.employee.model.request.PostEmergencyEventRequest;

public class PostEmergencyEventFetcher extends NetworkBoundResource<Object, Object> {
/**
 * Only read for its api field, which callApi casts to EmployeeApi.
 */
public final EmployeeRepository repository;
public final PostEmergencyEventRequest request;

        public PostEmergencyEventFetcher(EmployeeRepository repository, App app,
        PostEmergencyEventRequest request) {
        super(app);
        this.repository = repository;
        this.request = request;
        }

@Override
public Flowable<ApiResult<Object>> callApi() {
        // Each call requests a fresh Flowable from the api using the one request fixed at
        // construction.
        return ((EmployeeApi)repository.api).saveEmergencyEvent(request);
        }

@Override
public boolean shouldFetch(Object data) {
        // True for any input.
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
