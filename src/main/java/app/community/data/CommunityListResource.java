/*
 * NetworkBoundResource whose only live hook is callApi, which asks the data source's api for
 * getAuditFailReason; shouldFetch and shouldLoadFromCache return false, loadFromDB returns null
 * and cache ignores its argument.
 */
package app.community.data;

import app.resource3.NetworkBoundResource;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import io.reactivex.Flowable;

import com.mitano.employee.App;

public class CommunityListResource extends NetworkBoundResource<String, String> {

    public final CommunityDataSource dataSource;

    public CommunityListResource(CommunityDataSource dataSource, App app) {
        super(app);
        this.dataSource = dataSource;
    }

    @Override
    public boolean shouldFetch(String data) {
        return false;
    }

    @Override
    public Flowable<ApiResult<String>> callApi() {
        // The cast requires the data source's api to be an EmployeeApi; any other type throws
        // ClassCastException here.
        return ((EmployeeApi) dataSource.api).getAuditFailReason();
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
    public void cache(String items) {
    }
}
