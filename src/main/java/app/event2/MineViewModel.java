/*
 * View model with two requests on AuthRepository, whose subscriptions are added to disposables.
 * refreshWorkOrders subscribes a StringApiResource with handleIdentityError as the item handler
 * and a MultiActionCallback2 built from this view model and 23 as the error handler. refresh calls
 * login(0, true) with handlers that ignore the result. The three LiveData fields are not written
 * in this class.
 */
package app.event2;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.bean.AppUpgradeInfoBean;
import com.mitano.employee.bean.MyJobPostBean;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import app.adapter.MultiActionCallback2;
import app.api.resource.AuthRepository;
import app.api.resource.StringApiResource;
import app.background.ActionHandler;
import app.result.mapping.ResultHandler;
import io.reactivex.internal.functions.Functions;
import app.ui.common.BaseViewModel;

public class MineViewModel extends BaseViewModel<AuthRepository> {
    public MutableLiveData<AppUpgradeInfoBean> upgradeInfo = new MutableLiveData<>();
    public MutableLiveData<MyJobPostBean> myJobPost = new MutableLiveData<>();
    public MutableLiveData<String> jobPostTitle = new MutableLiveData<>();

    public void refreshWorkOrders() {
        disposables.add(new StringApiResource(state, state.app)
            .asFlowable()
            .subscribe(
                ResultHandler.handleIdentityError,
                new MultiActionCallback2(this, 23),
                Functions.EMPTY_ACTION,
                FlowableInternalHelper.RequestMax.INSTANCE
            )
        );
    }

    public void refresh() {
        disposables.add(state.login(0, true)
            .subscribe(
                ResultHandler.ignoreResult, ActionHandler.NOOP_ERROR_HANDLER_28,
                Functions.EMPTY_ACTION,
                FlowableInternalHelper.RequestMax.INSTANCE
            )
        );
    }
}
