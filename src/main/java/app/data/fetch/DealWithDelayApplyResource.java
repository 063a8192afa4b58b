/*
 * Sends an audit decision on a work-order delay application through auditWorkOrderDelay and yields
 * the server's ApiResult of Object. shouldFetch returns false for any input, and the other hooks
 * store and load nothing.
 */
package app.data.fetch;

import io.reactivex.Flowable;

import com.mitano.employee.App;
import com.mitano.employee.model.request.DealWithDelayApplyRequest;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import app.resource3.NetworkBoundResource;

public class DealWithDelayApplyResource extends NetworkBoundResource<Object, Object> {

    public final WorkOrderRepository repo;

    public final DealWithDelayApplyRequest request;

    public DealWithDelayApplyResource(WorkOrderRepository repo, App app, DealWithDelayApplyRequest request) {
        super(app);
        this.repo = repo;
        this.request = request;
    }

    //处理延期申请
    @Override
    public void cache(Object o) {

    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }

    @Override
    public Object loadFromDB() {
        return null;
    }

    @Override
    public boolean shouldFetch(Object o) {
        return false;
    }

    @Override
    public Flowable<ApiResult<Object>> callApi() {
        // repo.api is cast to EmployeeApi, so the repository must hold that type or a
        // ClassCastException is thrown.
        return ((EmployeeApi)repo.api).auditWorkOrderDelay(request);
    }
}
