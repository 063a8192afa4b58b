/*
 * Issues EmployeeApi.auditComplaintAbnormalClose with an InnormalAuditComplaintRequest and hands
 * the Object reply to NetworkBoundResource. All storage overrides are inert: cache ignores the
 * result, loadFromDB gives null and shouldLoadFromCache is false.
 */
package app.community.data;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import io.reactivex.Flowable;
import app.resource3.NetworkBoundResource;
import com.mitano.employee.App;
import com.mitano.employee.model.request.InnormalAuditComplaintRequest;

public class InnormalAuditComplaintFetcher extends NetworkBoundResource<Object, Object> {
    public final EmployeeRepository repository;
    public final InnormalAuditComplaintRequest request;

    public InnormalAuditComplaintFetcher(EmployeeRepository repository, App app,
                                         InnormalAuditComplaintRequest request) {
        super(app);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public Flowable<ApiResult<Object>> callApi() {
        // Each invocation builds a new Flowable from the same request object held in the final
        // field.
        return ((EmployeeApi) repository.api).auditComplaintAbnormalClose(request);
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
