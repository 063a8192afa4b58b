package user;

import com.loganservice.employee.R;
import com.mitano.employee.App;
import com.mitano.employee.api.CommonException;
import com.mitano.employee.model.request.MeterInfoRequest;
import com.mitano.employee.model.response.MeterInfoModel;
import com.mitano.employee.utils.CommonUtils;

import app.api.ApiResponse;
import app.repository.UserRepository;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The meter reader's personal centre (getMeterPersonalCenter) for the given phone. No network gives
 * a CommonException with the network_not_connected text, as NetworkBoundResource does; the
 * subscriber checks the response code itself.
 */
public class UserInfoResource {
    public final UserRepository repository;
    public final App app;
    public final String phone;

    public UserInfoResource(UserRepository repository, App app, String phone) {
        this.repository = repository;
        this.app = app;
        this.phone = phone;
    }

    public Flowable<ApiResponse<MeterInfoModel>> asFlowable() {
        if (!CommonUtils.isNetworkAvailable(app.getApplicationContext())) {
            return Flowable.error(new CommonException(app.getString(R.string.network_not_connected)));
        }
        return repository.meterApi.getMeterPersonalCenter(new MeterInfoRequest(phone))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
