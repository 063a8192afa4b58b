package data;

import com.loganservice.employee.R;
import com.mitano.employee.App;
import com.mitano.employee.api.ApiException;
import com.mitano.employee.api.CommonException;
import com.mitano.employee.model.request.MeterSubmitRequest;
import com.mitano.employee.utils.CommonUtils;

import app.api.ApiResponse;
import app.repository.UserRepository;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Submits one meter reading (saveMeterReading). Like NetworkBoundResource, no network gives a
 * CommonException with the network_not_connected text, which the callers take as "keep the
 * reading on the device"; a response other than code 200 becomes an ApiException.
 */
public class MeterSubmitResource {
    public final UserRepository repository;
    public final App app;
    public final MeterSubmitRequest request;

    public MeterSubmitResource(UserRepository repository, App app, MeterSubmitRequest request) {
        this.repository = repository;
        this.app = app;
        this.request = request;
    }

    public Flowable<ApiResponse<Boolean>> load() {
        if (!CommonUtils.isNetworkAvailable(app.getApplicationContext())) {
            return Flowable.error(new CommonException(app.getString(R.string.network_not_connected)));
        }
        return repository.meterApi.saveMeterReading(request)
                .flatMap(response -> response.code == 200 ? Flowable.just(response)
                        : Flowable.<ApiResponse<Boolean>>error(new ApiException(response.message, response.code)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
