/*
 * Registers a device token with the server. Each time callApi runs, it builds a
 * PostDeviceTokenRequest from the token, the timestamp and the fixed value 1. The reply is emitted
 * as a plain Object with no mapping.
 */
package app.api.resource;

import io.reactivex.Flowable;

import androidx.annotation.Nullable;

import app.adapter2.EmployeeApi;
import app.resource3.NetworkBoundResource;
import app.api.ApiResult;

import com.mitano.employee.App;
import com.mitano.employee.model.request.PostDeviceTokenRequest;

public class PostDeviceTokenResource extends NetworkBoundResource<Object,Object> {
    public final AuthRepository repository;
    public final String token;
    /**
     * A long that is copied into the request together with token; it is not validated here.
     */
    public final long timestamp;

    @Override
    public void cache(Object employee) {
        //缓存为空不执行任 何操作
    }

    @Override
    public boolean shouldFetch(@Nullable Object data) {
        return true;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }


    @Override
    public Object loadFromDB() {
        return null;
    }

    @Override
    public Flowable<ApiResult<Object>> callApi() {
        return ((EmployeeApi) repository.api).postDeviceToken(new PostDeviceTokenRequest(token,timestamp,1));
    }

    public PostDeviceTokenResource(AuthRepository repository, App app,String token,long timestamp) {
        super(app);
        this.repository = repository;
        this.token = token;
        this.timestamp = timestamp;
    }
}
