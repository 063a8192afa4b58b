/*
 * View model that loads pages of colleagues and exposes them as LiveData: countData for the total,
 * colleaguesData for the current page and errorData for the error value. Each load builds a
 * request resource from the inherited state and attaches ResultHandler when the Flowable is
 * subscribed and LoadingResetAction when it ends. Results go to ColleagueResultConsumer and
 * failures to ErrorConsumer. Every subscription is added to the inherited disposables.
 */
package app.colleague;

import com.mitano.employee.model.request.OrgColleagueNewRequest;
import com.mitano.employee.model.request.OrgColleagueRequest;
import com.mitano.employee.model.response.ColleagueModel;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;

import app.data.fetch.ResultHandler;
import app.repository.ApiResourceBase;
import app.repository.ColleagueListResource;
import app.repository.ColleagueNewListResource;
import app.resource3.LoadingResetAction;
import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import io.reactivex.functions.LongConsumer;
import io.reactivex.internal.functions.Functions;
import app.ui.common.BaseViewModel;
import app.util.disposable.DisposableSet;

public class ColleagueViewModel extends BaseViewModel<ApiResourceBase> {

    /**
     * Each response overwrites this value, so it holds the total from the latest reply.
     */
    public androidx.lifecycle.MutableLiveData<Integer> countData = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<List<ColleagueModel>> colleaguesData = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<String> errorData = new androidx.lifecycle.MutableLiveData<>();

    /**
     * This variant sends a keyword with the page request. showLoading and the loading flag go to
     * both the subscribe hook and the finally hook, so the two ends of the request see the same
     * setting.
     */
    public void loadNewColleagues(int pageIndex, int pageSize, String keyword, boolean showLoading) {
        DisposableSet disposableset = disposables;
        ApiResourceBase apiresourcebase = state;
        OrgColleagueNewRequest orgcolleaguenewrequest = new OrgColleagueNewRequest(pageIndex, pageSize, keyword);
        Flowable flowablesource = new ColleagueNewListResource(apiresourcebase, apiresourcebase.app, orgcolleaguenewrequest).asFlowable();
        androidx.lifecycle.MutableLiveData<Boolean> loading = this.loading;
        ResultHandler resulthandler = new ResultHandler(showLoading, loading);
        LongConsumer requestcallback = Functions.EMPTY_LONG_CONSUMER;
        Action actioncallback = Functions.EMPTY_ACTION;

        // RequestMax requests every item at once. Results and errors reach this view model's
        // LiveData through the kind-0 consumers.
        disposableset.add((flowablesource.doOnLifecycle(resulthandler, requestcallback, actioncallback).doFinally(new LoadingResetAction(showLoading, loading))).subscribe(new ColleagueResultConsumer(this, 0), new ErrorConsumer(this, 0), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

    /**
     * Same chain as loadNewColleagues, but without a keyword, using a plain page request and the
     * kind-1 consumers.
     */
    public void loadColleagues(int pageIndex, int pageSize, boolean showLoading) {
        disposables.add((new ColleagueListResource(state, state.app, new OrgColleagueRequest(pageIndex, pageSize)).asFlowable().doOnLifecycle(
            new ResultHandler(showLoading, loading),
            Functions.EMPTY_LONG_CONSUMER,
            Functions.EMPTY_ACTION
        ).doFinally(new LoadingResetAction(showLoading, loading))).subscribe(new ColleagueResultConsumer(this, 1), new ErrorConsumer(this, 1), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
