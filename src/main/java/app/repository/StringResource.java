/*
 * A NetworkBoundResource for a single String from getAuditFailReason. It holds only its owner
 * repository and no request, and it stores and loads nothing locally.
 */
package app.repository;

import io.reactivex.Flowable;

import com.mitano.employee.App;

import app.api.ApiResult;
import app.resource3.NetworkBoundResource;

public class StringResource extends NetworkBoundResource<String, String> {
    public final ApiResourceBase owner;

    public StringResource(ApiResourceBase owner, App app) {
        super(app);
        this.owner = owner;
    }

    @Override
    public void cache(String items) {

    }

    @Override
    public boolean shouldFetch(String data) {
        // Unlike the sibling resources in this package, shouldFetch returns false here.
        return false;
    }

    @Override
    public String loadFromDB() {
        return null;
    }

    @Override
    public Flowable<ApiResult<String>> callApi() {
        return owner.api.getAuditFailReason();
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }
}
