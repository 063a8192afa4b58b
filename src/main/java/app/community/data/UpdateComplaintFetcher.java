/*
 * Sends an UpdateComplaintRequest to EmployeeApi.uploadComplaintDisposeResult and passes the
 * untyped result through NetworkBoundResource, with no locally stored copy.
 */
package app.community.data;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import io.reactivex.Flowable;
import app.resource3.NetworkBoundResource;
import com.mitano.employee.App;
import com.mitano.employee.model.request.UpdateComplaintRequest;

public class UpdateComplaintFetcher extends NetworkBoundResource<Object, Object> {
    /**
     * The repository is only read for its api field; a null repository makes callApi throw
     * NullPointerException.
     */
    public final EmployeeRepository repository;
    public final UpdateComplaintRequest request;

    public UpdateComplaintFetcher(EmployeeRepository repository, App app,
                                  UpdateComplaintRequest request) {
        super(app);
        this.repository = repository;
        this.request = request;
    }


    @Override
    public Flowable<ApiResult<Object>> callApi() {
        // A new Flowable is obtained per call, always from the same final request.
        return ((EmployeeApi) repository.api).uploadComplaintDisposeResult(request);
    }

    @Override
    public boolean shouldFetch(Object data) {
        // True for every input.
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
