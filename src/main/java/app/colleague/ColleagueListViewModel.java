/*
 * Loads pages of colleagues for two lists. Each loader builds a request, turns its resource into a
 * stream and attaches loading hooks on subscribe and on finish, both driven by requestInitialData.
 * It then subscribes with ColleagueListHandler and ServiceColleagueErrorHandler under mode 0 for
 * the organisation list or mode 1 for the service list. Both subscriptions are kept in the
 * disposable set, and their results land in countLiveData and listLiveData.
 */
package app.colleague;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.model.request.OrgColleagueNewRequest;
import com.mitano.employee.model.request.ServiceColleagueRequest;
import com.mitano.employee.model.response.ColleagueModel;
import com.mitano.employee.utils.EnumUtil;

import app.resource3.LoadingResetAction;
import app.repository.ApiResourceBase;
import app.repository.OrgColleagueNewResource;
import app.repository.ServiceColleagueResource;
import app.data.fetch.ResultHandler;
import app.ui.common.BaseViewModel;

import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import io.reactivex.functions.LongConsumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;
import io.reactivex.internal.operators.flowable.FlowableDoFinally;
import io.reactivex.internal.operators.flowable.FlowableDoOnLifecycle;

/**
 * Loads colleague lists from the server
 */
public class ColleagueListViewModel extends BaseViewModel<ApiResourceBase> {
    /**
     * Receives ApiResult.total, the overall count behind the loaded page.
     */
    public MutableLiveData<Integer> countLiveData;
    public MutableLiveData<List<ColleagueModel>> listLiveData;
    public MutableLiveData<String> messageLiveData;

    public ColleagueListViewModel() {
        countLiveData = new MutableLiveData<>();
        listLiveData = new MutableLiveData<>();
        messageLiveData = new MutableLiveData<>();
    }

    /**
     * page, size and the query q go unchanged into the request, and requestInitialData is handed
     * to both loading hooks.
     */
    public void loadOrgColleagues(int page, int size, String q, boolean requestInitialData)
    {
        app.util.disposable.DisposableSet disposables = this.disposables;
        ApiResourceBase repository = this.state;
        OrgColleagueNewRequest request = new OrgColleagueNewRequest(page, size, q);
        Flowable flowable = new OrgColleagueNewResource(repository, repository.app, request).asFlowable();
        MutableLiveData<Boolean> loading = this.loading;
        ResultHandler onSubscribe = new ResultHandler(requestInitialData, loading);
        LongConsumer onRequest = Functions.EMPTY_LONG_CONSUMER;
        Action onCancel = Functions.EMPTY_ACTION;
        // onSubscribe runs when the subscription starts; the request and cancel hooks do nothing.
        Flowable doOnLifecycle = flowable.doOnLifecycle(onSubscribe, onRequest, onCancel);
        // doFinally runs after completion, an error or cancellation, so the loading reset happens
        // whichever way the stream ends.
        LoadingResetAction onFinally = new LoadingResetAction(requestInitialData, loading);
        // Mode 0 marks results and errors as coming from the organisation list.
        disposables.add(doOnLifecycle.doFinally(onFinally)
                .subscribe(new ColleagueListHandler(this, 0), new ServiceColleagueErrorHandler(this, 0), Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }

    public void loadServiceColleagues(int page, int size, boolean requestInitialData)
    {
        app.util.disposable.DisposableSet disposables = this.disposables;
        ApiResourceBase repository = this.state;
        // The query is fixed to an empty string and the type to COLLEAGUE, so only page and size
        // vary between calls.
        ServiceColleagueRequest request = new ServiceColleagueRequest(page, size, "",
                EnumUtil.ColleagueRequestEnum.COLLEAGUE.type);
        Flowable flowable = new ServiceColleagueResource(repository, repository.app, request).asFlowable();
        MutableLiveData<Boolean> loading = this.loading;
        ResultHandler onSubscribe = new ResultHandler(requestInitialData, loading);
        LongConsumer onRequest = Functions.EMPTY_LONG_CONSUMER;
        Action onCancel = Functions.EMPTY_ACTION;
        Flowable doOnLifecycle = flowable.doOnLifecycle(onSubscribe, onRequest, onCancel);
        LoadingResetAction onFinally = new LoadingResetAction(requestInitialData, loading);
        // Mode 1 marks results and errors as coming from the service list.
        disposables.add(doOnLifecycle.doFinally(onFinally)
                .subscribe(new ColleagueListHandler(this, 1), new ServiceColleagueErrorHandler(this, 1), Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }

}
