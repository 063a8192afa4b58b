/*
 * Runs the work-order tab: an on/off duty header inside a collapsing app bar, and below it a work
 * container that shows either a skills-audit panel or an on/off work list. initView attaches
 * WorkOrderCallback and WorkOrderSwitchCallback instances to bus events and view-model LiveData.
 * initData computes the header margin, applies the stored online status and starts loading. The
 * onDuty flag drives the header texts, whether offsetListener is attached and which work fragment
 * is shown; the switch callbacks flip it after a punch and re-read it on refresh events.
 */
package app.event2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.loganservice.employee.R;
import com.mitano.employee.App;
import com.mitano.employee.bean.GetLocationBean;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.utils.PostFilterUtil;
import com.mitano.employee.utils.UserInfoStore;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import app.ui.common.BaseBindingFragment;
import app.common.RxBus;
import app.databinding.WorkOrderBaseBinding;
import app.data.fetch.StringFetchResource;
import app.data.fetch.WorkOrderRepository;
import app.login.SettingsClickListener;
import app.util.AppHelper;
import app.workorder.OffWorkFragment;
import app.workorder.SkillsInAuditFragment;

public class WorkOrderFragment extends BaseBindingFragment<OnOffDutyViewModel, WorkOrderBaseBinding> {
    public static final int DEFAULT_CODE = 0;
    /**
     * Starts as the app-wide location set in initData and is replaced whenever bus event 1
     * delivers a GetLocationBean.
     */
    public GetLocationBean location;
    /**
     * Side margin in pixels for the expanded header card: 13.3 dp converted in initData, and zero
     * until then.
     */
    public int margin;
    public boolean onDuty = true;
    /**
     * Set from the Integer payload of bus event 40 by WorkOrderSwitchCallback type 1.
     */
    public int status = 0;
    // 1: expanded, 2: collapsed, 3: in between
    public int toolbarState = 3;
    /**
     * Restyles the header card only when the app bar reaches fully expanded or fully collapsed,
     * and toolbarState keeps each scroll tick from restyling again. Example: with a scroll range
     * of 300 px, offset 0 gives the white rounded card with side margins, -300 gives the flat
     * full-width style, and -150 only records state 3, so the next end position restyles.
     */
    public AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
            if (offset == 0) {
                if (toolbarState != 1) {
                    toolbarState = 1;
                    ((WorkOrderBaseBinding) binding)
                            .statusCountBinding
                            .container
                            .setBackgroundResource(R.drawable.item_bg_white_no_stroke);
                    // The cast needs the card's parent to be a Toolbar, the same assumption
                    // resetToolbarStyle makes.
                    Toolbar.LayoutParams params
                            = (Toolbar.LayoutParams) ((WorkOrderBaseBinding) binding)
                            .statusCountBinding
                            .container
                            .getLayoutParams();
                    params.rightMargin =
                            params.leftMargin = margin;
                    ((WorkOrderBaseBinding) binding)
                            .statusCountBinding
                            .container
                            .setLayoutParams(params);
                }
            } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
                if (toolbarState != 2) {
                    resetToolbarStyle();
                    toolbarState = 2;
                }
            } else {
                toolbarState = 3;
            }
        }
    };

    @Override
    public void initView() {
        // Inside the callbacks, switch types 0, 1, 3 and 4 take bus payloads through accept, and
        // switch type 2 reacts to isManager through onChanged. WorkOrderCallback types 0 and 2
        // observe dutyStatus and dutyError.
        RxBus.instance
                .register(62, this, new WorkOrderSwitchCallback(this, 0));
        ((OnOffDutyViewModel) viewModel).dutyStatus
                .observe(this, new WorkOrderCallback(this, 0));
        RxBus.instance
                .register(40, this, new WorkOrderSwitchCallback(this, 1));
        RxBus.instance
                .register(1, this, new WorkOrderCallback(this, 1));
        ((OnOffDutyViewModel) viewModel)
                .isManager
                .observe(this, new WorkOrderSwitchCallback(this, 2));
        ((OnOffDutyViewModel) viewModel)
                .dutyError
                .observe(this, new WorkOrderCallback(this, 2));
        RxBus.instance
                .register(19, this, new WorkOrderSwitchCallback(this, 3));
        RxBus.instance
                .register(20, this, new WorkOrderCallback(this, 3));
        RxBus.instance
                .register(24, this, new WorkOrderSwitchCallback(this, 4));
    }

    @Override
    public void initData() {
        // Computed before refreshOnlineStatus because that call can attach offsetListener, which
        // reads margin.
        margin = AppHelper.dpToPx(getContext(), 13.3f);

        refreshOnlineStatus();

        ((WorkOrderBaseBinding) binding)
                .statusCountBinding
                .firstText
                .setOnClickListener(new PunchClickListener(this, 0));
        ((WorkOrderBaseBinding) binding)
                .identityBinding
                .root
                .setOnClickListener(SettingsClickListener.infoOpener);

        loadWorkOrders();

        // Assigned after loading starts; a later bus event 1 overwrites it.
        location = App.instance.locationBean;
    }

    /**
     * Updates the flag and the header together. On duty expands the app bar and shows the
     * punch-out label, the on-duty time and the top background. Off duty collapses it, hides the
     * time while keeping its space (INVISIBLE) and removes the background entirely (GONE).
     */
    public void setOnDutyState(boolean onDuty) {
        this.onDuty = onDuty;

        ((WorkOrderBaseBinding) binding).appBarLayout.setExpanded(onDuty);
        ((WorkOrderBaseBinding) binding)
                .statusCountBinding
                .thirdText
                .setText(getString(this.onDuty ? R.string.on_duty_status : R.string.off_duty_status));
        ((WorkOrderBaseBinding) binding)
                .statusCountBinding
                .firstText
                .setText(getString(this.onDuty ? R.string.punch_out : R.string.punch_in));
        ((WorkOrderBaseBinding) binding)
                .statusCountBinding
                .secondText
                .setVisibility(this.onDuty ? View.VISIBLE : View.INVISIBLE);
        ((WorkOrderBaseBinding) binding)
                .ivTopBg
                .setVisibility(this.onDuty ? View.VISIBLE : View.GONE);

        // Off duty, the header stays in the flat collapsed style with no offset tracking. On duty,
        // the listener is attached so that scrolling restyles it.
        if (!this.onDuty) {
            ((WorkOrderBaseBinding) binding).appBarLayout
                    .removeOnOffsetChangedListener(offsetListener);
            resetToolbarStyle();
        } else {
            ((WorkOrderBaseBinding) binding).appBarLayout
                    .addOnOffsetChangedListener(offsetListener);

            updateOnDutyTime();
        }
    }

    /**
     * Forces the flat collapsed look, a plain white background colour with zero side margins,
     * undoing the expanded style set by offsetListener.
     */
    public final void resetToolbarStyle() {
        toolbarState = 2;
        ((WorkOrderBaseBinding) binding)
                .statusCountBinding
                .container
                .setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.text_white));
        Toolbar.LayoutParams params
                = (Toolbar.LayoutParams) ((WorkOrderBaseBinding) binding)
                .statusCountBinding
                .container
                .getLayoutParams();
        params.leftMargin = 0;
        params.rightMargin = 0;
        ((WorkOrderBaseBinding) binding)
                .statusCountBinding
                .container
                .setLayoutParams(params);
    }

    /**
     * Derives onDuty from the stored user record: it is true only when the online status equals
     * ONLINE's status. The result is then applied to the header.
     */
    public final void refreshOnlineStatus() {
        UserInfoBean userInfo = UserInfoStore.getUserInfo();
        onDuty = userInfo.getOnlineStatus() == EnumUtil.LineStatusEnum.ONLINE.status;
        setOnDutyState(onDuty);
    }

    /**
     * Fetches a String through StringFetchResource. WorkOrderViewModelCallback type 0 posts the
     * result's data to dutyStatus, which WorkOrderCallback type 0 shows as identity tips, and
     * ErrorHandler type 0 receives failures.
     */
    public final void loadWorkOrders() {
        boolean canShow = PostFilterUtil.getUserStatus() == EnumUtil.IdentityStatusEnum.PASSED.status;

        OnOffDutyViewModel viewModel = (OnOffDutyViewModel) this.viewModel;
        app.util.disposable.DisposableSet disposables = viewModel.disposables;
        WorkOrderRepository repository = viewModel.state;
        disposables.add(new StringFetchResource(repository, repository.app).asFlowable()
                .subscribe(new WorkOrderViewModelCallback(viewModel, 0), new ErrorHandler(viewModel, 0), io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));

        ((WorkOrderBaseBinding) binding)
                .workContainer
                .removeAllViews();
        // The work container is emptied first, so a user whose identity status is not PASSED sees
        // no work panel.
        if (canShow) {
            showSkillsStatusFragment();
        }
    }

    /**
     * Uses the fragment manager this fragment is attached to, not a child manager. It puts the
     * app.workorder list fragment (on duty) or OffWorkFragment (off duty) into work_container.
     */
    public final void showOnOffWorkFragment() {
        if (onDuty) {
            FragmentManager onWorkManager = getFragmentManager();
            androidx.fragment.app.FragmentTransaction onWorkTransaction = onWorkManager.beginTransaction();
            onWorkTransaction.replace(
                    R.id.work_container,
                    new app.workorder.WorkOrderFragment(),
                    "on_work");
            onWorkTransaction.commit();
        } else {
            FragmentManager offWorkManager = getFragmentManager();
            androidx.fragment.app.FragmentTransaction offWorkTransaction = offWorkManager.beginTransaction();
            offWorkTransaction.replace(
                    R.id.work_container,
                    new OffWorkFragment(),
                    "off_work");
            offWorkTransaction.commit();
        }
    }

    /**
     * Maps the service-apply status to a panel. NEW_EMPTY, WAIT_CHECK and NO_PASS each show
     * SkillsInAuditFragment for that same status under its own tag, CHECKED shows the on/off work
     * list, and any other value leaves the container as it is.
     */
    public final void showSkillsStatusFragment() {
        int status = PostFilterUtil.getServiceApplyStatus();
        if (status == EnumUtil.SkillsAuditStatusEnum.NEW_EMPTY.status) {
            FragmentManager skillsEmptyManager = getFragmentManager();
            androidx.fragment.app.FragmentTransaction skillsEmptyTransaction = skillsEmptyManager.beginTransaction();
            skillsEmptyTransaction.replace(
                    R.id.work_container,
                    SkillsInAuditFragment.newInstance(EnumUtil.SkillsAuditStatusEnum.NEW_EMPTY.status),
                    "skills_empty");
            skillsEmptyTransaction.commit();
        } else if (status == EnumUtil.SkillsAuditStatusEnum.WAIT_CHECK.status) {
            FragmentManager skillsCheckingManager = getFragmentManager();
            androidx.fragment.app.FragmentTransaction skillsCheckingTransaction = skillsCheckingManager.beginTransaction();
            skillsCheckingTransaction.replace(
                    R.id.work_container,
                    SkillsInAuditFragment.newInstance(EnumUtil.SkillsAuditStatusEnum.WAIT_CHECK.status),
                    "skills_checking");
            skillsCheckingTransaction.commit();
        } else if (status == EnumUtil.SkillsAuditStatusEnum.NO_PASS.status) {
            FragmentManager skillsNoPassedManager = getFragmentManager();
            androidx.fragment.app.FragmentTransaction skillsNoPassedTransaction = skillsNoPassedManager.beginTransaction();
            skillsNoPassedTransaction.replace(
                    R.id.work_container,
                    SkillsInAuditFragment.newInstance(EnumUtil.SkillsAuditStatusEnum.NO_PASS.status),
                    "skills_no_passed");
            skillsNoPassedTransaction.commit();
        } else if (PostFilterUtil.getServiceApplyStatus() == EnumUtil.SkillsAuditStatusEnum.CHECKED.status) {
            showOnOffWorkFragment();
        }
    }

    /**
     * Does nothing while off duty. Otherwise it writes the stored last on-duty time, formatted
     * with the pattern HH:mm, into the header's second text.
     */
    public final void updateOnDutyTime() {
        if (!onDuty) {
            return;
        }
        UserInfoBean userInfoBean = UserInfoStore.getUserInfo();
        ((WorkOrderBaseBinding) binding)
                .statusCountBinding
                .secondText
                .setText(AppHelper.formatDate(userInfoBean.getLastOnDutyTime(), "HH:mm"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work_order;
    }
}
