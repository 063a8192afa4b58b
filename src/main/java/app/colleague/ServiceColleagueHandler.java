/*
 * Handles paging callbacks for ServiceColleagueFragment, with the int type chosen at construction.
 * accept reloads page 1. onLoadMore requests the next page. onChanged either stores the total
 * count (type 1) or handles an error message from a fresh load or a follow-on page. It also rolls
 * back the page increment that onLoadMore made.
 */
package app.colleague;

import androidx.lifecycle.Observer;

import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.utils.EnumUtil;

import app.common.ToastUtils2;
import app.databinding.RefreshListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import io.reactivex.functions.Consumer;

public final class ServiceColleagueHandler implements Consumer, Observer, com.chad.library.adapter.base.listener.OnLoadMoreListener {

    public final int type;
    public final ServiceColleagueFragment fragment;

    public ServiceColleagueHandler(ServiceColleagueFragment fragment, int type ){
        this.type = type;
        this.fragment = fragment;
    }


    @Override
    public void accept(Object result) {
        final ServiceColleagueFragment fragment = this.fragment;
        Boolean it = (Boolean) result;

        fragment.loadData(false);
    }

    @Override
    public void onLoadMore() {
        final ServiceColleagueFragment fragment = this.fragment;
        // For example, once page 1 has loaded, currentPage becomes 2 and page 2 is requested with
        // isLoadingMore set, so the result is appended. An empty list starts over with a fresh
        // load instead.
        if (fragment.colleagues.size() > 0) {
            fragment.isLoadingMore = true;
            ++fragment.currentPage;
            ColleagueListViewModel itemType = fragment.viewModel;
            int page = fragment.currentPage;
            itemType.loadServiceColleagues(page, 16, false);
        } else {
            fragment.loadData(false);
        }
    }

    @Override
    public void onChanged(Object t) {

        switch (this.type){

            case 1:
                final ServiceColleagueFragment fragment2 = this.fragment;
                Integer count = (Integer) t;

                fragment2.totalCount = count.intValue();
                break;
            default:

                String msg = (String) t;
                final ServiceColleagueFragment fragment = this.fragment;

                ((RefreshListBinding)fragment.binding).refreshLayout.setRefreshing(false);
                // When a fresh load fails and nothing is shown yet, the error view replaces the
                // list and the footer is reset.
                if (!fragment.isLoadingMore && fragment.colleagues.isEmpty()) {
                    fragment.adapter.setList(fragment.colleagues);
                    fragment.adapter.setEmptyView(fragment.errorView);
                    fragment.adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    // The toast appears only while the main screen's selected tab is the colleague
                    // tab, so failures in the background stay silent.
                    if (EnumUtil.MainTabEnum.COLLEAGUE.ordinal() == MainActivity.selectedTab) {
                        ToastUtils2.showToast(fragment.getContext(), msg);
                    }

                    // The load-more footer switches to its failed state, and the list that is
                    // already shown is kept.
                    if (fragment.isLoadingMore) fragment.adapter.getLoadMoreModule().loadMoreFail();

                }

                // Undoes the increment from onLoadMore so the next attempt asks for the
                // same page. The page never drops below 1.
                if (fragment.isLoadingMore && fragment.currentPage > 1) --fragment.currentPage;

        }
    }


}
