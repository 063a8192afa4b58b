/*
 * Produces a string result from the local value instead of calling the api. value is emitted by
 * Flowable.just, mapped by a MultiActionCallback, flatMapped by a MultiActionCallback2 and then
 * composed with MiscUtils.INSTANCE. As in the other resources, nothing is cached, loadFromDB
 * returns null and shouldFetch is always true.
 */
package app.api.resource;

import io.reactivex.Flowable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitano.employee.App;

import app.adapter.MultiActionCallback;
import app.adapter.MultiActionCallback2;
import app.api.ApiResult;
import app.resource3.NetworkBoundResource;

import android.support.v4.media.MiscUtils;
import app.resource3.ResourceDefaults;


public class StringTransformResource extends NetworkBoundResource<String, String> {
    public final AuthRepository repository;
    public final String value;

    public StringTransformResource(AuthRepository repository, App app, String value) {
        super(app);
        this.repository = repository;
        this.value = value;
    }

    @Override
    public void cache(@NonNull String item) {
    }

    @Override
    public Flowable<ApiResult<String>> callApi() {
        // The chain is held as a raw Flowable so its steps may return any element type. The final
        // compose must therefore yield ApiResult of String values.
        Flowable flowable = Flowable
                .just(value)
                .map(new MultiActionCallback(this, value, 8))
                .flatMap(new MultiActionCallback2(this, 7));
        return flowable.compose(MiscUtils.INSTANCE);
    }

    @Override
    public String loadFromDB() {
        return null;
    }

    @Override
    public boolean shouldFetch(@Nullable String model) {
        return true;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }
}
