/*
 * Sends the stored StopIdentityRequest to saveIdentityDeactivation and emits the Boolean answer
 * without mapping. Its local-data hooks are constants: shouldFetch is true for any input and
 * loadFromDB returns null.
 */
package app.api.resource;

import io.reactivex.Flowable;

import androidx.annotation.Nullable;

import app.adapter2.EmployeeApi;
import app.resource3.NetworkBoundResource;
import app.api.ApiResult;

import com.mitano.employee.App;
import com.mitano.employee.model.request.StopIdentityRequest;

public class StopIdentityResource extends NetworkBoundResource<Boolean, Boolean> {
    public final AuthRepository repository;
    /**
     * Assigned from the constructor's stopIdentityRequest parameter and reused on every callApi.
     */
    public final StopIdentityRequest request;

    @Override
    public void cache(Boolean employee) {
    }

    @Override
    public boolean shouldFetch(@Nullable Boolean data) {
        return true;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }


    @Override
    public Boolean loadFromDB() {
        return null;
    }

    @Override
    public Flowable<ApiResult<Boolean>> callApi() {
        return ((EmployeeApi) repository.api).saveIdentityDeactivation(request);
    }

    public StopIdentityResource(AuthRepository repository, App app, StopIdentityRequest stopIdentityRequest) {
        super(app);
        this.repository = repository;
        this.request = stopIdentityRequest;
    }
}
