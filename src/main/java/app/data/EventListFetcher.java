/*
 * Fetches a page of events from the employee API using a caller-built EventListRequest. Storage
 * hooks are stubs: loadFromDB returns null, cache discards its list, and shouldLoadFromCache and
 * shouldFetch answer false.
 */
package app.data;

import io.reactivex.Flowable;

import androidx.annotation.Nullable;

import com.mitano.employee.App;
import com.mitano.employee.bean.EventBean;
import com.mitano.employee.model.request.EventListRequest;

import java.util.List;

import app.background.ActionHandler;
import app.api.ApiResult;
import app.resource3.NetworkBoundResource;

public class EventListFetcher extends NetworkBoundResource<List<EventBean>, ApiResult<List<EventBean>>> {

    public final DataRepository repository;

    /**
     * Kept as the caller's own request object and sent as-is on every callApi call, so any paging
     * or filter values must already be set on it.
     */
    public final EventListRequest request;

    public EventListFetcher(DataRepository repository, App app, EventListRequest request) {
        super(app);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }

    @Override
    public List<EventBean> loadFromDB() {
        return null;
    }

    @Override
    public boolean shouldFetch(@Nullable List<EventBean> data) {
        return false;
    }

    @Override
    public Flowable<ApiResult<List<EventBean>>> callApi() {
        return repository.api.getEventPage(request)
                .flatMap(ActionHandler.EVENT_LIST_MAPPER);
    }

    @Override
    public void cache(List<EventBean> data) {

    }
}
