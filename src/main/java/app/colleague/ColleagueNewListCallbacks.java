/*
 * Handles list events for OrgColleagueFragment in the same way as the plain colleague list.
 * Refresh and an RxBus event reload through loadData, and a tap opens the newer details screen.
 * Each loaded page replaces or extends colleagues before refreshAdapter redraws.
 */
package app.colleague;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mitano.employee.model.response.ColleagueModel;

import java.util.List;

public final class ColleagueNewListCallbacks
        implements com.chad.library.adapter.base.listener.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        io.reactivex.functions.Consumer,
        Observer {
    public final OrgColleagueFragment fragment;

    public ColleagueNewListCallbacks(OrgColleagueFragment f) {
        this.fragment = f;
    }

    // Pull to refresh
    @Override
    public void onRefresh() {
        fragment.loadData(/* offlineFirst= */ false);
    }

    // RxBus event: reload from the first page
    @Override
    public void accept(Object needResetPage) {
        fragment.loadData(/* offlineFirst= */ false);
    }

    // Item click: opens the colleague's details
    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        OrgColleagueFragment f = fragment;
        Context context = f.getActivity();
        // The position indexes colleagues, so this relies on the adapter showing that list in the
        // same order.
        ColleagueModel model = f.colleagues.get(position);
        Intent intent =
                new Intent(context, com.mitano.employee.ui.colleague.ColleagueInfoNewActivity.class);
        intent.putExtra("data", model);
        context.startActivity(intent);
    }

    // A page of colleagues was loaded
    @Override
    public void onChanged(Object t) {
        OrgColleagueFragment f = fragment;
        List<ColleagueModel> colleagues = (List<ColleagueModel>) t;
        f.binding.refreshLayout.setRefreshing(false);
        // A first-page result replaces the list; a load-more result is appended.
        if (!f.loadingMore) {
            f.colleagues.clear();
        }
        if (colleagues != null && colleagues.size() > 0) {
            f.colleagues.addAll(colleagues);
        }
        // Only the first result after initialLoad is set is copied into allColleagues; later pages
        // and searches leave it alone.
        if (f.initialLoad) {
            f.allColleagues.addAll(colleagues);
            f.initialLoad = false;
        }
        f.refreshAdapter();
        // Same rule as the plain list: load-more stays on only after a full 16-row page while
        // fewer than totalCount rows are held.
        boolean hasMore =
                colleagues != null
                        && colleagues.size() == 16
                        && f.colleagues.size() < f.totalCount;
        f.colleagueAdapter.getLoadMoreModule().loadMoreComplete();
        f.colleagueAdapter.getLoadMoreModule().setEnableLoadMore(hasMore);
    }
}
