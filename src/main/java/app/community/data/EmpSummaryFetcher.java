/*
 * Queries EmployeeApi.isProjectManager with an EmpRequest and returns the reply as an untyped
 * Object through NetworkBoundResource. It is built on a CommunityDataSource, and its storage hooks
 * keep nothing.
 */
package app.community.data;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import io.reactivex.Flowable;
import app.resource3.NetworkBoundResource;
import com.mitano.employee.App;
import com.mitano.employee.model.request.EmpRequest;

public class EmpSummaryFetcher extends NetworkBoundResource<Object, Object> {
    public final CommunityDataSource repository;
    public final EmpRequest request;

    public EmpSummaryFetcher(CommunityDataSource repository, App app,
                             EmpRequest request) {
        super(app);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public Flowable<ApiResult<Object>> callApi() {
        // The reply is not parsed here and reaches callers as Object.
        return ((EmployeeApi) repository.api).isProjectManager(request);
    }

    @Override
    public boolean shouldFetch(Object data) {
        // Returns false for every input.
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
