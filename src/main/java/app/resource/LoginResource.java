/*
 * Sends the raw ids list through updateEmployeeAbilities and receives a LoginModel. Unlike the
 * other resources here, cache does work: it hands the item to CommonUtils.saveLoginModel with
 * true. loadFromDB gives null, and shouldLoadFromCache and shouldFetch both return false.
 */
package app.resource;

import io.reactivex.Flowable;

import com.mitano.employee.App;
import com.mitano.employee.model.response.LoginModel;
import com.mitano.employee.utils.CommonUtils;

import app.adapter2.EmployeeApi;
import app.resource3.NetworkBoundResource;
import app.api.ApiResult;

import java.util.List;

public class LoginResource extends NetworkBoundResource<LoginModel, LoginModel> {

  public final ResourceHolder holder;
  public final List ids;

  public LoginResource(ResourceHolder holder, App app,List ids) {
    super(app);
    this.holder = holder;
    this.ids=ids;
  }

  @Override
  public void cache(LoginModel item) {
    CommonUtils.saveLoginModel(item,true);
  }

  @Override
  public boolean shouldLoadFromCache() {
    return false;
  }

  @Override
  public boolean shouldFetch(LoginModel data) {
    return false;
  }

  @Override
  public LoginModel loadFromDB() {
    return null;
  }

  @Override
  public Flowable<ApiResult<LoginModel>> callApi() {
    EmployeeApi employeeApi = (EmployeeApi) holder.api;
    // The ids list is passed as given; it is not copied.
    return employeeApi.updateEmployeeAbilities(ids);
  }
}
