/*
 * A NetworkBoundResource that fetches the job-scope colleague list for an OrgColleagueNewRequest
 * through the owner repository's api. Nothing is cached or read locally: cache is empty,
 * loadFromDB returns null, shouldLoadFromCache is false and shouldFetch always returns true.
 */
package app.repository;

import io.reactivex.Flowable;

import com.mitano.employee.App;
import com.mitano.employee.model.request.OrgColleagueNewRequest;
import com.mitano.employee.model.response.ColleagueModel;

import java.util.List;

import app.api.ApiResult;
import app.background.ActionHandler;
import app.resource3.NetworkBoundResource;

public class ColleagueNewListResource extends NetworkBoundResource<List<ColleagueModel>, List<ColleagueModel>> {
    public final ApiResourceBase owner;
    public final OrgColleagueNewRequest request;

    public ColleagueNewListResource(ApiResourceBase owner, App app, OrgColleagueNewRequest request) {
        super(app);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void cache(List<ColleagueModel> items) {

    }

    @Override
    public boolean shouldFetch(List<ColleagueModel> data) {
        return true;
    }

    @Override
    public List<ColleagueModel> loadFromDB() {
        return null;
    }

    @Override
    public Flowable<ApiResult<List<ColleagueModel>>> callApi() {
        // Each ApiResult from getJobScopeColleagues goes through ActionHandler.LIST_COPY_MAPPER_3
        // by flatMap, and the mapper's Flowable is what callers receive.
        return owner.api.getJobScopeColleagues(request).flatMap(ActionHandler.LIST_COPY_MAPPER_3);
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }
}
