/*
 * Fetches the detail record for one event id from the employee API. The database and cache hooks
 * are stubs that return null, false or do nothing, so the only data comes from the getEventById
 * call in callApi, flat-mapped into an ApiResult.
 */
package app.data;

import io.reactivex.Flowable;

import androidx.annotation.Nullable;

import com.mitano.employee.App;
import com.mitano.employee.bean.EventDetailBean;

import app.api.ApiResult;
import app.resource3.NetworkBoundResource;
import app.result.mapping.ResultHandler;

public class EventDetailFetcher extends NetworkBoundResource<EventDetailBean, ApiResult<EventDetailBean>> {

    public final DataRepository repository;

    public final String eventId;

    public EventDetailFetcher(DataRepository repository, App app, String eventId) {
        super(app);
        this.repository = repository;
        this.eventId = eventId;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }

    @Override
    public EventDetailBean loadFromDB() {
        return null;
    }

    @Override
    public boolean shouldFetch(@Nullable EventDetailBean data) {
        return false;
    }

    @Override
    public Flowable<ApiResult<EventDetailBean>> callApi() {
        // ResultHandler.mapEventDetail turns the raw response into ApiResult<EventDetailBean>; the
        // eventId is passed unchanged, so null or blank ids reach the API call as given.
        return repository.api.getEventById(eventId)
                .flatMap(ResultHandler.mapEventDetail);
    }

    @Override
    public void cache(EventDetailBean data) {

    }
}
