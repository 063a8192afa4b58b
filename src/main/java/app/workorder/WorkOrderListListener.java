/*
 * Listener for WorkOrderBaseListActivity that reloads data on Rx events, pages in more work
 * orders, opens the detail screen for a tapped item and handles load error messages. onLoadMore
 * and onChanged share the activity's page and isLoading fields. The page number goes up before a
 * load-more request and goes back down when an error message arrives during loading, so the failed
 * page is requested again next time.
 */
package app.workorder;

import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.common.ToastUtils2;
import app.databinding.RefreshSearchBaseBinding;
import timber.log.Timber;
import io.reactivex.functions.Consumer;

import com.mitano.employee.ui.workorder.WorkOrderBaseListActivity;
import com.mitano.employee.ui.workorder.WorkOrderDetailActivity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class WorkOrderListListener implements Consumer, Observer, OnItemClickListener, OnLoadMoreListener {
    public final int type;
    public final WorkOrderBaseListActivity activity;

    public WorkOrderListListener(WorkOrderBaseListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void accept(Object event) {
        // Types 0 and 1 reload on the current thread. Every other type posts a ListRefreshRunnable
        // to the UI thread, which also calls loadData.
        switch (type) {
            case 0: {
                activity.loadData();
                break;
            }
            case 1: {
                activity.loadData();
                break;
            }
            case 2: {
                activity.runOnUiThread(new ListRefreshRunnable(activity, 0));
                break;
            }
            default: {
                activity.runOnUiThread(new ListRefreshRunnable(activity, 1));
                break;
            }
        }
    }

    @Override
    public void onLoadMore() {
        WorkOrderBaseListActivity listActivity = activity;
        // Nothing is requested while hasScanQr is true, so page and isLoading stay as they were.
        if (!WorkOrderBaseListActivity.hasScanQr()) {
            Timber.i("onLoadMoreRequested....");
            listActivity.isLoading = true;
            // page is raised before the request, so the view model is asked for the next page;
            // with page 1 shown, the call asks for page 2.
            listActivity.page++;
            // With search shown, the keyword search is paged with the same page counter and the
            // current search text.
            if (listActivity.showSearch) {
                listActivity.viewModel.loadWorkOrdersByKeyword(listActivity.entryEnum, listActivity.page,
                        ((RefreshSearchBaseBinding) listActivity.binding).refreshLayout.isRefreshing(), listActivity.searchText);
            } else {
                listActivity.viewModel.loadWorkOrders(listActivity.entryEnum, listActivity.page,
                        ((RefreshSearchBaseBinding) listActivity.binding).refreshLayout.isRefreshing());
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WorkOrderBaseListActivity listActivity = activity;
        // position indexes workOrders, so it must match the adapter's item order. The detail
        // screen gets the entry, the item's order type and its number.
        WorkOrderDetailActivity.start(listActivity, listActivity.entryEnum,
                listActivity.workOrders.get(position).getWorkOrderType(),
                listActivity.workOrders.get(position).getWorkOrderNo());
    }

    @Override
    public void onChanged(Object event) {
        WorkOrderBaseListActivity listActivity = activity;
        String message = (String) event;
        ((RefreshSearchBaseBinding) listActivity.binding).refreshLayout.setRefreshing(false);
        // A first load that failed with nothing shown replaces the list with the error view.
        // Otherwise the existing items stay and the message is shown as a toast, with load-more
        // marked failed if this was a paging request.
        if (!listActivity.isLoading && listActivity.workOrders.isEmpty()) {
            listActivity.adapter.setList(listActivity.workOrders);
            listActivity.adapter.setEmptyView(listActivity.errorView);
            listActivity.adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            ToastUtils2.showToast(listActivity, message);
            if (listActivity.isLoading) {
                listActivity.adapter.getLoadMoreModule().loadMoreFail();
            }
        }

        // Undoes the increment from onLoadMore. A failed request for page 3 sets page back to 2,
        // so the next load-more asks for 3 again, and page never drops below 1 here.
        if (listActivity.isLoading) {
            int page = listActivity.page;
            if (page > 1) {
                listActivity.page = page - 1;
            }
        }
    }
}
