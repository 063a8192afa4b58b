/*
 * Receives list pages and reload signals for EmergencyListActivity and drives its paging.
 * onChanged merges a page into emergencyList. A fresh load replaces the list, a load-more (loading
 * true) appends to it, and the empty view shows when nothing remains. onLoadMore bumps pageNum and
 * requests the next page of 16 for the current tabType. It falls back to a full loadData when the
 * list is empty. accept reloads the current tab when it receives true.
 */
package app.emergency.listeners;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.mitano.employee.ui.emergency.EmergencyListActivity;

import java.util.List;
import java.util.Objects;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.databinding.EmergencyListBinding;
import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class EmergencyListDataObserver implements Consumer, Observer, OnLoadMoreListener {
    public final EmergencyListActivity activity;

    public EmergencyListDataObserver(EmergencyListActivity emergencyListActivity) {
        this.activity = emergencyListActivity;
    }

    @Override // app.functions.ResultConsumer
    public final void accept(Object obj) {
        EmergencyListActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // A false value does nothing; only true triggers a reload of the current tab.
        if (((Boolean) obj).booleanValue()) {
            activity.loadData(activity.tabType);
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        EmergencyListActivity activity = this.activity;
        List list = (List) obj;
        Integer num = EmergencyListActivity.TYPE_ALL;
        ((EmergencyListBinding) activity.binding).sflList.setRefreshing(false);
        // loading is set by onLoadMore; when it is false, the page is a fresh load, so old rows
        // are dropped.
        if (!activity.loading) {
            activity.emergencyList.clear();
        }
        // An empty or null page sets the empty view even while appending. The check below sets it
        // again when the merged list is empty.
        if (list == null || list.size() <= 0) {
            activity.adapter.setEmptyView(activity.emptyView);
        } else {
            activity.emergencyList.addAll(list);
        }
        activity.adapter.setList(activity.emergencyList);
        if (activity.emergencyList.isEmpty()) {
            activity.adapter.setEmptyView(activity.emptyView);
        }
        // More pages exist when a full page came back and the total is not reached yet
        boolean hasMore = list != null && list.size() == 16 && activity.emergencyList.size() < activity.position;
        // With a total position of 40, pages of 16 and 16 give 32 < 40, so loading continues. A
        // third page of 8 is not 16, so load-more turns off and the no-more footer is added.
        activity.adapter.getLoadMoreModule().loadMoreComplete();
        activity.adapter.getLoadMoreModule().setEnableLoadMore(hasMore);
        if (!hasMore) {
            activity.adapter.setFooterView(activity.noMoreView, 0, LinearLayout.VERTICAL);
        }
    }

    @Override // app.adapter.BaseRecyclerAdapter.OnRefreshListener
    public void onLoadMore() {
        EmergencyListActivity activity = this.activity;
        // Paging past an empty list has nothing to continue from, so it falls back to loadData.
        if (activity.emergencyList.size() > 0) {
            activity.loading = true;
            int i = activity.pageNum + 1;
            // pageNum is raised before the request, so 2 becomes 3; EmergencyListRefreshListener
            // steps it back on failure. The 16 must match the full-page size tested in onChanged.
            activity.pageNum = i;
            activity.viewModel.loadList(i, activity.tabType, 16);
            return;
        }
        activity.loadData(activity.tabType);
    }
}
