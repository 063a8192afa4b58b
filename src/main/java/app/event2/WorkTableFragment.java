/*
 * Shows the work table dashboard of complaint and event counts. initView registers RxBus
 * subscribers and view model observers whose callbacks write the count fields and call
 * updateBadges. initData and onResume request events and statuses with the stored user token, and
 * initData also wires each tile's click listener and loads the tip text. updateBadges draws the
 * counts into either the normal or the manager set of badges, chosen by passedMode, and broadcasts
 * their total.
 */
package app.event2;

import android.os.Handler;
import android.os.Looper;

import app.common.RxBus;
import app.community.data.CommunityDataSource;
import app.community.data.CommunityListResource;
import app.databinding.ComplaintDashboardBaseBinding;
import app.ui.common.BaseBindingFragment;
import app.util.disposable.DisposableSet;
import com.loganservice.employee.R;
import com.mitano.employee.bean.EventBean;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.utils.PostFilterUtil;
import com.mitano.employee.utils.UserInfoStore;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.internal.functions.Functions;

public class WorkTableFragment extends BaseBindingFragment<EventListViewModel2, ComplaintDashboardBaseBinding> {
    public static final int REQUEST_CODE = 0;
    /**
     * Filled by WorkTableObserver type 1 from the view model's event list; its contents are
     * replaced, not the list object.
     */
    public List<EventBean> events = new ArrayList();
    /**
     * Set from eventStatus1Count through WorkTableObserver's default branch; shown only in manager
     * mode.
     */
    public int completedCount = 0;
    /**
     * Set from complaintStatus1Count through WorkTableObserver type 3.
     */
    public int overdueCount = 0;
    /**
     * Set from complaintStatus4Count through WorkTableObserver type 4; shown only in normal mode.
     */
    public int noticeCount = 0;

    public WorkTableFragment() {
        new Handler(Looper.getMainLooper());
    }

    /**
     * Starts one request for the tip text. A CommunityListResource built from the view model's
     * data source is subscribed with WorkTableDataHandler type 2, which posts the string to
     * tipText, and with WorkTableErrorHandler type 2 for failures.
     */
    public final void loadStatusCounts() {
        PostFilterUtil.getUserStatus();
        int status = EnumUtil.IdentityStatusEnum.PASSED.status;
        EventListViewModel2 eventListViewModel2 = (EventListViewModel2) this.viewModel;
        DisposableSet disposables = eventListViewModel2.disposables;
        CommunityDataSource dataSource = eventListViewModel2.state;
        // RequestMax asks for unbounded items, and the disposable goes into the view model's set;
        // each call, such as one triggered by RxBus event 30, adds another subscription.
        disposables.add(new CommunityListResource(dataSource, dataSource.app).asFlowable().subscribe(new WorkTableDataHandler(eventListViewModel2, 2), new WorkTableErrorHandler(eventListViewModel2, 2), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

    public final void updateBadges() {
        if (!this.passedMode) {
            // A positive count shows the badge with 0 (VISIBLE) and its number; zero or less hides
            // it with 4 (INVISIBLE), which keeps its layout space.
            if (this.pendingCount > 0) {
                ((ComplaintDashboardBaseBinding) this.binding).todoCount.setVisibility(0);
                ((ComplaintDashboardBaseBinding) this.binding).todoCount.setText(String.valueOf(this.pendingCount));
            } else {
                ((ComplaintDashboardBaseBinding) this.binding).todoCount.setVisibility(4);
            }
            if (this.overdueCount > 0) {
                ((ComplaintDashboardBaseBinding) this.binding).processCount.setVisibility(0);
                ((ComplaintDashboardBaseBinding) this.binding).processCount.setText(String.valueOf(this.overdueCount));
            } else {
                ((ComplaintDashboardBaseBinding) this.binding).processCount.setVisibility(4);
            }
            if (this.urgentCount > 0) {
                ((ComplaintDashboardBaseBinding) this.binding).waitCount.setVisibility(0);
                ((ComplaintDashboardBaseBinding) this.binding).waitCount.setText(String.valueOf(this.urgentCount));
            } else {
                ((ComplaintDashboardBaseBinding) this.binding).waitCount.setVisibility(4);
            }
            if (this.noticeCount > 0) {
                ((ComplaintDashboardBaseBinding) this.binding).reviewCount.setVisibility(0);
                ((ComplaintDashboardBaseBinding) this.binding).reviewCount.setText(String.valueOf(this.noticeCount));
            } else {
                ((ComplaintDashboardBaseBinding) this.binding).reviewCount.setVisibility(4);
            }
        } else {
            if (this.completedCount > 0) {
                ((ComplaintDashboardBaseBinding) this.binding).managerCloseCount.setVisibility(0);
                ((ComplaintDashboardBaseBinding) this.binding).managerCloseCount.setText(String.valueOf(this.completedCount));
            } else {
                ((ComplaintDashboardBaseBinding) this.binding).managerCloseCount.setVisibility(4);
            }
            if (this.pendingCount > 0) {
                ((ComplaintDashboardBaseBinding) this.binding).managerTodoCount.setVisibility(0);
                ((ComplaintDashboardBaseBinding) this.binding).managerTodoCount.setText(String.valueOf(this.pendingCount));
            } else {
                ((ComplaintDashboardBaseBinding) this.binding).managerTodoCount.setVisibility(4);
            }
            if (this.overdueCount > 0) {
                ((ComplaintDashboardBaseBinding) this.binding).managerProcessCount.setVisibility(0);
                ((ComplaintDashboardBaseBinding) this.binding).managerProcessCount.setText(String.valueOf(this.overdueCount));
            } else {
                ((ComplaintDashboardBaseBinding) this.binding).managerProcessCount.setVisibility(4);
            }
            if (this.urgentCount > 0) {
                ((ComplaintDashboardBaseBinding) this.binding).managerWaitCount.setVisibility(0);
                ((ComplaintDashboardBaseBinding) this.binding).managerWaitCount.setText(String.valueOf(this.urgentCount));
            } else {
                ((ComplaintDashboardBaseBinding) this.binding).managerWaitCount.setVisibility(4);
            }
        }
        // The total of all five counts is posted on RxBus event 57 in both modes, so counts with
        // no badge in the current mode still add to it. Example: pending 2, completed 1, overdue
        // 0, urgent 3 and notice 4 give 10.
        RxBus.instance.post(57, Integer.valueOf(this.pendingCount + this.completedCount + this.overdueCount + this.urgentCount + this.noticeCount));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work_table;
    }

    /**
     * Manager tiles get ComplaintNavClickListener and normal tiles get
     * ListNavigationClickListener, each with its own type code. The identity tip's root gets a
     * no-op listener, which makes it clickable so taps on it are consumed there. The tip text load
     * runs last.
     */
    @Override
    public void initData() {
        ((EventListViewModel2) this.viewModel).requestEvents(UserInfoStore.getUserInfo().getToken());
        ((EventListViewModel2) this.viewModel).requestStatus(UserInfoStore.getUserInfo().getToken());
        ((ComplaintDashboardBaseBinding) this.binding).lllComplaintManager.setOnClickListener(new ComplaintNavClickListener(this, 0));
        ((ComplaintDashboardBaseBinding) this.binding).llllComplaint1Manager.setOnClickListener(new ComplaintNavClickListener(this, 2));
        ((ComplaintDashboardBaseBinding) this.binding).llllComplaint1.setOnClickListener(new ListNavigationClickListener(this, 3));
        ((ComplaintDashboardBaseBinding) this.binding).llllComplaint2Manager.setOnClickListener(new ComplaintNavClickListener(this, 3));
        ((ComplaintDashboardBaseBinding) this.binding).llllComplaint2.setOnClickListener(new ListNavigationClickListener(this, 4));
        ((ComplaintDashboardBaseBinding) this.binding).llllComplaint3Manager.setOnClickListener(new ComplaintNavClickListener(this, 4));
        ((ComplaintDashboardBaseBinding) this.binding).llllComplaint3.setOnClickListener(new ListNavigationClickListener(this, 5));
        ((ComplaintDashboardBaseBinding) this.binding).llComplaintManager.setOnClickListener(new ComplaintNavClickListener(this, 5));
        ((ComplaintDashboardBaseBinding) this.binding).lllEmergency2.setOnClickListener(new ListNavigationClickListener(this, 6));
        ((ComplaintDashboardBaseBinding) this.binding).lllEmergency2Manager.setOnClickListener(new ComplaintNavClickListener(this, 6));
        ((ComplaintDashboardBaseBinding) this.binding).lllEmergency0.setOnClickListener(new ListNavigationClickListener(this, 0));
        ((ComplaintDashboardBaseBinding) this.binding).lllEmergency0Manager.setOnClickListener(new ComplaintNavClickListener(this, 1));
        ((ComplaintDashboardBaseBinding) this.binding).lllEmergency1.setOnClickListener(new ListNavigationClickListener(this, 1));
        ((ComplaintDashboardBaseBinding) this.binding).includedLayout.root.setOnClickListener(ActionClickListener.NO_OP_CLICK);
        ((ComplaintDashboardBaseBinding) this.binding).llReadingMeter.setOnClickListener(new ListNavigationClickListener(this, 2));
        loadStatusCounts();
    }

    /**
     * LiveData observers use the fragment as owner, so they receive values only while it is at
     * least started and are removed when it is destroyed. Each count LiveData writes one count
     * field before the badges are redrawn.
     */
    @Override
    public void initView() {
        // WorkTableObserver type 0 passes the event's string to the identity tips in the included
        // layout.
        RxBus.instance.register(62, this, new WorkTableObserver(this, 0));
        ((EventListViewModel2) this.viewModel).tipText.observe(this, new StatusObserver(this, 1));
        // Event 30 reaches WorkTableObserver's default accept branch, which calls
        // loadStatusCounts.
        RxBus.instance.register(30, this, new WorkTableObserver(this, 2));
        RxBus.instance.register(19, this, new StatusObserver(this, 2));
        ((EventListViewModel2) this.viewModel).complaintStatus1Count.observe(this, new WorkTableObserver(this, 3));
        ((EventListViewModel2) this.viewModel).complaintStatus2Count.observe(this, new StatusObserver(this, 3));
        ((EventListViewModel2) this.viewModel).complaintStatus4Count.observe(this, new WorkTableObserver(this, 4));
        ((EventListViewModel2) this.viewModel).eventStatus2Count.observe(this, new StatusObserver(this, 4));
        ((EventListViewModel2) this.viewModel).eventStatus1Count.observe(this, new WorkTableObserver(this, 5));
        ((EventListViewModel2) this.viewModel).passedState.observe(this, new StatusObserver(this, 5));
        ((EventListViewModel2) this.viewModel).refreshing.observe(this, new StatusObserver(this, 0));
        ((EventListViewModel2) this.viewModel).eventList.observe(this, new WorkTableObserver(this, 1));
    }

    /**
     * Events and statuses are requested again each time the fragment returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((EventListViewModel2) this.viewModel).requestEvents(UserInfoStore.getUserInfo().getToken());
        ((EventListViewModel2) this.viewModel).requestStatus(UserInfoStore.getUserInfo().getToken());
    }

    /**
     * When true, updateBadges uses the manager badge set.
     */
    public boolean passedMode = false;
    public int pendingCount = 0;
    /**
     * Shown on the wait badges in both modes.
     */
    public int urgentCount = 0;
}
