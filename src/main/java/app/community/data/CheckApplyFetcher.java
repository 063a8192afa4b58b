/*
 * Issues a checkComplaintApply call on EmployeeApi for the CheckApplyRequest given at
 * construction, typed as an Object result. Its storage hooks keep and return nothing, and
 * shouldLoadFromCache is false.
 */
package app.community.data;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import io.reactivex.Flowable;
import app.resource3.NetworkBoundResource;
import com.mitano.employee.App;
import com.mitano.employee.model.request.CheckApplyRequest;

public class CheckApplyFetcher extends NetworkBoundResource<Object, Object> {
    /**
     * The repository is only used for its api field, which callApi casts to EmployeeApi.
     */
    public final EmployeeRepository repository;
    public final CheckApplyRequest request;

    public CheckApplyFetcher(EmployeeRepository repository, App app,
                             CheckApplyRequest request) {
        super(app);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public Flowable<ApiResult<Object>> callApi() {
        return ((EmployeeApi) repository.api).checkComplaintApply(request);
    }

    @Override
    public boolean shouldFetch(Object data) {
        // Returns true for any argument, null included.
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
