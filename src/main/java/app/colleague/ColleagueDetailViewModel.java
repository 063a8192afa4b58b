/*
 * Holds the LiveData channels for the colleague detail screen, which the handlers in this package
 * fill from server responses. loadIdentityInfo fetches one colleague through the repository, and
 * LoginDataHandler mode 0 publishes the result to detailLiveData.
 */
package app.colleague;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.bean.MyPostRegionBean;
import com.mitano.employee.model.response.LoginModel;

import app.api.resource.AuthRepository;
import app.resource3.LifecycleTransformer;
import app.ui.common.BaseViewModel;

import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;

/**
 * To get the detailed information of the staff on the server
 */
public class ColleagueDetailViewModel extends BaseViewModel<AuthRepository> {
    /**
     * Set by LoginDataHandler mode 0, and only when the response data is a LoginModel.
     */
    public MutableLiveData<LoginModel> detailLiveData;
    public MutableLiveData<Boolean> disableResultLiveData;
    public MutableLiveData<Boolean> resultLiveData;
    /**
     * Filled through CommonUtils.postError by ErrorHandler in modes 1 and above.
     */
    public MutableLiveData<String> errorLiveData;
    /**
     * Set by LoginDataHandler mode 1 when the response data is not null.
     */
    public MutableLiveData<List<MyPostRegionBean>> postRegionsLiveData;

    public ColleagueDetailViewModel() {
        detailLiveData = new MutableLiveData<>();
        disableResultLiveData = new MutableLiveData<>();
        resultLiveData = new MutableLiveData<>();
        errorLiveData = new MutableLiveData<>();
        postRegionsLiveData = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

    /**
     * Loading is driven by LifecycleTransformer rather than the subscribe and finally hooks used
     * elsewhere. Errors go to ErrorHandler mode 0.
     */
    public void loadIdentityInfo(int colleagueId)
    {
        app.util.disposable.DisposableSet disposables = this.disposables;
        AuthRepository repository = this.state;
        // The colleague id is passed to repository.login with false as the second argument.
        Flowable flowable = repository.login(colleagueId, false);
        MutableLiveData<Boolean> loading = this.loading;
        // The subscription is kept in the view model's disposable set; RequestMax requests an
        // unbounded number of items.
        disposables.add(flowable.compose(new LifecycleTransformer(loading))
                    .subscribe(new LoginDataHandler(this, 0), new ErrorHandler(this, 0), Functions.EMPTY_ACTION,
                            FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
