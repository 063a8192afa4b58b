/*
 * Fetches the sub-spaces named by a GetOrgCommunitySpaceRequest as a NetworkBoundResource that
 * keeps no local copy. cache does nothing, loadFromDB returns null, shouldLoadFromCache is false
 * and shouldFetch always answers true. That leaves callApi, which calls getCommunitySpaces on the
 * repository's api, as the source of data.
 */
package data.remote;

import app.adapter2.EmployeeApi;
import app.resource3.NetworkBoundResource;
import com.mitano.employee.App;
import com.mitano.employee.bean.CommunitySpaceBean;
import com.mitano.employee.model.request.GetOrgCommunitySpaceRequest;
import io.reactivex.Flowable;
import app.api.ApiResult;

import java.util.List;

public class CommunitySpaceResource extends NetworkBoundResource<List<CommunitySpaceBean>, List<CommunitySpaceBean>> {
    public final EmployeeRepository repository;
    public final GetOrgCommunitySpaceRequest request;

    public CommunitySpaceResource(EmployeeRepository repository, App app, GetOrgCommunitySpaceRequest request) {
        super(app);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public void cache(List<CommunitySpaceBean> communitySpaceBeans) {

    }

    @Override
    public boolean shouldFetch(List<CommunitySpaceBean> communitySpaceBeans) {
        return true;
    }

    @Override
    public List<CommunitySpaceBean> loadFromDB() {
        return null;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }

    @Override
    public Flowable<ApiResult<List<CommunitySpaceBean>>> callApi() {
        // repository.api is cast to EmployeeApi, so an api of another type fails here with
        // ClassCastException.
        return ((EmployeeApi) repository.api).getCommunitySpaces(request);
    }
}
