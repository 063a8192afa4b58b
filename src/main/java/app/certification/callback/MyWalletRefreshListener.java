/*
 * Pull-to-refresh listener and LiveData observer for the wallet screen's records. onRefresh resets
 * paging to page 1 in replace mode and requests that page. Kind 0 of onChanged shows view state 1
 * for an error string. Any other kind merges a page of WalletBean items into the activity's
 * wallets list and decides whether load-more stays enabled.
 */
package app.certification.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.RecyclerRefreshBinding;

import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.WalletBean;
import com.mitano.employee.ui.mineinfo.MyWalletActivity;

import java.util.List;

public final class MyWalletRefreshListener implements androidx.lifecycle.Observer, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final MyWalletActivity activity;

    public MyWalletRefreshListener(MyWalletActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        MyWalletActivity activity = this.activity;
        activity.pageNumber = 1;
        activity.loading = false;
        activity.viewModel.loadPage(1);
    }

    @Override
    public void onChanged(Object value) {
        int kind = this.kind;
        boolean hasMoreData = true;
        switch (kind) {
            case 0:
                {
                    BaseActivity activity = this.activity;
                    // The message itself is not displayed; only the state view changes.
                    String strErrorMsg = (String) value;
                    ((RecyclerRefreshBinding) activity.binding).stateView.setViewState(1);
                    return;
                }
            default:
                {
                    MyWalletActivity activity = this.activity;
                    List<WalletBean> items = (List<WalletBean>) value;
                    ((RecyclerRefreshBinding) activity.binding).refreshLayout.setRefreshing(false);
                    // With loading false the page replaces the list; with loading true, as set by
                    // load-more, it is appended.
                    if (!activity.loading) {
                        activity.wallets.clear();
                    }

                    if (items != null && items.size() > 0) {
                        activity.wallets.addAll(items);
                    }

                    activity.adapter.setList(activity.wallets);

                    // The empty view is attached only after setList, and only when neither old nor
                    // new rows exist.
                    if (activity.wallets.isEmpty()) {
                        activity.adapter.setEmptyView(activity.emptyView);
                    }

                    // More pages only when a full page of 16 came back and the total is not reached
                    if (items == null
                            || items.size() != 16
                            || activity.wallets.size() >= activity.selectedPosition) {
                        // For example, a page of 16 that brings the list to 32 against a
                        // selectedPosition of 40 keeps load-more on; a page of 9, or a list that
                        // reaches 40, turns it off.
                        hasMoreData = false;
                    }
                    // loadMoreComplete ends the pending load-more before its enabled flag is set.
                    activity.adapter.getLoadMoreModule().loadMoreComplete();
                    activity.adapter.getLoadMoreModule().setEnableLoadMore(hasMoreData);
                    return;
                }
        }
    }
}
