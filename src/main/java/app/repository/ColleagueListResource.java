/*
 * A NetworkBoundResource that fetches a colleague list for an OrgColleagueRequest through the
 * owner repository's api. It never stores or reads a local copy: cache is empty, loadFromDB
 * returns null, shouldLoadFromCache is false and shouldFetch always returns true.
 */
package app.repository;

import io.reactivex.Flowable;

import com.mitano.employee.App;
import com.mitano.employee.model.request.OrgColleagueRequest;
import com.mitano.employee.model.response.ColleagueModel;

import java.util.List;

import app.api.ApiResult;
import app.result.mapping.ResultHandler;
import app.resource3.NetworkBoundResource;

public class ColleagueListResource extends NetworkBoundResource<List<ColleagueModel>, List<ColleagueModel>> {
    public final ApiResourceBase owner;
    public final OrgColleagueRequest request;

    public ColleagueListResource(ApiResourceBase owner, App app, OrgColleagueRequest request) {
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
        // flatMap hands each ApiResult from getOrgColleagues to ResultHandler.copyListOne, and the
        // Flowable that copyListOne returns becomes this call's result.
        return owner.api.getOrgColleagues(request).flatMap(ResultHandler.copyListOne);
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }
}
