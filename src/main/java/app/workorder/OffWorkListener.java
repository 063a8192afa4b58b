package app.workorder;

import android.view.View;

import com.mitano.employee.bean.WorkOrderBean;
import com.mitano.employee.ui.workorder.WorkOrderDetailActivity;
import com.mitano.employee.utils.EnumUtil;

import java.util.List;

import app.functions.ResultConsumer;
import app.recycler.BaseRecyclerAdapter;

/**
 * Single handler for page results, item clicks, load-more and RxBus event 34 on the off-work list.
 */
public final class OffWorkListener implements androidx.lifecycle.p_2, ResultConsumer, BaseRecyclerAdapter.OnItemClickListener, BaseRecyclerAdapter.OnRefreshListener
{
    public final OffWorkFragment fragment;

    public OffWorkListener(OffWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // True makes the next result append to workOrders instead of replacing it.
        fragment.refreshing = true;
        ++fragment.pageIndex;
        fragment.viewModel.loadPage(fragment.pageIndex);
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        int initial = OffWorkFragment.initialValue;
        // Position indexes workOrders, so it must match the list the adapter was last given.
        WorkOrderDetailActivity.start(fragment.getActivity(), EnumUtil.WorkOrderEntryEnum.OTHER, fragment.workOrders.get(position).getWorkOrderType(), fragment.workOrders.get(position).getWorkOrderNo());
    }

    @Override
    public void e(Object value) {
        final List<WorkOrderBean> workOrderBeans = (List<WorkOrderBean>)value;
        int initial = OffWorkFragment.initialValue;
        fragment.binding.swipeRefresh.setRefreshing(false);
        // A first-page or refresh result replaces the list; a load-more result is appended.
        if (!fragment.refreshing) {
            fragment.workOrders.clear();
        }
        // A null or empty page adds nothing but still clears on a non-append load.
        if (workOrderBeans != null && workOrderBeans.size() > 0) {
            fragment.workOrders.addAll(workOrderBeans);
        }
        fragment.adapter.setNewData(fragment.workOrders);
        if (fragment.workOrders.isEmpty()) {
            fragment.adapter.setEmptyView(fragment.emptyView);
        }
        // Load more stays on only after a full page of 16 and while fewer than totalCount are
        // shown. Example: totalCount 40, two full pages give 32, so it stays on; a third page of 8
        // turns it off.
        final boolean b = workOrderBeans != null && workOrderBeans.size() == 16 && fragment.workOrders.size() < fragment.totalCount;
        fragment.adapter.loadMoreComplete();
        fragment.adapter.setEnableLoadMore(b);
    }

    @Override
    public void accept(Object o) {
        fragment.adapter.notifyDataSetChanged();
    }
}
