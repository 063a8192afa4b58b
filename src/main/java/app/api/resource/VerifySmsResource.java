/*
 * Verifies an SMS code by handing the stored VerifySmsRequest to verifySmsCode and emitting the
 * untyped reply unmapped. On every call, shouldFetch answers true and loadFromDB answers null.
 */
package app.api.resource;

import io.reactivex.Flowable;

import androidx.annotation.Nullable;

import app.adapter2.EmployeeApi;
import app.resource3.NetworkBoundResource;
import app.api.ApiResult;

import com.mitano.employee.App;
import com.mitano.employee.model.request.VerifySmsRequest;

public class VerifySmsResource extends NetworkBoundResource<Object,Object> {
    public final AuthRepository repository;
    public final VerifySmsRequest request;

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
        // The request is passed by reference, so what is sent is its contents when callApi runs,
        // not at construction.
        return ((EmployeeApi) repository.api).verifySmsCode(request);
    }

    public VerifySmsResource(AuthRepository repository, App app, VerifySmsRequest request) {
        super(app);
        this.repository = repository;
        this.request = request;
    }
}
