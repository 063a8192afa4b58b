/*
 * Fetches the houses matching a query string from the employee API as a stream of ApiResult lists.
 * loadFromDB returns null, cache ignores its input, and both decision hooks answer false, so
 * callApi supplies all data.
 */
package app.data;

import io.reactivex.Flowable;

import androidx.annotation.Nullable;

import com.mitano.employee.App;
import com.mitano.employee.bean.HouseBean;

import java.util.List;

import app.background.ActionHandler;
import app.api.ApiResult;
import app.resource3.NetworkBoundResource;

public class HouseListFetcher extends NetworkBoundResource<List<HouseBean>, ApiResult<List<HouseBean>>> {

    public final DataRepository repository;

    public final String query;

    public HouseListFetcher(DataRepository repository, App app, String query) {
        super(app);
        this.repository = repository;
        this.query = query;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }

    @Override
    public List<HouseBean> loadFromDB() {
        return null;
    }

    @Override
    public boolean shouldFetch(@Nullable List<HouseBean> data) {
        return false;
    }

    @Override
    public Flowable<ApiResult<List<HouseBean>>> callApi() {
        return repository.api.getCommunityHouses(query)
                .flatMap(ActionHandler.LIST_COPY_MAPPER_6);
    }

    @Override
    public void cache(List<HouseBean> data) {

    }
}
