/*
 * Multi-role listener for OffWorkFragment. It advances paging on load-more and opens the detail
 * screen for a tapped order. It merges each posted page into the fragment's workOrders, and as an
 * Rx consumer it redraws the adapter. Its merge logic depends on the fragment's refreshing flag,
 * pageIndex and totalCount.
 */
package app.workorder;

import android.view.View;

import com.mitano.employee.bean.WorkOrderBean;
import com.mitano.employee.ui.workorder.WorkOrderDetailActivity;
import com.mitano.employee.utils.EnumUtil;

import java.util.List;

import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class OffWorkListener implements androidx.lifecycle.Observer, Consumer, OnItemClickListener, OnLoadMoreListener
{
    public final OffWorkFragment fragment;

    public OffWorkListener(OffWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // refreshing true marks the coming result as an append, so the existing rows are kept.
        fragment.refreshing = true;
        ++fragment.pageIndex;
        fragment.viewModel.loadPage(fragment.pageIndex);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes workOrders, which backs the adapter, with OTHER as the entry type.
        WorkOrderDetailActivity.start(fragment.getActivity(), EnumUtil.WorkOrderEntryEnum.OTHER, fragment.workOrders.get(position).getWorkOrderType(), fragment.workOrders.get(position).getWorkOrderNo());
    }

    @Override
    public void onChanged(Object value) {
        final List<WorkOrderBean> workOrderBeans = (List<WorkOrderBean>)value;
        fragment.binding.swipeRefresh.setRefreshing(false);
        // The first load and pull-to-refresh leave refreshing false, so their results replace the
        // list.
        if (!fragment.refreshing) {
            fragment.workOrders.clear();
        }
        if (workOrderBeans != null && workOrderBeans.size() > 0) {
            fragment.workOrders.addAll(workOrderBeans);
        }
        fragment.adapter.setList(fragment.workOrders);
        if (fragment.workOrders.isEmpty()) {
            fragment.adapter.setEmptyView(fragment.emptyView);
        }
        // Load-more stays on only after a batch of exactly 16 items while workOrders is still
        // below totalCount. For example, 16 items bringing the list to 32 of 50 keep it on, while
        // 10 items turn it off.
        final boolean b = workOrderBeans != null && workOrderBeans.size() == 16 && fragment.workOrders.size() < fragment.totalCount;
        fragment.adapter.getLoadMoreModule().loadMoreComplete();
        fragment.adapter.getLoadMoreModule().setEnableLoadMore(b);
    }

    @Override
    public void accept(Object o) {
        // The event value is ignored, and all rows are redrawn.
        fragment.adapter.notifyDataSetChanged();
    }
}
