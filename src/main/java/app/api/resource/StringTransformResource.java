package app.api.resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitano.employee.App;

import app.adapter.MultiActionCallback;
import app.adapter.MultiActionMapper;
import app.model.ApiResult;
import app.resource3.NetworkBoundResource;
import app.resource3.ResourceDefaults;

import j6.d_2;

/**
 * Builds its result from the stored value alone. The repository is kept, but callApi never calls
 * repository.api.
 */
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
    public d_2<ApiResult<String>> callApi() {
        // Starts from value and passes it through MultiActionCallback and MultiActionMapper. This
        // instance is handed to both of them.
        d_2 flowable = d_2
                .g(value)
                .h(new MultiActionCallback(this, value, 8))
                .f(new MultiActionMapper(this, 7));
        int defaultValue = ResourceDefaults.DEFAULT_VALUE;
        return flowable.d(android.support.v4.media.a_2.a);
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
