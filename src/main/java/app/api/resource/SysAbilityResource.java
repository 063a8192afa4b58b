/*
 * Fetches the employee ability list with no request body and uses flatMap to pass each result
 * through ResultHandler.copyListFive. Only the repository is held, and the cache and load hooks
 * neither store nor return a list.
 */
package app.api.resource;

import io.reactivex.Flowable;

import androidx.annotation.Nullable;

import app.adapter2.EmployeeApi;
import app.result.mapping.ResultHandler;
import app.resource3.NetworkBoundResource;
import app.api.ApiResult;

import com.mitano.employee.App;
import com.mitano.employee.bean.SysAbilityBean;

import java.util.List;

public class SysAbilityResource extends NetworkBoundResource<List<SysAbilityBean>,List<SysAbilityBean>> {
    public final AuthRepository repository;

    @Override
    public void cache(List<SysAbilityBean> list) {
    }

    @Override
    public boolean shouldFetch(@Nullable List<SysAbilityBean> data) {
        return true;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }


    @Override
    public List<SysAbilityBean> loadFromDB() {
        return null;
    }

    @Override
    public Flowable<ApiResult<List<SysAbilityBean>>> callApi() {
        // The cast to EmployeeApi happens here, when the Flowable is built, so a repository whose
        // api is another type fails at this point.
        return ((EmployeeApi) repository.api).getEmployeeAbilities().flatMap(ResultHandler.copyListFive);
    }

    public SysAbilityResource(AuthRepository repository, App app) {
        super(app);
        this.repository = repository;
    }
}
