/*
 * A NetworkBoundResource for the ability-scope colleague list. It takes the same request type as
 * ColleagueNewListResource but calls a different endpoint on the owner repository's api. Like its
 * siblings, it has no local storage: cache is empty, loadFromDB returns null, shouldLoadFromCache
 * is false and shouldFetch is always true.
 */
package app.repository;

import io.reactivex.Flowable;

import com.mitano.employee.App;
import com.mitano.employee.model.request.OrgColleagueNewRequest;
import com.mitano.employee.model.response.ColleagueModel;

import java.util.List;

import app.api.ApiResult;
import app.result.mapping.ResultHandler;
import app.resource3.NetworkBoundResource;

public class OrgColleagueNewResource extends NetworkBoundResource<List<ColleagueModel>, List<ColleagueModel>> {
    public final ApiResourceBase owner;
    public final OrgColleagueNewRequest request;

    public OrgColleagueNewResource(ApiResourceBase owner, App app, OrgColleagueNewRequest request) {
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
        // The response passes through ResultHandler.copyListTwo by flatMap, and that mapper's
        // Flowable becomes the result.
        return owner.api.getAbilityScopeColleagues(request).flatMap(ResultHandler.copyListTwo);
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }
}
