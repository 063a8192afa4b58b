/*
 * Sends a text message: phone and content go into a SendSmsRequest for the employee api. The reply
 * is passed on untyped as an ApiResult of Object, with no mapping step. Nothing is cached,
 * loadFromDB returns null and shouldFetch is always true.
 */
package app.api.resource;

import io.reactivex.Flowable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitano.employee.App;
import com.mitano.employee.model.request.SendSmsRequest;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import app.resource3.NetworkBoundResource;


public class SendSmsResource extends NetworkBoundResource<Object, Object> {

    public final AuthRepository repository;
    public final String phone;
    public final String content;

    public SendSmsResource(AuthRepository repository, App app, String phone, String content) {
        super(app);
        this.repository = repository;
        this.phone = phone;
        this.content = content;
    }

    @Override
    public void cache(@NonNull Object item) {
    }

    @Override
    public Flowable<ApiResult<Object>> callApi() {
        // phone and content are not checked; a null or empty value reaches the request as it is.
        return ((EmployeeApi) repository.api).sendSms(new SendSmsRequest(this.phone, this.content));
    }

    @Override
    public Object loadFromDB() {
        return null;
    }

    @Override
    public boolean shouldFetch(@Nullable Object model) {
        return true;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }
}
