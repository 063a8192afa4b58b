/*
 * A NetworkBoundResource for the employee ability audit call, built with the owner repository
 * whose api performs the request. It keeps no local copy: cache does nothing, loadFromDB returns
 * null, shouldLoadFromCache is false and shouldFetch always returns true. callApi, using the
 * stored request, is the one override that supplies data.
 */
package app.repository;

import io.reactivex.Flowable;

import com.mitano.employee.App;
import com.mitano.employee.model.request.AduitEmployeeAbilityRequest;

import app.api.ApiResult;
import app.resource3.NetworkBoundResource;

public class AuditAbilityResource extends NetworkBoundResource<Boolean, Boolean> {
    public final ApiResourceBase owner;
    public final AduitEmployeeAbilityRequest auditRequest;

    public AuditAbilityResource(ApiResourceBase owner, App app, AduitEmployeeAbilityRequest auditRequest) {
        super(app);
        this.owner = owner;
        this.auditRequest = auditRequest;
    }

    @Override
    public void cache(Boolean items) {

    }

    @Override
    public boolean shouldFetch(Boolean data) {
        return true;
    }

    @Override
    public Boolean loadFromDB() {
        return null;
    }

    @Override
    public Flowable<ApiResult<Boolean>> callApi() {
        return owner.api.auditEmployeeAbility(auditRequest);
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }
}
