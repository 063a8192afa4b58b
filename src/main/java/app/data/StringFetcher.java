/*
 * Fetches the audit failure reason text from the employee API. No database or cache work happens:
 * loadFromDB returns null, cache is empty and both decision hooks answer false.
 */
package app.data;

import io.reactivex.Flowable;

import androidx.annotation.Nullable;

import com.mitano.employee.App;

import app.api.ApiResult;
import app.resource3.NetworkBoundResource;

public class StringFetcher extends NetworkBoundResource<String, ApiResult<String>> {

    public final DataRepository repository;

    public StringFetcher(DataRepository repository, App app) {
        super(app);
        this.repository = repository;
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
    public boolean shouldFetch(@Nullable String data) {
        return false;
    }

    @Override
    public Flowable<ApiResult<String>> callApi() {
        // The API result is returned unchanged, with no flatMap step, since its type already
        // matches ApiResult<String>.
        return repository.api.getAuditFailReason();
    }

    @Override
    public void cache(String data) {

    }
}
