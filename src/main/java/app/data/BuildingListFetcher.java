/*
 * Fetches the buildings matching a query string from the employee API as a stream of ApiResult
 * lists. Every local-storage hook is stubbed: loadFromDB yields null, cache drops its input, and
 * shouldLoadFromCache and shouldFetch both answer false, so callApi is the only place that
 * produces data.
 */
package app.data;

import io.reactivex.Flowable;

import androidx.annotation.Nullable;

import com.mitano.employee.App;
import com.mitano.employee.bean.BuildingBean;

import java.util.List;

import app.api.ApiResult;
import app.resource3.NetworkBoundResource;
import app.result.mapping.ResultHandler;

public class BuildingListFetcher extends NetworkBoundResource<List<BuildingBean>, ApiResult<List<BuildingBean>>> {

    public final DataRepository repository;

    public final String query;

    public BuildingListFetcher(DataRepository repository, App app, String query) {
        super(app);
        this.repository = repository;
        this.query = query;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }

    @Override
    public List<BuildingBean> loadFromDB() {
        return null;
    }

    @Override
    public boolean shouldFetch(@Nullable List<BuildingBean> data) {
        return false;
    }

    @Override
    public Flowable<ApiResult<List<BuildingBean>>> callApi() {
        // The raw response is flat-mapped through ResultHandler.copyListThree to reach the
        // ApiResult<List<BuildingBean>> type that callApi must return.
        return repository.api.getCommunityBuildings(query)
                .flatMap(ResultHandler.copyListThree);
    }

    @Override
    public void cache(List<BuildingBean> data) {

    }
}
