/*
 * A NetworkBoundResource that fetches service colleagues for a ServiceColleagueRequest through the
 * owner repository's api. Like the other colleague resources, it keeps nothing locally: cache is
 * empty, loadFromDB returns null, shouldLoadFromCache is false and shouldFetch always returns
 * true.
 */
package app.repository;

import io.reactivex.Flowable;

import com.mitano.employee.App;
import com.mitano.employee.model.request.ServiceColleagueRequest;
import com.mitano.employee.model.response.ColleagueModel;

import java.util.List;

import app.api.ApiResult;
import app.background.ActionHandler;
import app.resource3.NetworkBoundResource;

public class ServiceColleagueResource extends NetworkBoundResource<List<ColleagueModel>, List<ColleagueModel>> {

    public final ApiResourceBase owner;
    public final ServiceColleagueRequest request;

    public ServiceColleagueResource(ApiResourceBase owner, App app, ServiceColleagueRequest request) {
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
        // getServiceColleagues results go through ActionHandler.LIST_COPY_MAPPER_4 by flatMap, and
        // the mapper's Flowable becomes this call's result.
        return owner.api.getServiceColleagues(request).flatMap(ActionHandler.LIST_COPY_MAPPER_4);
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }
}
