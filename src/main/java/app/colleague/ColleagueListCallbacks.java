/*
 * Handles the colleague list's events: pull-to-refresh and an RxBus event both reload page one, a
 * tapped row opens a details screen with that colleague, and each loaded page is merged into the
 * fragment's items. It reads and writes the fragment's public fields directly, so it relies on
 * loadFirstPage and the paging callbacks having set loadingMore and totalCount first.
 */
package app.colleague;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mitano.employee.model.response.ColleagueModel;
import com.mitano.employee.utils.CommonUtils;

import java.util.List;

public final class ColleagueListCallbacks
        implements io.reactivex.functions.Consumer,
        Observer,
        com.chad.library.adapter.base.listener.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    public final ColleagueListFragment fragment;

    public ColleagueListCallbacks(ColleagueListFragment f) {
        this.fragment = f;
    }

    // Pull to refresh
    @Override
    public void onRefresh() {
        fragment.loadFirstPage(/* offlineFirst= */ false);
    }

    // RxBus event: reload from the first page
    @Override
    public void accept(Object needResetPage) {
        fragment.loadFirstPage(/* offlineFirst= */ false);
    }

    // Item click: opens the colleague's details
    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        ColleagueListFragment f = fragment;
        Context context = f.getActivity();
        // The tapped position is used as an index into items, the list last handed to the adapter.
        ColleagueModel model = f.items.get(position);
        Intent intent = new Intent(context, com.mitano.employee.ui.colleague.ColleagueInfoActivity.class);
        intent.putExtra("data", model);
        context.startActivity(intent);
    }

    // A page of colleagues was loaded
    @Override
    public void onChanged(Object t) {
        ColleagueListFragment f = fragment;
        List<ColleagueModel> colleagues = (List<ColleagueModel>) t;
        f.binding.refreshLayout.setRefreshing(false);
        // loadingMore is false for a first-page load, so the new page replaces the list instead of
        // being appended.
        if (!f.loadingMore) {
            f.items.clear();
        }
        if (colleagues != null && colleagues.size() > 0) {
            f.items.addAll(colleagues);
        }
        // The empty text is shown after every load; loadFirstPage hides it only for the
        // offline-first start.
        f.binding.emptyText.setVisibility(View.VISIBLE);
        f.adapter.checkAuditMode = CommonUtils.isAuditMode();
        f.adapter.setList(f.items);
        if (f.items.isEmpty()) {
            f.adapter.setEmptyView(f.emptyView);
        }
        // More pages are assumed only when a full page of 16 came back and fewer than totalCount
        // rows are held. For example, 16 rows with 32 held and a total of 40 enables load-more,
        // while 8 rows disables it.
        boolean hasMore =
                colleagues != null
                        && colleagues.size() == 16
                        && f.items.size() < f.totalCount;
        f.adapter.getLoadMoreModule().loadMoreComplete();
        f.adapter.getLoadMoreModule().setEnableLoadMore(hasMore);
    }
}
