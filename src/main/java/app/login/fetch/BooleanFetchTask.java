/*
 * Resource whose Boolean value comes only from the employee activation call. Both decision hooks
 * return false, cache does nothing and loadFromDB returns null.
 */
package app.login.fetch;

import com.mitano.employee.App;

import io.reactivex.Flowable;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import app.resource3.NetworkBoundResource;

/**
 * 此任务通过接口获取一个boolean值
 */
public class BooleanFetchTask extends NetworkBoundResource<Boolean,Boolean>{
    public final AppTaskContext context;

    public BooleanFetchTask(AppTaskContext context, App app) {
        super(app);
        this.context = context;
    }

    @Override
    public void cache(Boolean data) {

    }

    @Override
    public Boolean loadFromDB() {
        return null;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }

    @Override
    public boolean shouldFetch(Boolean data) {
        return false;
    }

    @Override
    public Flowable<ApiResult<Boolean>> callApi() {
        // The context's inherited api field must be an EmployeeApi, or this cast throws.
        return ((EmployeeApi)context.api).activateEmployee();
    }
}
