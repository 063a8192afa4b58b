/*
 * Loads the cities of one region, keyed by regionCode, through the employee api and passes each
 * response through ResultHandler.copyListSeven. The resource keeps no local copy: cache does
 * nothing, loadFromDB gives null and shouldFetch is always true, so each run depends on the
 * network call.
 */
package app.api.resource;

import io.reactivex.Flowable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitano.employee.App;
import com.mitano.employee.model.response.OrgCityModel;

import java.util.List;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import app.result.mapping.ResultHandler;
import app.resource3.NetworkBoundResource;


public class OrgCityResource extends NetworkBoundResource<List<OrgCityModel>, List<OrgCityModel>> {

    public final AuthRepository repository;
    public final String regionCode;

    public OrgCityResource(AuthRepository repository, App app, String regionCode) {
        super(app);
        this.repository = repository;
        this.regionCode = regionCode;
    }

    @Override
    public void cache(@NonNull List<OrgCityModel> item) {
    }

    @Override
    public Flowable<ApiResult<List<OrgCityModel>>> callApi() {
        // regionCode is sent as given; a null or empty code is not checked here.
        return ((EmployeeApi) repository.api).getCityModels(regionCode).flatMap(ResultHandler.copyListSeven);
    }

    @Override
    public List<OrgCityModel> loadFromDB() {
        return null;
    }

    @Override
    public boolean shouldFetch(@Nullable List<OrgCityModel> data) {
        return true;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }
}
