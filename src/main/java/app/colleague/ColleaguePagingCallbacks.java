/*
 * Drives paging for ColleagueListFragment in the same way as the OrgColleagueFragment version,
 * except that requests carry no keyword and the count arrives as type 1. Every type other than 1
 * treats the observed value as an error string.
 */
package app.colleague;

import androidx.lifecycle.Observer;

import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.utils.EnumUtil;

import app.common.ToastUtils2;

public final class ColleaguePagingCallbacks
        implements io.reactivex.functions.Consumer,
        Observer,
        com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final ColleagueListFragment fragment;
    public final int type;

    public ColleaguePagingCallbacks(ColleagueListFragment f, int type) {
        this.type = type;
        this.fragment = f;
    }

    // RxBus event: reload from the first page
    @Override
    public void accept(Object needResetPage) {
        fragment.loadFirstPage(/* offlineFirst= */ false);
    }

    // Load more
    @Override
    public void onLoadMore() {
        ColleagueListFragment f = fragment;
        // An empty list means no first page arrived, so load-more restarts from page 1.
        if (f.items.size() > 0) {
            f.loadingMore = true;
            // The incremented index is sent as the page number, so with 2 pages loaded the request
            // is for page 3.
            int page = ++f.pageIndex;
            f.viewModel.loadColleagues(page, 16, false);
        } else {
            f.loadFirstPage(/* offlineFirst= */ false);
        }
    }

    // type 1: total colleague count; other types: error message
    @Override
    public void onChanged(Object t) {
        switch (type) {
            case 1: {
                ColleagueListFragment f = fragment;
                int count = (int) t;
                f.totalCount = count;
                break;
            }
            default: {
                ColleagueListFragment f = fragment;
                String error = (String) t;
                f.binding.refreshLayout.setRefreshing(false);
                // An error during load-more, or while rows are already shown, keeps the list and
                // shows a toast. Otherwise the error view is set on an empty adapter.
                if (f.loadingMore || !f.items.isEmpty()) {
                    if (MainActivity.selectedTab == EnumUtil.MainTabEnum.COLLEAGUE.ordinal()) {
                        ToastUtils2.showToast(f.getContext(), error);
                    }
                    if (f.loadingMore) {
                        f.adapter.getLoadMoreModule().loadMoreFail();
                    }
                } else {
                    f.adapter.setList(f.items);
                    f.adapter.setEmptyView(f.errorView);
                    f.adapter.getLoadMoreModule().loadMoreComplete();
                }
                // Only load-more failures move pageIndex back, and a first-page failure leaves it
                // at 1.
                if (f.loadingMore) {
                    int page = f.pageIndex;
                    if (page > 1) {
                        f.pageIndex = page - 1;
                    }
                }
                break;
            }
        }
    }
}
