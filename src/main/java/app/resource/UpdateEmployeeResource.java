/*
 * Sends the UpdateEmployeeNewRequest given at construction through updateEmployee and returns that
 * Flowable unmapped. The request is fixed for the resource's lifetime, so a new resource is needed
 * for each change. Nothing is kept locally: cache is empty, loadFromDB gives null, and
 * shouldLoadFromCache and shouldFetch both return false.
 */
package app.resource;

import io.reactivex.Flowable;

import com.mitano.employee.App;
import com.mitano.employee.bean.UpdateEmployeeResult;
import com.mitano.employee.model.request.UpdateEmployeeNewRequest;

import app.adapter2.EmployeeApi;
import app.resource3.NetworkBoundResource;
import app.api.ApiResult;

public class UpdateEmployeeResource extends NetworkBoundResource<UpdateEmployeeResult, UpdateEmployeeResult> {
  public final ResourceHolder holder;
  public final UpdateEmployeeNewRequest updateRequest;

  public UpdateEmployeeResource(ResourceHolder holder, App app, UpdateEmployeeNewRequest updateRequest) {
    super(app);
    this.holder = holder;
    this.updateRequest = updateRequest;
  }

  @Override
  public void cache(UpdateEmployeeResult item) {

  }

  @Override
  public boolean shouldLoadFromCache() {
    return false;
  }

  @Override
  public UpdateEmployeeResult loadFromDB() {
    return null;
  }

  @Override
  public boolean shouldFetch(UpdateEmployeeResult data) {
    return false;
  }

  @Override
  public Flowable<ApiResult<UpdateEmployeeResult>> callApi() {
    EmployeeApi employeeApi = (EmployeeApi) holder.api;
    return employeeApi.updateEmployee(updateRequest);
  }
}
