/*
 * Fragment showing a paged list of work orders with pull-to-refresh and load-more. initView
 * connects OffWorkViewModel's page, list and error LiveData, plus two RxBus event codes, to
 * RefreshListener and OffWorkListener. initData builds the adapter, the empty and error views and
 * the divider, then requests page 1. The fields pageIndex, refreshing, totalCount and workOrders
 * are shared with OffWorkListener, which advances the page and appends to or replaces the list.
 */
package app.workorder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.bean.WorkOrderBean;
import com.mitano.employee.utils.EnumUtil;

import java.util.ArrayList;
import java.util.List;

import app.adapter.WorkOrderAdapter;
import app.common.ColorDividerDecoration;
import app.common.RxBus;
import androidx.core.content.ContextCompat;
import app.databinding.AbstractRefreshBinding;
import app.ui.common.BaseBindingFragment;
import app.util.AppHelper;

public class OffWorkFragment extends BaseBindingFragment<OffWorkViewModel, AbstractRefreshBinding> {
    public static final int initialValue = 0;
    public WorkOrderAdapter adapter;
    public View emptyView;
    public View errorView;

    /**
     * OffWorkListener compares workOrders' size with this bound when deciding whether to keep
     * load-more enabled.
     */
    public int totalCount;
    /**
     * Current page: loadFirstPage sets it to 1 and OffWorkListener.onLoadMore increments it.
     */
    public int pageIndex = 0;
    /**
     * True while a load-more request is pending. While it is false, the next result replaces
     * workOrders instead of appending.
     */
    public boolean refreshing = false;

    /**
     * Backing list of the adapter, which OffWorkListener clears and refills in place.
     */
    public List<WorkOrderBean> workOrders = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_off_work;
    }

    @Override
    public void initView() {
        ((OffWorkViewModel)this.viewModel).pageLiveData.observe(this, new RefreshListener(this, 0));
        ((OffWorkViewModel)this.viewModel).listLiveData.observe(this, new OffWorkListener(this));
        ((OffWorkViewModel)this.viewModel).errorLiveData.observe(this, new RefreshListener(this, 1));
        final int eventCode = 34;
        // Registers OffWorkListener for RxBus event code 34, tied to this fragment. Its accept
        // redraws the adapter.
        RxBus.instance.register(eventCode, this, new OffWorkListener(this));
        RxBus.instance.register(36, this, new RefreshListener(this, 2));
    }

    @Override
    public void initData()
    {
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_list_view, null);
        errorView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_error_list_view, null);
        ((TextView)emptyView.findViewById(R.id.tv_tip)).setText(getString(R.string.no_work_report));
        final int layoutId = R.layout.item_work_order;
        final List<WorkOrderBean> orders = this.workOrders;
        // The adapter is built over workOrders, so the list that OffWorkListener edits is the data
        // it shows.
        this.adapter = new WorkOrderAdapter(layoutId, orders, EnumUtil.WorkOrderEntryEnum.getWorkOrderEntryEnum(500));
        this.binding.rvList.setAdapter(this.adapter);
        this.binding.rvList.setLayoutManager(new LinearLayoutManager(this.getActivity(), 1, false));
        final int orientation = 1;
        this.binding.rvList.addItemDecoration(new ColorDividerDecoration(orientation, ContextCompat.getColor(this.getContext(), R.color.default_background), AppHelper.dpToPx(this.getContext(), 8.3f)));

        this.adapter.setOnItemClickListener(new OffWorkListener(this));
        this.binding.swipeRefresh.setOnRefreshListener(new RefreshListener(this, 3));
        this.adapter.getLoadMoreModule().setOnLoadMoreListener(new OffWorkListener(this));
        this.adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
        this.adapter.getLoadMoreModule().setPreLoadNumber(0);
        // The first page is requested only after the adapter and views exist, because the result
        // observers write into them.
        this.loadFirstPage();
    }

    public final void loadFirstPage() {
        // refreshing is false, so the result of this request replaces any rows already shown.
        this.refreshing = false;
        this.pageIndex = 1;
        this.viewModel.loadPage(this.pageIndex);
    }

}
