/*
 * Requests an SMS for the given phone number through the sendSms endpoint, with the fixed string
 * EmployeeLogin as the request's second argument. No data is kept or read locally: cache does
 * nothing, loadFromDB returns null and both decision hooks return false.
 */
package app.login.fetch;

import com.mitano.employee.App;
import com.mitano.employee.model.request.SendSmsRequest;

import io.reactivex.Flowable;

import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import app.resource3.NetworkBoundResource;

public class SendLoginSmsTask extends NetworkBoundResource<Object, Object> {
    public final AppTaskContext context;
    public final String phone;

    public SendLoginSmsTask(AppTaskContext context, App app, String phone) {
        super(app);
        this.context = context;
        this.phone = phone;
    }

    @Override
    public void cache(Object o) {

    }

    @Override
    public Object loadFromDB() {
        return null;
    }

    @Override
    public boolean shouldLoadFromCache() {
        return false;
    }

    @Override
    public boolean shouldFetch(Object data) {
        return false;
    }

    @Override
    public Flowable<ApiResult<Object>> callApi() {
        // The phone passed to the constructor is used on each call, and the context's api must be
        // an EmployeeApi.
        return ((EmployeeApi)context.api).sendSms(new SendSmsRequest(phone, "EmployeeLogin"));
    }
}
