/*
 * Same structure as StringTransformResource, but with ActionCallback and CallbackHandler. value is
 * emitted once, passed through a map and then a flatMap, and completed by MiscUtils.INSTANCE. No
 * local storage is used and shouldFetch always returns true.
 */
package app.data.fetch;

import android.support.v4.media.MiscUtils;

import io.reactivex.Flowable;

import com.mitano.employee.App;

import app.adapter.ActionCallback;
import app.api.ApiResult;
import app.resource3.NetworkBoundResource;
import com.mitano.employee.kt.ui.CallbackHandler;

public class TokenFetchResource extends NetworkBoundResource<String, String> {

    public final WorkOrderRepository repo;

    public final String value;

    public TokenFetchResource(WorkOrderRepository repo, App app, String value) {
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
        // Flowable.just holds value until subscription, so nothing runs until then. value is final
        // and fixed at construction, so a different input needs a new resource.
        return Flowable.just(value)
                .map(new ActionCallback(this, value, 4))
                .flatMap(new CallbackHandler(this, 3))
                .compose(MiscUtils.INSTANCE);
    }
}
