/*
 * Posts a DelayApplyingRequest to applyWorkOrderDelay, with the response typed as a plain Object
 * inside an ApiResult. Local storage plays no part: loadFromDB returns null, cache ignores its
 * argument and shouldFetch always returns true.
 */
package app.data.fetch;

import io.reactivex.Flowable;

import com.mitano.employee.App;
import com.mitano.employee.model.request.DelayApplyingRequest;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import app.resource3.NetworkBoundResource;

public class DelayApplyingResource extends NetworkBoundResource<Object, Object> {

    public final DelayApplyingRequest request;

    public final WorkOrderRepository repo;
    //申请延期，无返回数据，只验证结果
    public DelayApplyingResource(WorkOrderRepository repo, App app, DelayApplyingRequest request) {
        super(app);
        this.repo = repo;
        this.request = request;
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
        return true;
    }

    @Override
    public void cache(Object o) {

    }

    @Override
    public Flowable<ApiResult<Object>> callApi() {
        // The cast requires repo.api to be an EmployeeApi; any other type throws
        // ClassCastException.
        return ((EmployeeApi)repo.api).applyWorkOrderDelay(request);
    }
}
