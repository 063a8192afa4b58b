/*
 * Fetches the system station list via listSysStations, mapping each emission with
 * ActionHandler.LIST_COPY_MAPPER_12. Nothing is kept locally: cache is empty, loadFromDB gives
 * null, shouldLoadFromCache is false, and shouldFetch is true for any data.
 */
package app.resource;

import io.reactivex.Flowable;

import com.mitano.employee.App;
import com.mitano.employee.bean.SysStationBean;

import app.adapter2.EmployeeApi;
import app.background.ActionHandler;
import app.resource3.NetworkBoundResource;
import app.api.ApiResult;

import java.util.List;

public class StationResource extends NetworkBoundResource<List<SysStationBean>, List<SysStationBean>> {
  public final ResourceHolder holder;

  public StationResource(ResourceHolder holder, App app) {
    super(app);
    this.holder = holder;
  }

  @Override
  public void cache(List<SysStationBean> item) {

  }

  @Override
  public boolean shouldLoadFromCache() {
    return false;
  }

  @Override
  public List<SysStationBean> loadFromDB() {
    return null;
  }

  @Override
  public boolean shouldFetch(List<SysStationBean> data) {
    return true;
  }

  @Override
  public Flowable<ApiResult<List<SysStationBean>>> callApi() {
    EmployeeApi employeeApi = (EmployeeApi) holder.api;
    return employeeApi.listSysStations().flatMap(ActionHandler.LIST_COPY_MAPPER_12);
  }
}
