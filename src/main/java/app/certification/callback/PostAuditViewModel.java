package app.certification.callback;

import com.mitano.employee.bean.SysAbilityBean;
import com.mitano.employee.model.request.PostAuditInfoRequest;

import app.mine.CallbackDispatcher;
import app.resource.AuditInfoResource;
import app.resource.ResourceHolder;
import app.rx.RxSchedulers;
import app.rx.operators.HookedFlowable;
import app.rx.operators.RetryFlowable;
import app.ui.common.BaseViewModel;
import app.ui.region.ResultDispatcher;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;

public class PostAuditViewModel extends BaseViewModel<ResourceHolder> {
    public androidx.lifecycle.n_2<Boolean> auditSuccess = new androidx.lifecycle.n_2<>();
    public androidx.lifecycle.n_2<String> toastMessage = new androidx.lifecycle.n_2<>();

    public androidx.lifecycle.n_2<List<SysAbilityBean>> abilityList = new androidx.lifecycle.n_2<>();
    public androidx.lifecycle.n_2<Boolean> loading2 = new androidx.lifecycle.n_2<>();

    public androidx.lifecycle.n_2<List<SysAbilityBean>> abilityScopes = new androidx.lifecycle.n_2<>();
    public androidx.lifecycle.n_2<Boolean> scopeLoading = new androidx.lifecycle.n_2<>();

    public androidx.lifecycle.n_2<String> errorMessage = new androidx.lifecycle.n_2<>();


    public PostAuditViewModel() {
        new androidx.lifecycle.n_2<>();
        new androidx.lifecycle.n_2<>();
        new androidx.lifecycle.n_2<>();
        new androidx.lifecycle.n_2<>();
    }

    /**
     * Sends the given govern ranges as one audit request. Results go to the kind 0 callbacks, so
     * the outcome appears in auditSuccess or errorMessage.
     */
    public void submitAudit(List<PostAuditInfoRequest.GovernRangeTotal> list) {
        // The subscription is kept in disposables so it can be disposed with the view model.
        // RequestMax subscribes with unbounded demand.
        disposables.add(
                new RetryFlowable<>(
                        new HookedFlowable<>(
                                new AuditInfoResource(resourceHolder, resourceHolder.state, new PostAuditInfoRequest(list)).asFlowable(),
                                new ResultDispatcher(loading, 15), RxSchedulers.ERROR_CONSUMER,
                                RxSchedulers.EMPTY_ACTION), new CallbackDispatcher(loading, 25)).subscribe(new PostAuditSuccessCallback(this, 0),
                        new PostAuditErrorCallback(this, 0), RxSchedulers.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));

    }
}
