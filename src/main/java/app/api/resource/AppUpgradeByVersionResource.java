/*
 * Asks the repository's api for the latest app version matching the given version string and hands
 * back the upgrade info as is, with no mapping step. The caching hooks are inert: cache drops its
 * value and loadFromDB returns null.
 */
package app.api.resource;

import io.reactivex.Flowable;

import androidx.annotation.Nullable;

import app.adapter2.EmployeeApi;
import app.resource3.NetworkBoundResource;
import app.api.ApiResult;

import com.mitano.employee.App;
import com.mitano.employee.bean.AppUpgradeInfoBean;

public class AppUpgradeByVersionResource extends NetworkBoundResource<AppUpgradeInfoBean,AppUpgradeInfoBean> {
    public final AuthRepository repository;
    /**
     * Passed unchanged to getLatestAppVersionByBuild; it is set once in the constructor and is not
     * checked for null here.
     */
    public final String version;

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
        return ((EmployeeApi) repository.api).getLatestAppVersionByBuild(version);
    }

    public AppUpgradeByVersionResource(AuthRepository repository, App app,String version) {
        super(app);
        this.repository = repository;
        this.version = version;
    }
}
