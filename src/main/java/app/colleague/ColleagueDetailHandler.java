/*
 * Reacts to events on the colleague detail screen, taking its branch from the mode fixed at
 * construction. When a LoginModel arrives, the mode-3 branch of onChanged stores it on the
 * activity, starts an asynchronous post-region request whose result LoginDataHandler mode 1 places
 * in postRegionsLiveData, splits the ability list into abilities and skills, and fills the header,
 * status and statistics views. Other onChanged modes treat the value as a Boolean success flag.
 * accept either reloads the colleague or navigates back, and item clicks open
 * AuditedPostsActivity. Every branch reads and writes the activity's fields directly, so the
 * activity holds all the state.
 */
package app.colleague;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import app.ui.region.ResultDispatcher;
import app.api.resource.AuthRepository;
import app.api.resource.MyPostRegionResource;
import app.common.ImageLoader;
import app.common.ToastUtils2;
import app.event2.ActionDispatcher;
import app.databinding.EmployeeDetailBase;
import app.ui.region.ResultDispatcher;
import com.loganservice.employee.R;
import com.mitano.employee.bean.SysAbilityBean;
import com.mitano.employee.model.request.MyPostRequest;
import com.mitano.employee.model.response.LoginModel;
import com.mitano.employee.ui.auditPosts.AuditedPostsActivity;
import com.mitano.employee.ui.colleague.ColleagueInfoNewActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.utils.PostFilterUtil;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.LongConsumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableDoFinally;
import io.reactivex.internal.operators.flowable.FlowableDoOnLifecycle;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;

/**
 * Handler for ColleagueInfoNewActivity view operations
 */
public final class ColleagueDetailHandler implements com.chad.library.adapter.base.listener.OnItemClickListener, Consumer, Observer {
    /**
     * Screen whose binding, loginModel, ability lists and flags every callback here reads or
     * changes.
     */
    public final ColleagueInfoNewActivity activity;
    /**
     * accept tells mode 1 apart from all others, onChanged tells mode 3 apart from all others, and
     * onItemClick does not look at the mode.
     */
    public final int mode;

    public ColleagueDetailHandler(ColleagueInfoNewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // Mode 1 expects a String and every other mode a Boolean; only the arrival of the value
        // drives the branch, not its content.
        switch (mode) {
            default:
                Boolean isDisabled = (Boolean) o;
                // abilityChangedOnBack is set before the reload here and before leaving the screen
                // in mode 1.
                activity.abilityChangedOnBack = true;
                activity.loadColleague();
                break;
            case 1:
                String message = (String) o;
                activity.abilityChangedOnBack = true;
                activity.onBackPressed();
                break;
        }
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        ColleagueInfoNewActivity act = activity;
        // position indexes secondSkills, so the adapter this listener serves must show that list
        // in the same order, and position must be below its size.
        SysAbilityBean sysAbilityBean = act.secondSkills.get(position);
        // loginModel must already be set, which the mode-3 branch of onChanged does, before a
        // click can be handled.
        int colleague_id = act.loginModel.getId();
        Intent intent = new Intent(act, AuditedPostsActivity.class);
        intent.putExtra("pass_data", sysAbilityBean);
        intent.putExtra("colleague_id", colleague_id);
        act.startActivity(intent);
    }

    @Override
    public void onChanged(Object o) {
        // Mode 3 expects a LoginModel and every other mode a Boolean.
        switch (mode) {
            case 3:
                LoginModel result = (LoginModel) o;
                ColleagueInfoNewActivity act = activity;
                // A null model sets the state view to 2 and leaves every other view and field as
                // it was; a non-null model sets it to 0 before the fields are filled.
                if (result != null) {
                    ((EmployeeDetailBase) act.binding).stateView.setViewState(0);
                    // Stored first because the request id and all later reads in this branch go
                    // through act.loginModel.
                    act.loginModel = result;
                    // load the colleague's post regions
                    ColleagueDetailViewModel viewModel = act.viewModel;
                    int id = result.getId();
                    app.util.disposable.DisposableSet disposables = viewModel.disposables;
                    AuthRepository repository = viewModel.state;
                    MyPostRequest request = new MyPostRequest(id);
                    // The colleague's id becomes a MyPostRegionRequest, and the resource turns
                    // that request into the stream that delivers the post regions.
                    Flowable flowable = new MyPostRegionResource(repository, repository.app, request).asFlowable();
                    MutableLiveData<Boolean> loading = viewModel.loading;
                    // Both hooks receive the same loading LiveData, one built with 15 to run on
                    // subscribe and the other with 25 to run when the stream ends.
                    ResultDispatcher onSubscribe = new ResultDispatcher(loading, 15);
                    LongConsumer onRequest = Functions.EMPTY_LONG_CONSUMER;
                    Action onCancel = Functions.EMPTY_ACTION;
                    // onSubscribe runs when the subscription starts; the request and cancel hooks
                    // do nothing.
                    FlowableDoOnLifecycle doOnLifecycle = new FlowableDoOnLifecycle<>(flowable, onSubscribe, onRequest, onCancel);
                    ResultDispatcher onFinally = new ResultDispatcher(loading, 25);
                    // The subscription goes into the view model's disposable set. Results reach
                    // LoginDataHandler mode 1, errors go to the stack-trace logger, and RequestMax
                    // asks for an unbounded number of items.
                    disposables.add(new FlowableDoFinally<>(doOnLifecycle, onFinally)
                            .subscribe(new LoginDataHandler(viewModel, 1), ActionDispatcher.stackTraceLogger, Functions.EMPTY_ACTION,
                                    FlowableInternalHelper.RequestMax.INSTANCE));
                    // The post-region request is asynchronous, so the steps below run without
                    // waiting for it.
                    List<SysAbilityBean> sysAbilities = act.loginModel.getAbilityList();
                    // Both lists are cleared before they are refilled, so a repeated load (accept
                    // calls loadColleague) replaces the entries instead of duplicating them.
                    act.abilities.clear();
                    act.skills.clear();
                    // One source list is split by the same filter: the false result goes to
                    // abilities and the true result to skills.
                    act.abilities.addAll(PostFilterUtil.filterAbilitiesByStatus(sysAbilities, false));
                    act.skills.addAll(PostFilterUtil.filterAbilitiesByStatus(sysAbilities, true));
                    ImageLoader.loadTransformedImage(act.loginModel.getIconUrl(), R.mipmap.ic_default_avatar, ((EmployeeDetailBase) act.binding).ivAvatar);
                    // The online status picks the indicator drawable; ivCover is hidden when the
                    // colleague is online and shown otherwise.
                    if (act.loginModel.getOnlineStatus() == EnumUtil.LineStatusEnum.ONLINE.status) {
                        ((EmployeeDetailBase) act.binding).ivOnline.setBackgroundResource(R.drawable.iv_online_shape);
                        ((EmployeeDetailBase) act.binding).ivCover.setVisibility(View.GONE);
                    } else {
                        ((EmployeeDetailBase) act.binding).ivOnline.setBackgroundResource(R.drawable.iv_offline_shape);
                        ((EmployeeDetailBase) act.binding).ivCover.setVisibility(View.VISIBLE);
                    }
                    ((EmployeeDetailBase) act.binding).tvName.setText(CommonUtils.formatName(act.loginModel.getName()));
                    ((EmployeeDetailBase) act.binding).tvPhone.setText(act.loginModel.getPhone());
                    // This permission gates the score, work-order and status views; tvIdInfoCheck
                    // also needs the status to be TO_AUDIT or PASSED.
                    act.flagUnused = CommonUtils.hasViewPermission();
                    ((EmployeeDetailBase) act.binding).tvIdInfoCheck.setVisibility((act.flagUnused && (act.loginModel.getStatus()
                            == EnumUtil.IdentityStatusEnum.TO_AUDIT.status
                            || act.loginModel.getStatus()
                            == EnumUtil.IdentityStatusEnum.PASSED.status)) ? View.VISIBLE : View.GONE);
                    ((EmployeeDetailBase) act.binding).tvServiceSkillCheck.setVisibility(act.canEdit ? View.VISIBLE : View.GONE);
                    ((EmployeeDetailBase) act.binding).llPostInfo.rootLayout.setVisibility(act.flagUnused ? View.VISIBLE : View.GONE);
                    ((EmployeeDetailBase) act.binding).layoutStep1Audited.rootLayout.setVisibility(act.flagUnused ? View.VISIBLE : View.GONE);
                    ((EmployeeDetailBase) act.binding).tvStatus.setVisibility(act.flagUnused ? View.VISIBLE : View.GONE);

                    // PASSED and TO_AUDIT each set the text of tvIdInfoCheck, and those are the
                    // only statuses in which it can be visible. Any status outside the branches
                    // below leaves tvStatus as it was.
                    if (act.loginModel.getStatus() == EnumUtil.IdentityStatusEnum.PASSED.status) {
                        ((EmployeeDetailBase) act.binding).tvStatus.setTextColor(androidx.core.content.ContextCompat.getColor(act, R.color.text_green));
                        ((EmployeeDetailBase) act.binding).tvStatus.setBackgroundResource(R.mipmap.ic_check_bg);
                        ((EmployeeDetailBase) act.binding).tvStatus.setText(act.getString(R.string.has_been_audited));
                        ((EmployeeDetailBase) act.binding).tvIdInfoCheck.setText(act.getString(R.string.identity_info_disable));

                    } else if (act.loginModel.getStatus() == EnumUtil.IdentityStatusEnum.TO_AUDIT.status) {
                        ((EmployeeDetailBase) act.binding).tvStatus.setTextColor(androidx.core.content.ContextCompat.getColor(act, R.color.text_red));
                        ((EmployeeDetailBase) act.binding).tvStatus.setBackgroundResource(R.mipmap.ic_to_be_audit_bg);
                        ((EmployeeDetailBase) act.binding).tvStatus.setText(act.getString(R.string.to_be_audited));
                        ((EmployeeDetailBase) act.binding).tvIdInfoCheck.setText(act.getString(R.string.identity_to_be_audit));
                    } else if (act.loginModel.getStatus() == EnumUtil.IdentityStatusEnum.BE_RETRIEVED.status || act.loginModel.getStatus() == EnumUtil.IdentityStatusEnum.BE_REJECTED.status) {
                        ((EmployeeDetailBase) act.binding).tvStatus.setTextColor(androidx.core.content.ContextCompat.getColor(act, R.color.text_orange));
                        ((EmployeeDetailBase) act.binding).tvStatus.setBackgroundResource(R.mipmap.ic_no_pass_bg);
                        ((EmployeeDetailBase) act.binding).tvStatus.setText(EnumUtil.IdentityStatusEnum.getIdentityStatusStr(act.loginModel.getStatus()));
                    }
                    // A retrieved or rejected colleague raises abilityChangedOnBack as soon as it
                    // loads, without any user action.
                    if (act.loginModel.getStatus() == EnumUtil.IdentityStatusEnum.BE_RETRIEVED.status || act.loginModel.getStatus() == EnumUtil.IdentityStatusEnum.BE_REJECTED.status) {
                        act.abilityChangedOnBack = true;
                    }
                    ((EmployeeDetailBase) act.binding).layoutStep2Paied.tvItemInfo.setText(act.loginModel.getCode());
                    // The score and work-order count are written only when their rows can be
                    // visible.
                    if (act.flagUnused) {
                        CommonUtils.setScoreText(((EmployeeDetailBase) act.binding).llPostInfo.tvItemInfo, act.loginModel.getTotalScore());
                        CommonUtils.setWorkOrderCountText(((EmployeeDetailBase) act.binding).layoutStep1Audited.tvItemInfo, act.loginModel.getTotalWorkOrderCount());
                    }
                    //数据加载完成之后刷新技能列表
                    act.skillAdapter.setList(act.skills);
                    ((EmployeeDetailBase) act.binding).tvNoAudited.setVisibility(act.skills.size() > 0 ? View.GONE : View.VISIBLE);
                    // Both the success and the null path break, so mode 3 never falls through into
                    // the Boolean branch.
                    break;
                } else {
                    ((EmployeeDetailBase) act.binding).stateView.setViewState(2);
                    break;
                }

            // true shows the success toast, raises abilityChangedOnBack and leaves the screen;
            // false only shows the failure toast and stays.
            default:
                Boolean isSuccess = (Boolean) o;
                if (isSuccess) {
                    ToastUtils2.showToast(activity, activity.getString(R.string.disable_identity_info_suc));
                    activity.abilityChangedOnBack = true;
                    activity.onBackPressed();
                } else {
                    ToastUtils2.showToast(activity, activity.getString(R.string.disable_identity_info_failed));
                }
                break;
        }
    }
}
