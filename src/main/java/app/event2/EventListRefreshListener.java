/*
 * Handles swipe-to-refresh, RxBus reload events and three of EventListViewModel's LiveData streams
 * for EventListFragment, with kind choosing what onChanged expects.
 */
package app.event2;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.ToastUtils2;
import io.reactivex.functions.Consumer;

import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;

public final class EventListRefreshListener
        implements SwipeRefreshLayout.OnRefreshListener,
        Observer,
        Consumer {
    public final int kind;
    public final EventListFragment fragment;

    public EventListRefreshListener(EventListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // A refresh restarts at page 1 with paging off, so the result replaces the list without
        // the identity check.
        fragment.paging = false;
        fragment.page = 1;
        fragment.viewModel.fetchEvents(fragment.page);
    }

    @Override
    public void accept(Object o) {
        // Every kind reloads here, which repeats the identity check in loadEvents.
        fragment.loadEvents();
    }

    @Override
    public void onChanged(Object o) {
        switch (kind) {
            case 1:
                Integer pageCount = (Integer) o;
                // Kind 1 stores the total that EventListCallback compares with the batch size.
                fragment.pageCount = pageCount;
                break;
            case 2:
                String toastMessage = (String) o;
                fragment.status = toastMessage;
                CommonUtils.showIdentityTips(fragment.getActivity(), fragment.binding.toolbarBinding.root, fragment.binding.toolbarBinding.tvIdentityTips,
                        fragment.binding.toolbarBinding.tvModifyUser, fragment.status);
                break;
            default:
                // Any other kind, used for errorMessage, treats the value as error text.
                String errorMessage = (String) o;
                fragment.binding.refreshLayout.setRefreshing(false);
                // A failed first load with nothing shown swaps in errorView. Otherwise the
                // existing rows stay, and the message is toasted only while the event tab is
                // selected.
                if (!fragment.paging && fragment.events.isEmpty()) {
                    fragment.adapter.setList(fragment.events);
                    fragment.adapter.setEmptyView(fragment.errorView);
                    fragment.adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    if (MainActivity.selectedTab == EnumUtil.MainTabEnum.EVENT.ordinal()) {
                        ToastUtils2.showToast(fragment.getContext(), errorMessage);
                    }
                    if (fragment.paging) {
                        fragment.adapter.getLoadMoreModule().loadMoreFail();
                    }
                }
                // 加载失败，恢复page的值
                if (fragment.paging) {
                    // Rolling page back makes the next load-more ask for the same page again: a
                    // failed page 3 returns page to 2, and the next pre-increment requests 3; page
                    // never goes below 1.
                    if (fragment.page > 1) {
                        fragment.page--;
                    }
                }
                break;
        }
    }
}
