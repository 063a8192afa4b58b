package app.resource;

import com.mitano.employee.App;
import com.mitano.employee.bean.RegionBean;

import app.adapter2.EmployeeApi;
import app.background.ActionHandler;
import app.resource3.NetworkBoundResource;
import app.result.ApiResult;

import java.util.List;

/**
 * Network-only resource for the regions under regionCode. Nothing is cached, the local load yields
 * null, and shouldFetch is true for any data.
 */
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
  public j6.d_2<ApiResult<List<RegionBean>>> callApi() {
    EmployeeApi employeeApi = (EmployeeApi) holder.apiService;
    // The raw response is passed through ActionHandler.LIST_COPY_MAPPER before it is delivered.
    return employeeApi.getCityRegions(regionCode)
            .f(ActionHandler.LIST_COPY_MAPPER);
  }
}
