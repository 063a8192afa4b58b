/*
 * Wraps a single server call that passes the stored id to the logout endpoint of the repository's
 * api. The local-data hooks hold nothing: cache ignores its argument and loadFromDB yields null.
 */
package app.api.resource;

import io.reactivex.Flowable;

import androidx.annotation.Nullable;

import app.adapter2.EmployeeApi;
import app.resource3.NetworkBoundResource;
import app.api.ApiResult;

import com.mitano.employee.App;

public class ActionResource extends NetworkBoundResource<Object,Object> {
    public final AuthRepository repository;
    public final int id;
    @Override
    public void cache(Object employee) {
        //缓存为空不执行任 何操作
    }

    @Override
    public boolean shouldFetch(@Nullable Object data) {
        // Ignores data, null included, and always answers true.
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
        // The cast needs repository.api to be an EmployeeApi; an api of another type throws
        // ClassCastException when this runs.
        return ((EmployeeApi) repository.api).logout(id);
    }

    public ActionResource(AuthRepository repository, App app,int id) {
        super(app);
        this.repository = repository;
        this.id = id;
    }
}
