/*
 * Fetches the latest app version without any argument, unlike the by-version resource, and returns
 * the upgrade info unmapped. Only the repository is stored; cache, shouldFetch,
 * shouldLoadFromCache and loadFromDB either do nothing or return a constant.
 */
package app.api.resource;

import io.reactivex.Flowable;

import androidx.annotation.Nullable;

import app.adapter2.EmployeeApi;
import app.resource3.NetworkBoundResource;
import app.api.ApiResult;

import com.mitano.employee.App;
import com.mitano.employee.bean.AppUpgradeInfoBean;

public class AppUpgradeInfoResource extends NetworkBoundResource<AppUpgradeInfoBean,AppUpgradeInfoBean> {
    public final AuthRepository repository;

    @Override
    public void cache(AppUpgradeInfoBean employee) {
    }

    @Override
    public boolean shouldFetch(@Nullable AppUpgradeInfoBean data) {
        return true;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }


    @Override
    public AppUpgradeInfoBean loadFromDB() {
        return null;
    }

    @Override
    public Flowable<ApiResult<AppUpgradeInfoBean>> callApi() {
        // The cast needs repository.api to be an EmployeeApi when callApi runs, not at
        // construction.
        return ((EmployeeApi) repository.api).getLatestAppVersion();
    }

    public AppUpgradeInfoResource(AuthRepository repository, App app) {
        super(app);
        this.repository = repository;
    }
}
