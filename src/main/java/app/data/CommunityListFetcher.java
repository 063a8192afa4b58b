/*
 * Fetches communities filtered by a keyword and a type from the employee API as a stream of
 * ApiResult lists. The local-storage hooks are stubs: nothing is read from or written to a
 * database, and both decision methods answer false, leaving callApi as the only data source.
 */
package app.data;

import io.reactivex.Flowable;

import androidx.annotation.Nullable;

import com.mitano.employee.App;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.model.request.CommunityRequest;

import java.util.List;

import app.background.ActionHandler;
import app.api.ApiResult;
import app.resource3.NetworkBoundResource;

public class CommunityListFetcher extends NetworkBoundResource<List<CommunityBean>, ApiResult<List<CommunityBean>>> {

    public final DataRepository repository;

    public final String keyword;
    public final String type;

    public CommunityListFetcher(DataRepository repository, App app, String keyword, String type) {
        super(app);
        this.repository = repository;
        this.keyword = keyword;
        this.type = type;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }

    @Override
    public List<CommunityBean> loadFromDB() {
        return null;
    }

    @Override
    public boolean shouldFetch(@Nullable List<CommunityBean> data) {
        return false;
    }

    @Override
    public Flowable<ApiResult<List<CommunityBean>>> callApi() {
        // A new CommunityRequest is built on every call from the two final fields, so a different
        // search needs a new fetcher rather than a changed one.
        CommunityRequest request = new CommunityRequest(keyword, type);
        return repository.api.getCommunities(request)
                .flatMap(ActionHandler.LIST_COPY_MAPPER_7);
    }

    @Override
    public void cache(List<CommunityBean> data) {

    }
}
