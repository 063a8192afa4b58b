/*
 * Posts a necessity-check request and returns the server's NecessityCheckModel in an ApiResult,
 * with no mapping on the way. Both type parameters are NecessityCheckModel, yet nothing is cached:
 * cache discards its argument, loadFromDB returns null and shouldFetch returns true for any input,
 * including null.
 */
package app.data.fetch;

import io.reactivex.Flowable;

import com.mitano.employee.App;
import com.mitano.employee.model.request.PostNecessityCheckRequest;
import com.mitano.employee.model.response.NecessityCheckModel;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import app.resource3.NetworkBoundResource;

public class NecessityCheckResource extends NetworkBoundResource<NecessityCheckModel, NecessityCheckModel> {

    public final WorkOrderRepository repo;

    public final PostNecessityCheckRequest request;

    public NecessityCheckResource(WorkOrderRepository repo, App app, PostNecessityCheckRequest request) {
        super(app);
        this.repo = repo;
        this.request = request;
    }

    @Override
    public void cache(NecessityCheckModel checkModel) {

    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }

    @Override
    public NecessityCheckModel loadFromDB() {
        return null;
    }

    @Override
    public boolean shouldFetch(NecessityCheckModel necessityCheckModel) {
        return true;
    }

    @Override
    public Flowable<ApiResult<NecessityCheckModel>> callApi() {
        // repo.api must be an EmployeeApi, or this cast throws ClassCastException.
        return ((EmployeeApi)repo.api).checkNecessity(request);
    }
}
