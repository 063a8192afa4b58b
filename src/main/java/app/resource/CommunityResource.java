/*
 * Fetches communities by sending a CommunityRequest built from the two strings given at
 * construction, then maps each emission with ActionHandler.LIST_COPY_MAPPER_14. Nothing is kept
 * locally: cache is empty, loadFromDB gives null, and shouldLoadFromCache and shouldFetch both
 * return false.
 */
package app.resource;

import io.reactivex.Flowable;

import com.mitano.employee.App;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.model.request.CommunityRequest;

import app.adapter2.EmployeeApi;
import app.background.ActionHandler;
import app.resource3.NetworkBoundResource;
import app.api.ApiResult;

import java.util.List;

public class CommunityResource extends NetworkBoundResource<List<CommunityBean>, List<CommunityBean>> {
  public final ResourceHolder holder;
  public final String first;
  public final String second;

  public CommunityResource(ResourceHolder holder, App app, String first, String second) {
    super(app);
    this.holder = holder;
    this.first=first;
    this.second = second;
  }

  @Override
  public void cache(List<CommunityBean> item) {

  }

  @Override
  public boolean shouldLoadFromCache() {
    return false;
  }

  @Override
  public List<CommunityBean> loadFromDB() {
    return null;
  }

  @Override
  public boolean shouldFetch(List<CommunityBean> data) {
    return false;
  }

  @Override
  public Flowable<ApiResult<List<CommunityBean>>> callApi() {
    EmployeeApi employeeApi = (EmployeeApi) holder.api;
    // A new request is built on each callApi call, with first and second passed in that order.
    CommunityRequest request = new CommunityRequest(first, second);
    return employeeApi.getCommunities(request)
            .flatMap(ActionHandler.LIST_COPY_MAPPER_14);
  }
}
