/*
 * Logs in with an account and password through the loginBySms endpoint. loadFromDB returns null
 * and both decision hooks return false, so the data comes from callApi, and cache stores it
 * through the login info helper.
 */
package app.login.fetch;

import com.mitano.employee.App;
import com.mitano.employee.model.request.LoginRequest;
import com.mitano.employee.model.response.LoginModel;
import com.mitano.employee.utils.CommonUtils;

import io.reactivex.Flowable;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import app.resource3.NetworkBoundResource;

public class LoginTask extends NetworkBoundResource<LoginModel,LoginModel> {
    public final AppTaskContext context;
    public final String account;
    public final String password;

    public LoginTask(AppTaskContext context, App app, String loginAccount, String password) {
        super(app);
        this.context = context;
        this.account = loginAccount;
        this.password = password;
    }

    @Override
    public void cache(LoginModel data) {
        // The result is saved through CommonUtils.saveLoginInfo with false as the second argument.
        CommonUtils.saveLoginInfo(data,false);
    }

    @Override
    public LoginModel loadFromDB() {
        return null;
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
    public Flowable<ApiResult<LoginModel>> callApi() {
        // A new LoginRequest is built from the stored account and password on each call.
        return ((EmployeeApi)context.api).loginBySms(new LoginRequest(account, password));
    }
}
