/*
 * Shows the home page list of work orders, with tab and side panels whose visibility follows the
 * signed-in user's ability and permission codes. initData wires click listeners, builds the
 * adapter over the fragment's own orders list and starts loadOrders. Results come back through the
 * view model's LiveData, which initView observes along with several RxBus event codes.
 * StatisticsConsumer type 1 fills the view model's totalCount and orders, and type 0 fills
 * statistics from loadStatistics, which runs on every resume. The handlers are
 * WorkOrderListHandler, WorkOrderEventHandler and the tab listeners, each picking its behaviour
 * from the int given here.
 */
package app.workorder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;
import com.mitano.employee.bean.SysAbilityBean;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.bean.WorkOrderBean;
import com.mitano.employee.model.request.WorkOrderHomePageListRequest;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.utils.UserInfoStore;

import app.adapter.WorkOrderAdapter;
import app.common.AppConstants;
import app.common.ColorDividerDecoration;
import app.common.RxBus;
import androidx.core.content.ContextCompat;
import app.data.fetch.WorkOrderHomePageResource;
import app.data.fetch.WorkOrderRepository;
import app.databinding.WorkOrderListBaseBinding;
import app.mine.CallbackDispatcher;
import io.reactivex.internal.functions.Functions;
import app.ui.common.BaseBindingFragment;
import app.util.AppHelper;
import app.util.disposable.DisposableSet;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderFragment extends BaseBindingFragment<WorkOrderViewModel, WorkOrderListBaseBinding> {
    public static final int DEFAULT_TYPE = 0;
    public WorkOrderAdapter adapter;
    /**
     * Passed to the WorkOrderAdapter constructor in initData and starts empty.
     */
    public List<WorkOrderBean> orders = new ArrayList<>();
    public int entryType;

    public View errorView;
    public View emptyView;

    /**
     * Returns true as soon as one of the user's ability codes appears in
     * AppConstants.serviceCodes, and false for a missing user or a null or empty ability list. For
     * example, abilities A and B checked against service codes holding only B return true on the
     * second item.
     */
    public final boolean hasAbility() {
        List<String> abilityCodes = AppConstants.serviceCodes;
        UserInfoBean userInfoBean = UserInfoStore.getUserInfo();
        if (userInfoBean != null && userInfoBean.getAbilityList() != null && userInfoBean.getAbilityList().size() > 0) {
            for (SysAbilityBean ability : userInfoBean.getAbilityList()) {
                if (abilityCodes.contains(ability.getAbilityCode())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_on_work;
    }

    @Override
    public void initData() {
        // Panel visibility is set first, from the permission checks below, before any listeners
        // are attached.
        updateButtonVisibility();
        binding.tabsLayout.filterPanel.setOnClickListener(new DoingExceptionTabListener(this, 0));
        binding.tabsLayout.sortPanel.setOnClickListener(new WaitCheckHistoryTabListener(this, 0));
        binding.tabsLayout.statusPanel.setOnClickListener(new DoingExceptionTabListener(this, 1));
        binding.tabsLayout.typePanel.setOnClickListener(new WaitCheckHistoryTabListener(this, 1));
        AppHelper.subscribeThrottledClicks(binding.sideLeftPanel, new WorkOrderListHandler(this, 0));
        AppHelper.subscribeThrottledClicks(binding.sideRightPanel, new WorkOrderEventHandler(this, 0));
        // Inflated without a parent, so the layout root's own layout params are not applied.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_list_view, null);
        errorView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_error_list_view, null);
        TextView emptyTip = emptyView.findViewById(R.id.tv_tip);
        emptyTip.setText(getString(R.string.no_work_report));
        // The adapter gets the orders field, the item layout and the entry enum looked up for 500.
        adapter = new WorkOrderAdapter(R.layout.item_work_order, orders, EnumUtil.WorkOrderEntryEnum.getWorkOrderEntryEnum(500));
        binding.listView.setAdapter(adapter);
        binding.listView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // AppHelper.dpToPx turns 8.3 into a pixel height for the divider, which is drawn in the
        // default background colour.
        binding.listView.addItemDecoration(new ColorDividerDecoration(RecyclerView.VERTICAL, ContextCompat.getColor(getContext(), R.color.default_background), AppHelper.dpToPx(getContext(), 8.3f)));
        adapter.setOnItemClickListener(new WorkOrderListHandler(this, 1));
        binding.refreshLayout.setOnRefreshListener(new WorkOrderEventHandler(this, 1));
        // The first load runs last, once the adapter and the refresh listener are in place to
        // receive results.
        loadOrders();
    }

    /**
     * Requests the home page list and feeds it into the view model. Each ApiResult goes to
     * StatisticsConsumer type 1, which posts totalCount and sets orders, and errors go to
     * CallbackDispatcher with 19. The subscription joins the view model's disposables, so repeated
     * calls add subscriptions rather than replacing one.
     */
    public final void loadOrders() {
        WorkOrderViewModel model = viewModel;
        DisposableSet disposableSet = model.disposables;
        WorkOrderRepository repository = model.state;
        WorkOrderHomePageListRequest request = new WorkOrderHomePageListRequest(1, 1000, 1);
        disposableSet.add(new WorkOrderHomePageResource(repository, repository.app, request, true).asFlowable()
                .subscribe(new StatisticsConsumer(model, 1), new CallbackDispatcher(model, 19), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

    @Override
    public void initView() {
        // Each RxBus code is tied to this fragment as owner and to a handler whose int picks its
        // action. The LiveData observers below use the fragment as lifecycle owner, so they only
        // deliver while it is started.
        RxBus.instance.register(64, this, new WorkOrderListHandler(this, 2));
        RxBus.instance.register(33, this, new WorkOrderListHandler(this, 4));
        RxBus.instance.register(32, this, new WorkOrderEventHandler(this, 4));
        RxBus.instance.register(35, this, new WorkOrderListHandler(this, 5));
        RxBus.instance.register(36, this, new WorkOrderEventHandler(this, 5));
        RxBus.instance.register(28, this, new WorkOrderListHandler(this, 6));
        RxBus.instance.register(37, this, new WorkOrderEventHandler(this, 6));
        RxBus.instance.register(38, this, new WorkOrderListHandler(this, 7));
        viewModel.totalCount.observe(this, new WorkOrderEventHandler(this, 7));
        viewModel.orders.observe(this, new WorkOrderListHandler(this, 8));
        viewModel.message.observe(this, new WorkOrderEventHandler(this, 2));
        viewModel.statistics.observe(this, new WorkOrderListHandler(this, 3));

        RxBus.instance.register(34, this, new WorkOrderEventHandler(this, 3));
    }

    public final boolean hasWorkOrderPermission() {
        // True if the user holds any of the listed codes. The || chain stops at the first match,
        // so the order only affects how many lookups run.
        return CommonUtils.containsCode("ST020102") ||
                CommonUtils.containsCode("ST020103") ||
                CommonUtils.containsCode("ST020104") ||
                CommonUtils.containsCode("ST020105") ||
                CommonUtils.containsCode("ST020106") ||
                CommonUtils.containsCode("ST020107") ||
                CommonUtils.containsCode("ST020108") ||
                CommonUtils.containsCode("ST020109") ||
                CommonUtils.containsCode("ST020110") ||
                CommonUtils.containsCode("ST020111") ||
                CommonUtils.containsCode("ST020112") ||
                CommonUtils.containsCode("ST020113") ||
                CommonUtils.containsCode("ST020114") ||
                CommonUtils.containsCode("ST020115") ||
                CommonUtils.containsCode("ST020116") ||
                CommonUtils.containsCode("ST020117") ||
                CommonUtils.containsCode("ST020118") ||
                CommonUtils.containsCode("ST020119") ||
                CommonUtils.containsCode("ST010303");
    }

    /**
     * statusPanel and sideLeftPanel share the ability check and sortPanel uses the permission
     * list. hasAbility runs twice, once for each panel.
     */
    public final void updateButtonVisibility() {
        binding.tabsLayout.statusPanel.setVisibility(hasAbility() ? View.VISIBLE : View.GONE);
        binding.tabsLayout.sortPanel.setVisibility(hasWorkOrderPermission() ? View.VISIBLE : View.GONE);
        binding.sideLeftPanel.setVisibility(hasAbility() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Statistics reload on every resume, including the first, and arrive through
        // StatisticsConsumer type 0 into the statistics LiveData observed in initView.
        viewModel.loadStatistics();
    }

}
