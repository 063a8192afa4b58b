/*
 * Callback for WorkOrderBaseListActivity that acts as an Rx consumer, a LiveData observer and a
 * swipe refresh listener. As a consumer, its type picks between reloading, running an
 * ActionRunnable on the UI thread, or refreshing the adapter for the doing list. As an observer,
 * it merges each page of work orders into the activity's list and decides whether more pages can
 * load. That choice uses the activity's isLoading and canLoad state together with the view model's
 * loaded flag.
 */
package app.workorder;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.RefreshSearchBaseBinding;
import timber.log.Timber;
import io.reactivex.functions.Consumer;

import com.mitano.employee.kt.ui.ActionRunnable;
import com.mitano.employee.ui.workorder.WorkOrderBaseListActivity;
import com.mitano.employee.utils.EnumUtil;

import java.util.List;

public final class WorkOrderListCallback implements Consumer, Observer, SwipeRefreshLayout.OnRefreshListener {
    public final int type;
    public final WorkOrderBaseListActivity activity;

    public WorkOrderListCallback(WorkOrderBaseListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Ignores type, so every swipe reloads.
     */
    @Override
    public void onRefresh() {
        activity.loadData();
    }

    @Override
    public void accept(Object event) {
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
                activity.runOnUiThread(new ActionRunnable(activity, 2));
                break;
            }
            // Any type above 2 only redraws the list, and only while the entry is DOING; other
            // entries ignore the event.
            default: {
                WorkOrderBaseListActivity listActivity = activity;
                if (listActivity.entryEnum == EnumUtil.WorkOrderEntryEnum.DOING) {
                    listActivity.adapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    @Override
    public void onChanged(Object event) {
        WorkOrderBaseListActivity listActivity = activity;
        List list = (List) event;
        SwipeRefreshLayout refreshLayout = ((RefreshSearchBaseBinding) listActivity.binding).refreshLayout;
        boolean hasMore = false;
        refreshLayout.setRefreshing(false);
        // The list is cleared for a first or refreshed load, when isLoading is false, and also
        // whenever the view model reports loaded. A load-more page arriving with loaded false is
        // appended to the current items instead.
        if (!listActivity.isLoading || ((WorkOrderListViewModel2) listActivity.viewModel).loaded) {
            Timber.i("list clear ");
            listActivity.workOrders.clear();
            listActivity.adapter.notifyDataSetChanged();
        }

        if (list != null) {
            listActivity.adapter.notifyDataSetChanged();
            listActivity.workOrders.addAll(list);
            // canLoad lets only the first non-null page after it is set be copied into
            // backupOrders, and then it turns itself off.
            if (listActivity.canLoad) {
                listActivity.backupOrders.addAll(list);
                listActivity.canLoad = false;
            }
        }

        listActivity.showList();
        // When loaded is set, load-more is switched off and the no-more footer is added below.
        if (((WorkOrderListViewModel2) listActivity.viewModel).loaded) {
            listActivity.adapter.getLoadMoreModule().setEnableLoadMore(false);
        } else {
            // A full page of 16 items means more may follow
            if (list != null && list.size() == 16) {
                hasMore = true;
            }
            listActivity.adapter.getLoadMoreModule().loadMoreComplete();
            listActivity.adapter.getLoadMoreModule().setEnableLoadMore(hasMore);
            // Returning early skips the footer. For example, a 16-item page keeps load-more on
            // with no footer, while a 9-item page turns load-more off and falls through to add
            // noMoreView.
            if (hasMore) {
                return;
            }
        }

        listActivity.adapter.addFooterView(listActivity.noMoreView, -1, 1);
    }
}
