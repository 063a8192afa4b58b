/*
 * Fetches the buildings for one region code via getCommunityBuildings, mapping each emission with
 * ResultHandler.copyListEleven. The code is fixed when the resource is built. Nothing is kept
 * locally: cache is empty, loadFromDB gives null, and shouldLoadFromCache and shouldFetch both
 * return false.
 */
package app.resource;

import io.reactivex.Flowable;

import com.mitano.employee.App;
import com.mitano.employee.bean.BuildingBean;

import app.adapter2.EmployeeApi;
import app.resource3.NetworkBoundResource;
import app.api.ApiResult;
import app.result.mapping.ResultHandler;

import java.util.List;

public class BuildingResource extends NetworkBoundResource<List<BuildingBean>, List<BuildingBean>> {
  public final ResourceHolder holder;
  public final String regionCode;

  public BuildingResource(ResourceHolder holder, App app, String regionCode) {
    super(app);
    this.holder = holder;
    this.regionCode=regionCode;
  }

  @Override
  public void cache(List<BuildingBean> item) {

  }

  @Override
  public boolean shouldLoadFromCache() {
    return false;
  }

  @Override
  public List<BuildingBean> loadFromDB() {
    return null;
  }

  @Override
  public boolean shouldFetch(List<BuildingBean> data) {
    return false;
  }

  @Override
  public Flowable<ApiResult<List<BuildingBean>>> callApi() {
    EmployeeApi employeeApi = (EmployeeApi) holder.api;
    // regionCode is passed unchanged, including a null value if one was given.
    return employeeApi.getCommunityBuildings(regionCode)
            .flatMap(ResultHandler.copyListEleven);
  }
}
