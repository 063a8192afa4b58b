/*
 * Drives paging for OrgColleagueFragment: load-more requests the next page with the current
 * keyword, and onChanged either stores the total count or reports a load error. The type given at
 * construction picks the onChanged branch, so each instance must observe the data that matches its
 * type.
 */
package app.colleague;

import androidx.lifecycle.Observer;

import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.utils.EnumUtil;

import app.common.ToastUtils2;

public final class ColleagueNewPagingCallbacks
        implements com.chad.library.adapter.base.listener.OnLoadMoreListener,
        io.reactivex.functions.Consumer,
        Observer {
    public final OrgColleagueFragment fragment;
    public final int type;

    public ColleagueNewPagingCallbacks(OrgColleagueFragment f, int type) {
        this.type = type;
        this.fragment = f;
    }

    // RxBus event: reload from the first page
    @Override
    public void accept(Object needResetPage) {
        fragment.loadData(/* offlineFirst= */ false);
    }

    // Load more
    @Override
    public void onLoadMore() {
        OrgColleagueFragment f = fragment;
        // With nothing loaded yet, load-more falls back to a full reload instead of asking for
        // page 2.
        if (f.colleagues.size() > 0) {
            f.loadingMore = true;
            // pageIndex is advanced before the request is sent, and the error branch undoes this
            // if the request fails.
            int page = ++f.pageIndex;
            f.viewModel.loadNewColleagues(page, 16, f.getKeyword(), false);
        } else {
            f.loadData(/* offlineFirst= */ false);
        }
    }

    // type 2: total colleague count; other types: error message
    @Override
    public void onChanged(Object t) {
        switch (type) {
            case 2: {
                OrgColleagueFragment f = fragment;
                int count = (int) t;
                f.totalCount = count;
                break;
            }
            default: {
                OrgColleagueFragment f = fragment;
                String error = (String) t;
                f.binding.refreshLayout.setRefreshing(false);
                // When rows are already on screen, the error is only toasted, and only while the
                // colleague tab is selected. With nothing shown, the error view replaces the empty
                // list.
                if (f.loadingMore || !f.colleagues.isEmpty()) {
                    if (MainActivity.selectedTab == EnumUtil.MainTabEnum.COLLEAGUE.ordinal()) {
                        ToastUtils2.showToast(f.getContext(), error);
                    }
                    if (f.loadingMore) {
                        f.colleagueAdapter.getLoadMoreModule().loadMoreFail();
                    }
                } else {
                    f.colleagueAdapter.setList(f.colleagues);
                    f.colleagueAdapter.setEmptyView(f.errorView);
                    f.colleagueAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // Rolls back the page that onLoadMore advanced, so a retry asks for the same page.
                // For example, a failed page 3 leaves pageIndex at 2, and it never drops below 1.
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
