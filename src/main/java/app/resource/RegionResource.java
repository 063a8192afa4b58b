/*
 * Fetches regions for the region code given at construction via getRegions, mapping each emission
 * with ActionHandler.LIST_COPY_MAPPER_11. Nothing is kept locally: cache is empty, loadFromDB
 * gives null, shouldLoadFromCache is false, and shouldFetch is true for any data.
 */
package app.resource;

import io.reactivex.Flowable;

import com.mitano.employee.App;
import com.mitano.employee.bean.RegionBean;

import app.adapter2.EmployeeApi;
import app.background.ActionHandler;
import app.resource3.NetworkBoundResource;
import app.api.ApiResult;

import java.util.List;

public class RegionResource extends NetworkBoundResource<List<RegionBean>, List<RegionBean>> {

  public final ResourceHolder holder;
  public final String regionCode;

  public RegionResource(ResourceHolder holder, App app, String regionCode) {
    super(app);
    this.holder = holder;
    this.regionCode = regionCode;
  }

  @Override
  public void cache(List<RegionBean> item) {

  }

  @Override
  public boolean shouldLoadFromCache() {
    return false;
  }

  @Override
  public List<RegionBean> loadFromDB() {
    return null;
  }

  @Override
  public boolean shouldFetch(List<RegionBean> data) {
    return true;
  }

  @Override
  public Flowable<ApiResult<List<RegionBean>>> callApi() {
    EmployeeApi employeeApi = (EmployeeApi) holder.api;
    return employeeApi.getRegions(regionCode)
            .flatMap(ActionHandler.LIST_COPY_MAPPER_11);
  }
}
