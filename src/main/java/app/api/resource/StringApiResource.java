/*
 * Wraps the employee api's audit failure reason call as a string resource, with no caching or
 * local read.
 */
package app.api.resource;

import io.reactivex.Flowable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitano.employee.App;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import app.resource3.NetworkBoundResource;


public class StringApiResource extends NetworkBoundResource<String, String> {

    public final AuthRepository repository;

    public StringApiResource(AuthRepository repository, App app) {
        super(app);
        this.repository = repository;
    }

    @Override
    public void cache(@NonNull String item) {
    }

    @Override
    public Flowable<ApiResult<String>> callApi() {
        return ((EmployeeApi) repository.api).getAuditFailReason();
    }

    @Override
    public String loadFromDB() {
        return null;
    }

    /**
     * Returns false, unlike the other resources here, so the base class is told not to fetch for
     * any input.
     */
    @Override
    public boolean shouldFetch(@Nullable String model) {
        return false;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }
}
