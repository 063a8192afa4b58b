package app.api.resource;

import io.reactivex.Flowable;

import androidx.annotation.Nullable;

import app.adapter2.EmployeeApi;
import app.resource3.NetworkBoundResource;
import app.api.ApiResult;
import app.result.mapping.ResultHandler;

import com.mitano.employee.App;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.model.request.UpdateEmployeeNewRequest;
import com.mitano.employee.model.request.UpdateEmployeeRequest;
import com.mitano.employee.model.response.LoginModel;
import com.mitano.employee.utils.CommonUtils;

/**
 * This is the only resource here whose cache does work. It always fetches and never loads a local
 * value.
 */
public class UpdateEmployeeInfoResource extends NetworkBoundResource<LoginModel, LoginModel> {
    public final AuthRepository repository;
    public final boolean forceUpdate;
    public final UserInfoBean userInfo;

    @Override
    public void cache(LoginModel employee) {
        // Saves the result through CommonUtils, passing the flag that the constructor received as
        // isOnlyUpdateNickName.
        CommonUtils.saveLoginInfo(employee, forceUpdate);
    }

    @Override
    public boolean shouldFetch(@Nullable LoginModel data) {
        return true;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }


    @Override
    public LoginModel loadFromDB() {
        return null;
    }

    @Override
    public Flowable<ApiResult<LoginModel>> callApi() {
        // The request is built from userInfo when callApi runs, not at construction, so userInfo
        // must be non-null then. It carries the organisation and entry post that the choice screens
        // write to userInfo (the shorter request dropped them, so those saves changed nothing).
        return ((EmployeeApi) repository.api).updateEmployee(new UpdateEmployeeRequest(userInfo)).flatMap(ResultHandler.mapEmployeeResult);
    }

    public UpdateEmployeeInfoResource(AuthRepository repository, App app, boolean isOnlyUpdateNickName, final UserInfoBean userInfo) {
        super(app);
        this.repository = repository;
        // Stored under a different name than the constructor parameter.
        this.forceUpdate = isOnlyUpdateNickName;
        this.userInfo = userInfo;
    }
}
