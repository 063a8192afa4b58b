/*
 * Fetches the system ability list via getSysAbilities, passing each emission through
 * ResultHandler.copyListTen. Nothing is kept locally: cache does nothing, loadFromDB gives null,
 * shouldLoadFromCache is false and shouldFetch is true for any data.
 */
package app.resource;

import io.reactivex.Flowable;

import com.mitano.employee.App;
import com.mitano.employee.bean.SysAbilityBean;

import app.adapter2.EmployeeApi;
import app.resource3.NetworkBoundResource;
import app.api.ApiResult;
import app.result.mapping.ResultHandler;

import java.util.List;

public class AbilityListResource extends NetworkBoundResource<List<SysAbilityBean>, List<SysAbilityBean>> {
  public final ResourceHolder holder;

  public AbilityListResource(ResourceHolder holder, App app) {
    super(app);
    this.holder = holder;
  }

  @Override
  public void cache(List<SysAbilityBean> item) {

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
  public boolean shouldFetch(List<SysAbilityBean> data) {
    return true;
  }

  @Override
  public Flowable<ApiResult<List<SysAbilityBean>>> callApi() {
    // holder.api must implement EmployeeApi, or this cast throws ClassCastException.
    return ((EmployeeApi) holder.api)
            .getSysAbilities()
            .flatMap(ResultHandler.copyListTen);
  }
}
