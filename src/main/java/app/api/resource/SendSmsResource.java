package app.api.resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitano.employee.App;
import com.mitano.employee.model.request.SendSmsRequest;

import app.adapter2.EmployeeApi;
import app.model.ApiResult;
import app.resource3.NetworkBoundResource;

import j6.d_2;

/**
 * Sends an SMS built from the phone and content fixed at construction. The types are Object
 * because cache ignores whatever the reply carries.
 */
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
    public d_2<ApiResult<Object>> callApi() {
        return ((EmployeeApi) repository.api).sendSms(new SendSmsRequest(this.phone, this.content));
    }

    @Override
    public Object loadFromDB() {
        return null;
    }

    @Override
    public boolean shouldFetch(@Nullable Object model) {
        // Always true. loadFromDB returns null, so there is never a local copy to prefer.
        return true;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }
}
