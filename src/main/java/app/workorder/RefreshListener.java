/*
 * Routes several OffWorkFragment events back into the fragment's paging state. A swipe-to-refresh
 * gesture and any item received through accept both reload the first page. As a LiveData observer,
 * kind 0 stores the total count, and any other kind handles an error message string.
 */
package app.workorder;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.ToastUtils2;
import app.databinding.AbstractRefreshBinding;
import io.reactivex.functions.Consumer;

import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.utils.EnumUtil;

public final class RefreshListener implements Observer, Consumer, SwipeRefreshLayout.OnRefreshListener {
    public final OffWorkFragment owner;
    public final int kind;

    public RefreshListener(OffWorkFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.loadFirstPage();
    }

    @Override
    public void accept(Object obj) {
        owner.loadFirstPage();
    }

    @Override
    public void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                Integer t = (Integer) obj;
                owner.totalCount = t;
                return;
            }
            default: {
                String t = (String) obj;
                ((AbstractRefreshBinding) owner.binding).swipeRefresh.setRefreshing(false);
                // When refreshing is false and workOrders is empty, the empty list is shown with
                // the error view and load-more is marked complete; otherwise the message is
                // toasted only while the work order tab is selected, and load-more is marked
                // failed if refreshing.
                if (!owner.refreshing && owner.workOrders.isEmpty()) {
                    owner.adapter.setList(owner.workOrders);
                    owner.adapter.setEmptyView(owner.errorView);
                    owner.adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    if (MainActivity.selectedTab == EnumUtil.MainTabEnum.WORK_ORDER.ordinal()) {
                        ToastUtils2.showToast(owner.getContext(), t);
                    }
                    if (owner.refreshing) {
                        owner.adapter.getLoadMoreModule().loadMoreFail();
                    }
                }

                // Steps pageIndex back by one while refreshing is set, never going below 1: 3
                // becomes 2, and 1 stays 1.
                if (owner.refreshing && owner.pageIndex > 1) {
                    --owner.pageIndex;
                }
            }
        }
    }
}
