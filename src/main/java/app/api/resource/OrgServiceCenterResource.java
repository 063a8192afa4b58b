/*
 * Fetches the service centers under one community. communityId goes into a RegionRequest, the
 * employee api returns the tree, and ResultHandler.copyListEight maps it into an ApiResult list.
 * The resource holds no local data: cache ignores its input, loadFromDB returns null and
 * shouldFetch is true whatever it is given.
 */
package app.api.resource;

import io.reactivex.Flowable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitano.employee.App;
import com.mitano.employee.model.request.RegionRequest;
import com.mitano.employee.model.response.OrgServiceCenterModel;

import java.util.List;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import app.result.mapping.ResultHandler;
import app.resource3.NetworkBoundResource;


public class OrgServiceCenterResource extends NetworkBoundResource<List<OrgServiceCenterModel>, List<OrgServiceCenterModel>> {

    public final AuthRepository repository;
    public final String communityId;

    public OrgServiceCenterResource(AuthRepository repository, App app, String communityId) {
        super(app);
        this.repository = repository;
        this.communityId = communityId;
    }

    @Override
    public void cache(@NonNull List<OrgServiceCenterModel> item) {
    }

    @Override
    public Flowable<ApiResult<List<OrgServiceCenterModel>>> callApi() {
        // Here the community id travels in a RegionRequest, while the community lookup wraps its
        // city id in a ServiceRequest.
        return ((EmployeeApi) repository.api).getServiceTree(new RegionRequest(this.communityId)).flatMap(ResultHandler.copyListEight);
    }

    @Override
    public List<OrgServiceCenterModel> loadFromDB() {
        return null;
    }

    @Override
    public boolean shouldFetch(@Nullable List<OrgServiceCenterModel> data) {
        return true;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }
}
