/*
 * Loads the employees that can be assigned straight from the network, filtered by a key string.
 * The cache hooks are inert: nothing is loaded, nothing is written and a fetch is always
 * requested. ActionHandler.ASSIGNED_EMPLOYEE_MAPPER turns the raw reply into
 * BeAssignedEmployeeBean lists.
 */
package app.data.fetch;

import io.reactivex.Flowable;

import com.mitano.employee.App;
import com.mitano.employee.bean.BeAssignedEmployeeBean;

import java.util.List;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import app.background.ActionHandler;
import app.resource3.NetworkBoundResource;

public class BeAssignedEmployeeResource extends NetworkBoundResource<List<BeAssignedEmployeeBean>, List> {

    /**
     * Passed unchanged to getBeAssignedEmployees as its only query argument.
     */
    public final String key;

    public final WorkOrderRepository repo;
    //获取被指派人员列表
    public BeAssignedEmployeeResource(WorkOrderRepository repo, App app, String key) {
        super(app);
        this.repo = repo;
        this.key = key;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }

    @Override
    public List loadFromDB() {
        return null;
    }

    @Override
    public boolean shouldFetch(List data) {
        return true;
    }

    @Override
    public void cache(List list) {

    }

    @Override
    public Flowable<ApiResult<List<BeAssignedEmployeeBean>>> callApi() {
        return ((EmployeeApi)repo.api).getBeAssignedEmployees(key).flatMap(ActionHandler.ASSIGNED_EMPLOYEE_MAPPER);
    }
}
