/*
 * Holds the LiveData for the post audit screen and submits the chosen govern ranges. submitAudit
 * wraps the list in a PostAuditInfoRequest and turns it into a Flowable through AuditInfoResource.
 * It hands the inherited loading field to ResultDispatcher on subscribe and to CallbackDispatcher
 * on finish. Results go to kind 0 of PostAuditSuccessCallback and PostAuditErrorCallback, which
 * write errorMessage on both success and failure.
 */
package app.certification.callback;

import com.mitano.employee.bean.SysAbilityBean;
import com.mitano.employee.model.request.PostAuditInfoRequest;

import app.mine.CallbackDispatcher;
import app.resource.AuditInfoResource;
import app.resource.ResourceHolder;
import io.reactivex.internal.functions.Functions;
import app.ui.common.BaseViewModel;
import app.ui.region.ResultDispatcher;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;

public class PostAuditViewModel extends BaseViewModel<ResourceHolder> {
    public androidx.lifecycle.MutableLiveData<Boolean> auditSuccess = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<String> toastMessage = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Filled by kind 1 of PostAuditSuccessCallback, and loading2 is cleared by kind 1 of
     * PostAuditErrorCallback.
     */
    public androidx.lifecycle.MutableLiveData<List<SysAbilityBean>> abilityList = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Boolean> loading2 = new androidx.lifecycle.MutableLiveData<>();

    public androidx.lifecycle.MutableLiveData<List<SysAbilityBean>> abilityScopes = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Boolean> scopeLoading = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Written by both kind 0 callbacks: with the ApiException info on failure, and on success with
     * any non-null data the server returns.
     */
    public androidx.lifecycle.MutableLiveData<String> errorMessage = new androidx.lifecycle.MutableLiveData<>();


    public PostAuditViewModel() {
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
    }

    /**
     * The subscription is kept in the inherited disposables container. RequestMax asks the
     * Flowable for an unbounded number of items.
     */
    public void submitAudit(List<PostAuditInfoRequest.GovernRangeTotal> list) {
        disposables.add(
                new AuditInfoResource(state, state.app, new PostAuditInfoRequest(list)).asFlowable().doOnLifecycle(
                                new ResultDispatcher(loading, 15), Functions.EMPTY_LONG_CONSUMER,
                                Functions.EMPTY_ACTION).doFinally(new CallbackDispatcher(loading, 25)).subscribe(new PostAuditSuccessCallback(this, 0),
                        new PostAuditErrorCallback(this, 0), Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));

    }
}
