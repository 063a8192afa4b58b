package app.colleague;

import androidx.lifecycle.n_2;

import com.mitano.employee.model.request.OrgColleagueNewRequest;
import com.mitano.employee.model.request.ServiceColleagueRequest;
import com.mitano.employee.model.response.ColleagueModel;
import com.mitano.employee.utils.EnumUtil;

import app.resource3.LoadingResetAction;
import app.repository.ApiResourceBase;
import app.repository.OrgColleagueNewResource;
import app.repository.ServiceColleagueResource;
import app.subscription.LoadingSubscribeConsumer;
import app.ui.common.BaseViewModel;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.LongConsumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableDoFinally;
import io.reactivex.internal.operators.flowable.FlowableDoOnLifecycle;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;

/**
 * Loads colleague lists from the server
 */
public class ColleagueListViewModel extends BaseViewModel<ApiResourceBase> {
    /**
     * Total for the current query, posted by ColleagueListHandler before the list itself.
     */
    public n_2<Integer> countLiveData;
    public n_2<List<ColleagueModel>> listLiveData;
    public n_2<String> messageLiveData;

    public ColleagueListViewModel() {
        countLiveData = new n_2<>();
        listLiveData = new n_2<>();
        messageLiveData = new n_2<>();
    }

    /**
     * Loads one page of organisation colleagues matching q. requestInitialData goes to both the
     * subscribe hook and the finally action, so one flag decides both how loading starts and how
     * it is reset.
     */
    public void loadOrgColleagues(int page, int size, String q, boolean requestInitialData)
    {
        CompositeDisposable disposables = this.disposables;
        ApiResourceBase repository = this.api;
        OrgColleagueNewRequest request = new OrgColleagueNewRequest(page, size, q);
        Flowable flowable = new OrgColleagueNewResource(repository, repository.apiService, request).asFlowable();
        n_2<Boolean> loading = this.loading;
        LoadingSubscribeConsumer onSubscribe = new LoadingSubscribeConsumer(requestInitialData, loading);
        LongConsumer onRequest = Functions.EMPTY_LONG_CONSUMER;
        Action onCancel = Functions.EMPTY_ACTION;
        // Only the subscribe hook does work; the request and cancel hooks are empty.
        FlowableDoOnLifecycle doOnLifecycle = new FlowableDoOnLifecycle<>(flowable, onSubscribe, onRequest, onCancel);
        LoadingResetAction onFinally = new LoadingResetAction(requestInitialData, loading);
        // Earlier calls are not cancelled. If two requests overlap, whichever response arrives
        // last sets the count and list.
        disposables.add(new FlowableDoFinally<>(doOnLifecycle, onFinally)
                .subscribe(new ColleagueListHandler(this, 0), new ServiceColleagueErrorHandler(this, 0), Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }

    public void loadServiceColleagues(int page, int size, boolean requestInitialData)
    {
        CompositeDisposable disposables = this.disposables;
        ApiResourceBase repository = this.api;
        // Service colleagues are fetched with no search text and the COLLEAGUE type.
        ServiceColleagueRequest request = new ServiceColleagueRequest(page, size, "",
                EnumUtil.ColleagueRequestEnum.COLLEAGUE.type);
        Flowable flowable = new ServiceColleagueResource(repository, repository.apiService, request).asFlowable();
        n_2<Boolean> loading = this.loading;
        LoadingSubscribeConsumer onSubscribe = new LoadingSubscribeConsumer(requestInitialData, loading);
        LongConsumer onRequest = Functions.EMPTY_LONG_CONSUMER;
        Action onCancel = Functions.EMPTY_ACTION;
        FlowableDoOnLifecycle doOnLifecycle = new FlowableDoOnLifecycle<>(flowable, onSubscribe, onRequest, onCancel);
        LoadingResetAction onFinally = new LoadingResetAction(requestInitialData, loading);
        // Mode 1 picks the service branch of both the result and error handlers.
        disposables.add(new FlowableDoFinally<>(doOnLifecycle, onFinally)
                .subscribe(new ColleagueListHandler(this, 1), new ServiceColleagueErrorHandler(this, 1), Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }

}
