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
import app.rx.FlowableSource;
import app.rx.functions.ActionCallback;
import app.rx.functions.RequestCallback;
import app.rx.operators.LambdaSubscriber;
import app.rx.operators.RetryFlowable;
import app.rx.schedulers.RxSchedulers;
import app.ui.common.BaseViewModel;
import app.util.disposable.DisposableSet;

/**
 * Holds the total count, the current page of colleagues and the latest error message for the
 * observing fragments.
 */
public class ColleagueViewModel extends BaseViewModel<ApiResourceBase> {

    public androidx.lifecycle.n_2<Integer> countData = new androidx.lifecycle.n_2<>();
    public androidx.lifecycle.n_2<List<ColleagueModel>> colleaguesData = new androidx.lifecycle.n_2<>();
    public androidx.lifecycle.n_2<String> errorData = new androidx.lifecycle.n_2<>();

    /**
     * Keyword search request. showLoading is given to both ResultHandler and LoadingResetAction,
     * so a silent request neither sets nor resets the loading flag.
     */
    public void loadNewColleagues(int pageIndex, int pageSize, String keyword, boolean showLoading) {
        DisposableSet disposableset = disposables;
        ApiResourceBase apiresourcebase = state;
        OrgColleagueNewRequest orgcolleaguenewrequest = new OrgColleagueNewRequest(pageIndex, pageSize, keyword);
        FlowableSource flowablesource = new ColleagueNewListResource(apiresourcebase, apiresourcebase.app, orgcolleaguenewrequest).asFlowable();
        androidx.lifecycle.n_2<Boolean> loading = this.loading;
        ResultHandler resulthandler = new ResultHandler(showLoading, loading);
        RequestCallback requestcallback = RxSchedulers.DEFAULT_REQUEST;
        ActionCallback actioncallback = RxSchedulers.DEFAULT_ACTION;

        // Results go to ColleagueResultConsumer kind 0 and errors to ErrorConsumer kind 0. The
        // subscription is tracked in disposables.
        disposableset.add((new RetryFlowable(new LambdaSubscriber(flowablesource, resulthandler, requestcallback, actioncallback), new LoadingResetAction(showLoading, loading))).subscribe(new ColleagueResultConsumer(this, 0), new ErrorConsumer(this, 0), RxSchedulers.DEFAULT_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

    /**
     * Paged request without a keyword. It uses the same handling chain, with consumer kind 1 for
     * results and errors.
     */
    public void loadColleagues(int pageIndex, int pageSize, boolean showLoading) {
        disposables.add((new RetryFlowable<>(new LambdaSubscriber(
            new ColleagueListResource(state, state.app, new OrgColleagueRequest(pageIndex, pageSize)).asFlowable(),
            new ResultHandler(showLoading, loading),
            RxSchedulers.DEFAULT_REQUEST,
            RxSchedulers.DEFAULT_ACTION
        ), new LoadingResetAction(showLoading, loading))).subscribe(new ColleagueResultConsumer(this, 1), new ErrorConsumer(this, 1), RxSchedulers.DEFAULT_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
