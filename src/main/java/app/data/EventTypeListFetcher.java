/*
 * Fetches every event type for a given EventTypeRequest from the employee API. As in the other
 * fetchers, nothing is loaded from or stored in a database, but here shouldFetch answers true
 * rather than false, which is the one decision hook that differs.
 */
package app.data;

import io.reactivex.Flowable;

import androidx.annotation.Nullable;

import com.mitano.employee.App;
import com.mitano.employee.model.request.EventTypeRequest;
import com.mitano.employee.model.response.EventTypeModel;

import java.util.List;

import app.api.ApiResult;
import app.resource3.NetworkBoundResource;
import app.result.mapping.ResultHandler;

public class EventTypeListFetcher extends NetworkBoundResource<List<EventTypeModel>, ApiResult<List<EventTypeModel>>> {

    public final DataRepository repository;

    public final EventTypeRequest request;

    public EventTypeListFetcher(DataRepository repository, App app, EventTypeRequest request) {
        super(app);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }

    @Override
    public List<EventTypeModel> loadFromDB() {
        return null;
    }

    @Override
    public boolean shouldFetch(@Nullable List<EventTypeModel> data) {
        // Returns true for any argument, null included, since the data is never inspected.
        return true;
    }

    @Override
    public Flowable<ApiResult<List<EventTypeModel>>> callApi() {
        return repository.api.getAllEventTypes(request)
                .flatMap(ResultHandler.copyListFour);
    }

    @Override
    public void cache(List<EventTypeModel> data) {

    }
}
