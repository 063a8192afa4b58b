/*
 * Posts a DelayAuditComplaintRequest to EmployeeApi.auditComplaintDelay and surfaces the untyped
 * reply as a NetworkBoundResource. The request and repository are final and set once in the
 * constructor, and no storage is read or written here.
 */
package app.community.data;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import io.reactivex.Flowable;
import app.resource3.NetworkBoundResource;
import com.mitano.employee.App;
import com.mitano.employee.model.request.DelayAuditComplaintRequest;

public class DelayAuditComplaintFetcher extends NetworkBoundResource<Object, Object> {
    public final EmployeeRepository repository;
    public final DelayAuditComplaintRequest request;

    public DelayAuditComplaintFetcher(EmployeeRepository repository, App app,
                                      DelayAuditComplaintRequest request) {
        super(app);
        this.repository = repository;
        this.request = request;
    }


    @Override
    public Flowable<ApiResult<Object>> callApi() {
        // A new Flowable is requested on every callApi invocation, always built from the same
        // request instance.
        return ((EmployeeApi) repository.api).auditComplaintDelay(request);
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
