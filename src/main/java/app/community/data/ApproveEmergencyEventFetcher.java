/*
 * Wraps one approveEmergencyEvent call on EmployeeApi as a NetworkBoundResource over untyped
 * Object data, with no local storage. The request is fixed at construction and sent as it is each
 * time callApi runs.
 */
package app.community.data;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import io.reactivex.Flowable;
import app.resource3.NetworkBoundResource;
import com.mitano.employee.App;
import com.mitano.employee.model.request.ApproveEmergencyEventRequest;

public class ApproveEmergencyEventFetcher extends NetworkBoundResource<Object, Object> {
/**
 * Source of the api handle; its api field is cast to EmployeeApi on every call.
 */
public final EmployeeRepository repository;
public final ApproveEmergencyEventRequest request;

        public ApproveEmergencyEventFetcher(EmployeeRepository repository, App app,
        ApproveEmergencyEventRequest request) {
        super(app);
        this.repository = repository;
        this.request = request;
        }

@Override
public Flowable<ApiResult<Object>> callApi() {
        return ((EmployeeApi)repository.api).approveEmergencyEvent(request);
        }

@Override
public boolean shouldFetch(Object data) {
        // Constant true, whatever data is passed, including null.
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
