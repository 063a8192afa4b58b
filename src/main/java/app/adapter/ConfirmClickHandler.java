/*
 * Runs the action behind a row's confirm label, chosen by type. For gardens (0) and buildings (1)
 * it closes the swiped row through the adapter's swipe helper, hides the label and, when a
 * listener is set, stores the bean on AuditedSkillsActivity. It then submits an audit request that
 * marks the buildings NO_PASS. Loading LiveData is toggled around that request, and its
 * subscription goes into the view model's DisposableSet. Certification items (2) only close and
 * hide. Any other type removes the matching ability from ServiceCertificationActivity and redraws
 * its list.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import app.audit.AuditStateFailedConsumer;
import app.audit.AuditStatePassedConsumer;
import app.audit.AuditedSkillsListener;
import app.audit.AuditedSkillsViewModel;
import app.certification.callback.ServiceScopeCallback;
import app.repository.AuditAbilityResource;
import app.repository.ApiResourceBase;
import app.ui.region.ResultDispatcher;

import com.mitano.employee.bean.BuildingBean;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.SysAbilityBean;
import com.mitano.employee.model.request.AduitEmployeeAbilityRequest;
import com.mitano.employee.model.response.BuildingModel;
import com.mitano.employee.ui.auditedskills.AuditedSkillsActivity;
import com.mitano.employee.ui.mineinfo.ServiceCertificationActivity;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.widget.swipelayout.SwipeRevealLayout;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import app.mine.CallbackDispatcher;

/**
 * One instance is made per bound row, so the fields pin the adapter, swipe key, layout, label and
 * bean that call acts on later.
 */
public final class ConfirmClickHandler implements rx.functions.Action1 {

    public final int type; // 0 garden, 1 building, 2 certification item, otherwise certification
    /**
     * target is cast per branch: ServiceCertificationAdapter for 0 and 1, CertificationItemAdapter
     * for 2, CertificationAdapter otherwise. A mismatched pair throws ClassCastException.
     */
    public final Object target;
    public final String code;
    public final SwipeRevealLayout layout;
    public final TextView view;
    /**
     * data is cast per branch: CommunityBean for 0, BuildingBean for 1, ignored for 2,
     * SysAbilityBean otherwise.
     */
    public final Object data;

    public ConfirmClickHandler(com.chad.library.adapter.base.BaseMultiItemQuickAdapter owner, String code, SwipeRevealLayout layout, TextView view, Object data, int type) {
        this.type = type;
        this.target = owner;
        this.code = code;
        this.layout = layout;
        this.view = view;
        this.data = data;
    }

    @Override
    public final void call(Object voidValue) {
        switch (type) {
            case 0: {
                final ServiceCertificationAdapter owner = (ServiceCertificationAdapter) target;
                final String code = this.code;
                final SwipeRevealLayout layout = this.layout;
                final TextView view = this.view;
                final CommunityBean bean = (CommunityBean) data;
                // The row is closed by its key first and the layout is then bound to the same key
                // that convert used for it.
                owner.swipeHelper.closeLayout(code);
                owner.swipeHelper.bind(layout, code);
                view.setVisibility(View.GONE);
                ServiceCertificationAdapter.ServiceCertificationListener listener = owner.listener;
                // With no listener the row still closes and hides its label, but no request is
                // sent.
                if (listener != null) {
                    // The listener must be an AuditedSkillsListener, or this cast throws.
                    AuditedSkillsActivity activity = ((AuditedSkillsListener) listener).activity;
                    // The confirmed garden is kept on the activity while the request runs.
                    activity.community = bean;
                    AuditedSkillsViewModel viewModel = activity.viewModel;
                    int employeeId = activity.userId;
                    int applyId = activity.colleagueId;
                    String abilityCode = bean.getAbilityCode();
                    String communityCode = bean.getCommunityCode();
                    // Every building of the garden is marked as not passed
                    int status = EnumUtil.BuildingStatusEnum.NO_PASS.status;
                    // A garden with an empty building list still sends a request, with an empty
                    // list.
                    ArrayList<BuildingModel> list = new ArrayList<>();
                    for (BuildingBean building : bean.getBuildingList()) {
                        list.add(new BuildingModel(building, status));
                    }
                    app.util.disposable.DisposableSet disposables = viewModel.disposables;
                    ApiResourceBase repository = viewModel.state;
                    AduitEmployeeAbilityRequest request = new AduitEmployeeAbilityRequest(abilityCode,
                            communityCode, employeeId, applyId, list);
                    // The request goes out through the view model's repository (state) and that
                    // repository's app reference.
                    io.reactivex.Flowable flowable = new AuditAbilityResource(repository, repository.app, request).asFlowable();
                    androidx.lifecycle.MutableLiveData<Boolean> loading = viewModel.loading;
                    // The two ResultDispatchers bracket the request on viewModel.loading: code 15
                    // runs at subscription and code 25 in doFinally. RxJava calls doFinally after
                    // completion, error or cancellation.
                    ResultDispatcher onSubscribe = new ResultDispatcher(loading, 15);
                    // The request and cancel hooks are the library's no-op placeholders, so
                    // doOnLifecycle reacts only to subscription.
                    io.reactivex.functions.LongConsumer onRequest = io.reactivex.internal.functions.Functions.EMPTY_LONG_CONSUMER;
                    io.reactivex.functions.Action onCancel = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
                    io.reactivex.Flowable withLoading = flowable.doOnLifecycle(onSubscribe, onRequest, onCancel);
                    ResultDispatcher onFinally = new ResultDispatcher(loading, 25);
                    // Results go to AuditStatePassedConsumer and errors to
                    // AuditStateFailedConsumer, both tagged 1 for a garden. RequestMax requests an
                    // unbounded number of items, and the subscription is held in the view model's
                    // DisposableSet.
                    disposables.add(withLoading.doFinally(onFinally)
                            .subscribe(new AuditStatePassedConsumer(viewModel, 1), new AuditStateFailedConsumer(viewModel, 1),
                                    io.reactivex.internal.functions.Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
                }
            } break;

            case 1: {
                final ServiceCertificationAdapter owner = (ServiceCertificationAdapter) target;
                final String code = this.code;
                final SwipeRevealLayout layout = this.layout;
                final TextView view = this.view;
                final BuildingBean bean = (BuildingBean) data;
                // Same steps as the garden branch, but the key is the community code joined with
                // the building code, as convert builds it.
                owner.swipeHelper.closeLayout(code);
                owner.swipeHelper.bind(layout, code);
                view.setVisibility(View.GONE);
                ServiceCertificationAdapter.ServiceCertificationListener listener = owner.listener;
                if (listener != null) {
                    AuditedSkillsActivity activity = ((AuditedSkillsListener) listener).activity;
                    activity.building = bean;
                    AuditedSkillsViewModel viewModel = activity.viewModel;
                    int employeeId = activity.userId;
                    int applyId = activity.colleagueId;
                    String abilityCode = bean.getAbilityCode();
                    String communityCode = bean.getCommunityCode();
                    // Only this building is marked as not passed
                    int status = EnumUtil.BuildingStatusEnum.NO_PASS.status;
                    ArrayList<BuildingModel> list = new ArrayList<>();
                    // The list holds only the tapped building, not the rest of its garden.
                    list.add(new BuildingModel(bean, status));
                    app.util.disposable.DisposableSet disposables = viewModel.disposables;
                    ApiResourceBase repository = viewModel.state;
                    AduitEmployeeAbilityRequest request = new AduitEmployeeAbilityRequest(abilityCode,
                            communityCode, employeeId, applyId, list);
                    io.reactivex.Flowable flowable = new AuditAbilityResource(repository, repository.app, request).asFlowable();
                    androidx.lifecycle.MutableLiveData<Boolean> loading = viewModel.loading;
                    ResultDispatcher onSubscribe = new ResultDispatcher(loading, 15);
                    io.reactivex.functions.LongConsumer onRequest = io.reactivex.internal.functions.Functions.EMPTY_LONG_CONSUMER;
                    io.reactivex.functions.Action onCancel = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
                    io.reactivex.Flowable withLoading = flowable.doOnLifecycle(onSubscribe, onRequest, onCancel);
                    ResultDispatcher onFinally = new ResultDispatcher(loading, 25);
                    // Same loading and disposal wiring as the garden branch; here both consumers
                    // carry tag 0 instead of 1.
                    disposables.add(withLoading.doFinally(onFinally)
                            .subscribe(new AuditStatePassedConsumer(viewModel, 0), new AuditStateFailedConsumer(viewModel, 0),
                                    io.reactivex.internal.functions.Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
                }
            } break;

            case 2: {
                final CertificationItemAdapter owner = (CertificationItemAdapter) target;
                final String code = this.code;
                final SwipeRevealLayout layout = this.layout;
                final TextView view = this.view;
                // Certification item rows use the adapter's viewBinder rather than swipeHelper,
                // and send no request or callback.
                owner.viewBinder.closeLayout(code);
                owner.viewBinder.bind(layout, code);
                view.setVisibility(View.GONE);
            } break;

            default: {
                // The default branch covers every type other than 0, 1 and 2.
                final CertificationAdapter owner = (CertificationAdapter) target;
                final String code = this.code;
                final SwipeRevealLayout layout = this.layout;
                final TextView view = this.view;
                final SysAbilityBean bean = (SysAbilityBean) data;
                owner.swipeHelper.closeLayout(code);
                owner.swipeHelper.bind(layout, code);
                view.setVisibility(View.GONE);
                CertificationAdapter.SkillCallback callback = owner.callback;
                if (callback != null) {
                    // The callback must be a ServiceScopeCallback to reach the activity, or this
                    // cast throws.
                    ServiceCertificationActivity activity = ((ServiceScopeCallback) callback).activity;
                    // The index is incremented before the comparison, so on a match it is the
                    // position of that ability. Without a match it is set back to -1.
                    int index = -1;
                    boolean found = false;
                    // Abilities match by ability code, not by identity, and the loop stops at the
                    // first match, so only one entry is removed per click.
                    for (SysAbilityBean ability : activity.currentAbilities) {
                        index++;
                        if (ability.getAbilityCode().equals(bean.getAbilityCode())) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        index = -1;
                    }
                    // Example: currentAbilities with codes [A, B, C] and a bean with code B give
                    // index 1, so B is removed and the list redrawn. No match, or an empty list,
                    // leaves index -1 and nothing changes.
                    if (index >= 0) {
                        // index is an int, so this is remove(int) by position, not remove(Object).
                        activity.currentAbilities.remove(index);
                        activity.refreshItems();
                    }
                }
            } break;
        }

    }
}
