/*
 * Sends the PostAuditInfoRequest given at construction through getPostAuditInfo and returns that
 * Flowable with no flatMap step, unlike the list resources. Nothing is kept locally: cache is
 * empty, loadFromDB gives null, and both shouldLoadFromCache and shouldFetch return false.
 */
package app.resource;

import io.reactivex.Flowable;

import com.mitano.employee.App;
import com.mitano.employee.model.request.PostAuditInfoRequest;

import app.adapter2.EmployeeApi;
import app.resource3.NetworkBoundResource;
import app.api.ApiResult;

public class AuditInfoResource extends NetworkBoundResource<String, String> {
  public final ResourceHolder holder;
  public final PostAuditInfoRequest auditInfo;

  public AuditInfoResource(ResourceHolder holder, App app, PostAuditInfoRequest auditInfo) {
    super(app);
    this.holder = holder;
    this.auditInfo = auditInfo;
  }

  @Override
  public void cache(String item) {

  }

  @Override
  public boolean shouldLoadFromCache() {
    return false;
  }

  @Override
  public String loadFromDB() {
    return null;
  }

  @Override
  public boolean shouldFetch(String data) {
    return false;
  }

  @Override
  public Flowable<ApiResult<String>> callApi() {
    EmployeeApi employeeApi = (EmployeeApi) holder.api;
    return employeeApi.getPostAuditInfo(auditInfo);
  }
}
