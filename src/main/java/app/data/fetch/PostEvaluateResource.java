/*
 * Submits an evaluation and picks one of two endpoints by the request's evaluation type. The
 * caching hooks are inert: nothing is loaded or stored and shouldFetch always returns true, so
 * only callApi does real work.
 */
package app.data.fetch;

import io.reactivex.Flowable;

import com.mitano.employee.App;
import com.mitano.employee.model.request.PostEvaluateRequest;
import com.mitano.employee.utils.EnumUtil;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import app.resource3.NetworkBoundResource;

public class PostEvaluateResource extends NetworkBoundResource<Object, Object> {

    public final WorkOrderRepository repo;

    public final PostEvaluateRequest request;

    public PostEvaluateResource(WorkOrderRepository repo, App app, PostEvaluateRequest request) {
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
        Flowable<ApiResult<Object>> result;
        // A request whose evaluation type equals HOUSEKEEPER_EVALUATION's status goes to
        // postEvaluateMyd. Every other type, including values no enum entry defines, goes to
        // postEvaluate.
        if (request.getEvaluateType() == EnumUtil.EvaluateTypeEnum.HOUSEKEEPER_EVALUATION.status) {
            result = ((EmployeeApi)repo.api).postEvaluateMyd(request);
        } else {
            result = ((EmployeeApi)repo.api).postEvaluate(request);
        }
        return result;
    }
}
