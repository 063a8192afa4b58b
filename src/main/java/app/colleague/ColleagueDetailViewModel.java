package app.colleague;

import androidx.lifecycle.n_2;

import com.mitano.employee.bean.MyPostRegionBean;
import com.mitano.employee.model.response.LoginModel;

import app.api.resource.AuthRepository;
import app.api.resource.AuthRepository.LoginResource;
import app.loading.LoadingTransformer;
import app.ui.common.BaseViewModel;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;

/**
 * To get the detailed information of the staff on the server
 */
public class ColleagueDetailViewModel extends BaseViewModel<AuthRepository> {
    /**
     * Filled by loadIdentityInfo through LoginDataHandler mode 0 and holds LoginModel values.
     */
    public n_2<LoginModel> detailLiveData;
    public n_2<Boolean> disableResultLiveData;
    public n_2<Boolean> resultLiveData;
    public n_2<String> errorLiveData;
    /**
     * Filled by the post region request that ColleagueDetailHandler starts after a detail load.
     */
    public n_2<List<MyPostRegionBean>> postRegionsLiveData;

    public ColleagueDetailViewModel() {
        detailLiveData = new n_2<>();
        disableResultLiveData = new n_2<>();
        resultLiveData = new n_2<>();
        errorLiveData = new n_2<>();
        postRegionsLiveData = new n_2<>();
        new n_2<>();
        new n_2<>();
        new n_2<>();
    }

    /**
     * Loading is driven by LoadingTransformer rather than the subscribe and finally hooks used
     * elsewhere. Errors go to ErrorHandler mode 0.
     */
    public void loadIdentityInfo(int colleagueId)
    {
        CompositeDisposable disposables = this.disposables;
        AuthRepository repository = this.api;
        Flowable flowable = new LoginResource(repository, repository.apiService, colleagueId, false).asFlowable();
        n_2<Boolean> loading = this.loading;
        disposables.add(flowable.compose(new LoadingTransformer(loading))
                    .subscribe(new LoginDataHandler(this, 0), new ErrorHandler(this, 0), Functions.EMPTY_ACTION,
                            FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
