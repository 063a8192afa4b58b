/*
 * Fetches the audit failure reason as a string through getAuditFailReason, which takes no
 * argument. The cache hooks do nothing: loadFromDB returns null, cache ignores its input and
 * shouldFetch returns false.
 */
package app.data.fetch;

import io.reactivex.Flowable;

import com.mitano.employee.App;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import app.resource3.NetworkBoundResource;

public class StringFetchResource extends NetworkBoundResource<String, String> {

    public final WorkOrderRepository repo;

    public StringFetchResource(WorkOrderRepository repo, App app) {
        super(app);
        this.repo = repo;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }

    @Override
    public String loadFromDB() {
        return null;
    }

    @Override
    public boolean shouldFetch(String data) {
        return false;
    }

    @Override
    public void cache(String s) {

    }

    @Override
    public Flowable<ApiResult<String>> callApi() {
        // repo.api must be an EmployeeApi, or this cast throws ClassCastException.
        return ((EmployeeApi)repo.api).getAuditFailReason();
    }
}
