/*
 * Requests the community tree for one city by wrapping cityId in a ServiceRequest. The reply is
 * flatMapped through ActionHandler.LIST_COPY_MAPPER_15 into an ApiResult of community models. No
 * caching or local read happens: cache is empty, loadFromDB returns null and shouldFetch returns
 * true for any input.
 */
package app.api.resource;

import io.reactivex.Flowable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitano.employee.App;
import com.mitano.employee.model.request.ServiceRequest;
import com.mitano.employee.model.response.OrgCommunityModel;

import java.util.List;

import app.adapter2.EmployeeApi;
import app.background.ActionHandler;
import app.api.ApiResult;
import app.resource3.NetworkBoundResource;


public class OrgCommunityResource extends NetworkBoundResource<List<OrgCommunityModel>, List<OrgCommunityModel>> {

    public final AuthRepository repository;
    public final String cityId;

    public OrgCommunityResource(AuthRepository repository, App app, String cityId) {
        super(app);
        this.repository = repository;
        this.cityId = cityId;
    }

    @Override
    public void cache(@NonNull List<OrgCommunityModel> item) {
    }

    @Override
    public Flowable<ApiResult<List<OrgCommunityModel>>> callApi() {
        // A new request object is built on every callApi call, always carrying the cityId the
        // resource was created with.
        return ((EmployeeApi) repository.api).getCommunityTree(new ServiceRequest(this.cityId))
                .flatMap(ActionHandler.LIST_COPY_MAPPER_15);
    }

    @Override
    public List<OrgCommunityModel> loadFromDB() {
        return null;
    }

    @Override
    public boolean shouldFetch(@Nullable List<OrgCommunityModel> data) {
        return true;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }
}
