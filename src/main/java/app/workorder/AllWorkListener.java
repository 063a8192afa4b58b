/*
 * Handles pull-to-refresh and list results for AllWorkActivity. A refresh restarts paging at page
 * 1. Each posted batch of WorkOrderBean is merged into displayList, and load-more is then enabled
 * only while more items appear to remain.
 */
package app.workorder;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mitano.employee.bean.WorkOrderBean;
import com.mitano.employee.ui.workorder.AllWorkActivity;

import java.util.List;

public final class AllWorkListener implements androidx.lifecycle.Observer, SwipeRefreshLayout.OnRefreshListener
{
    public final AllWorkActivity activity;

    public AllWorkListener(AllWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.loading = false;
        this.activity.currentPage = 1;
        this.activity.viewModel.loadOrders(this.activity.currentPage, this.activity.getKeyword());
    }

    @Override
    public void onChanged(Object value) {
        final List<WorkOrderBean> dataList = (List<WorkOrderBean>)value;
        this.activity.binding.refreshLayout.setRefreshing(false);
        // A refresh (loading false) replaces the list, while a load-more (loading true) appends to
        // it.
        if (!this.activity.loading) {
            this.activity.displayList.clear();
        }
        boolean bl = dataList != null && !dataList.isEmpty();
        if (bl) {
            this.activity.displayList.addAll(dataList);
            // Only the first non-empty result is also copied into allList.
            if (this.activity.firstLoad) {
                this.activity.allList.addAll(dataList);
                this.activity.firstLoad = false;
            }
        }
        this.activity.refreshList();
        bl = false;
        // More pages are assumed only when this batch had exactly 16 items and displayList is
        // still below pageIndex. For example, 16 items bringing the list to 32 of a total of 40
        // keep load-more on, while 10 items turn it off.
        if (dataList != null && dataList.size() == 16 && this.activity.displayList.size() < this.activity.pageIndex) {
            bl = true;
        }
        this.activity.adapter.getLoadMoreModule().loadMoreComplete();
        this.activity.adapter.getLoadMoreModule().setEnableLoadMore(bl);
        if (bl) return;
        // When no more pages are expected, errorView is added as a footer.
        this.activity.adapter.addFooterView(this.activity.errorView);
    }
}
