/*
 * Builds its result from a stored string and does not call repo.api directly. value is emitted
 * once, passed through a map step and then a flatMap step, and finished by the shared
 * MiscUtils.INSTANCE transformer. Every cache hook is inert, and shouldFetch always returns true.
 */
package app.data.fetch;

import android.support.v4.media.MiscUtils;

import io.reactivex.Flowable;

import com.mitano.employee.App;

import app.adapter.MultiActionCallback;
import app.adapter.MultiActionCallback2;
import app.api.ApiResult;
import app.resource3.NetworkBoundResource;

public class StringTransformResource extends NetworkBoundResource<String, String> {

    public final WorkOrderRepository repo;

    public final String value;

    public StringTransformResource(WorkOrderRepository repo, App app, String value) {
        super(app);
        this.repo = repo;
        this.value = value;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }

    @Override
    public String loadFromDB() {
        return null;
    }

    @Override
    public boolean shouldFetch(String s) {
        return true;
    }

    @Override
    public void cache(String s) {

    }

    @Override
    public Flowable<ApiResult<String>> callApi() {
        // The map callback receives this resource, value and 9; the flatMap callback receives this
        // resource and 8. What they compute is defined in those classes.
        return Flowable.just(value)
                .map(new MultiActionCallback(this, value, 9))
                .flatMap(new MultiActionCallback2(this, 8))
                .compose(MiscUtils.INSTANCE);
    }
}
