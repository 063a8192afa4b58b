/*
 * Fetches the whole region tree, which needs no key, and maps the reply with
 * ActionHandler.LIST_COPY_MAPPER_16. Like the other org resources, it stores nothing and reads
 * nothing back: loadFromDB yields null and shouldFetch is always true.
 */
package app.api.resource;

import io.reactivex.Flowable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitano.employee.App;
import com.mitano.employee.model.response.OrgRegionModel;

import java.util.List;

import app.adapter2.EmployeeApi;
import app.background.ActionHandler;
import app.api.ApiResult;
import app.resource3.NetworkBoundResource;


public class OrgRegionResource extends NetworkBoundResource<List<OrgRegionModel>, List<OrgRegionModel>> {

    public final AuthRepository repository;

    public OrgRegionResource(AuthRepository repository, App app) {
        super(app);
        this.repository = repository;
    }

    @Override
    public void cache(@NonNull List<OrgRegionModel> item) {
    }

    @Override
    public Flowable<ApiResult<List<OrgRegionModel>>> callApi() {
        // Unlike the city, community and service center lookups, this call takes no argument.
        return ((EmployeeApi) repository.api).getRegionTree().flatMap(ActionHandler.LIST_COPY_MAPPER_16);
    }

    @Override
    public List<OrgRegionModel> loadFromDB() {
        return null;
    }

    @Override
    public boolean shouldFetch(@Nullable List<OrgRegionModel> data) {
        return true;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }


}
