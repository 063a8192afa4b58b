/*
 * Serves EventListFragment in several roles: list item clicks, load-more requests, event-list
 * updates and RxBus events. It reads and writes the fragment's shared fields (events, paging,
 * page, pageCount, status) directly, so its results depend on how the fragment has set them.
 */
package app.event2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import io.reactivex.functions.Consumer;

import com.mitano.employee.bean.EventBean;
import com.mitano.employee.ui.event.EventDetailActivity;
import com.mitano.employee.utils.CommonUtils;

import java.util.List;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class EventListCallback
        implements OnItemClickListener,
        OnLoadMoreListener,
        Observer,
        Consumer {

    /**
     * Only accept reads kind; the other callbacks behave the same for every kind.
     */
    public final int kind;
    public final EventListFragment fragment;

    public EventListCallback(EventListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Context context = fragment.getContext();
        // position indexes events, the list the adapter was built on, so the two must stay in
        // step.
        String idItem = fragment.events.get(position).getEventId();
        Intent intent = new Intent(context, EventDetailActivity.class);
        intent.putExtra("event_id_data", idItem);
        context.startActivity(intent);
    }

    @Override
    public void onChanged(Object o) {
        List<EventBean> beanList = (List<EventBean>) o;
        fragment.binding.refreshLayout.setRefreshing(false);
        // With paging off, the result is a first page or a refresh, so the old rows are dropped
        // first; a null or empty batch then leaves the list empty and shows emptyView.
        if (!fragment.paging) {
            fragment.events.clear();
        }
        // 获取完成更新数据
        if (beanList != null && beanList.size() > 0) {
            fragment.events.addAll(beanList);
        }
        fragment.adapter.setList(fragment.events);
        if (fragment.events.isEmpty()) {
            fragment.adapter.setEmptyView(fragment.emptyView);
        }
        boolean loadMore = false;
        if (beanList != null) {
            // Load-more stays on only for a batch of exactly 16 rows and a total above 16. For
            // example, a total of 40 with 16 rows enables it, while 10 rows, or a total of 16,
            // disables it.
            if (beanList.size() == 16 && beanList.size() < fragment.pageCount) {
                loadMore = true;
            }
        }
        fragment.adapter.getLoadMoreModule().loadMoreComplete();
        // 加载更多.或者没有更多
        fragment.adapter.getLoadMoreModule().setEnableLoadMore(loadMore);
    }

    @Override
    public void onLoadMore() {
        // paging is set before the request so that onChanged appends instead of clearing; page is
        // pre-incremented, e.g. 1 becomes 2.
        fragment.paging = true;
        fragment.viewModel.fetchEvents(++fragment.page);
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0:
                // The Boolean is not used; any event reloads.
                Boolean isManager = (Boolean) o;
                fragment.loadEvents();
                break;
            default:
                // Other kinds keep the string as status and show it in the toolbar tip views.
                fragment.status = (String) o;
                CommonUtils.showIdentityTips(fragment.getActivity(), fragment.binding.toolbarBinding.root, fragment.binding.toolbarBinding.tvIdentityTips,
                        fragment.binding.toolbarBinding.tvModifyUser, fragment.status);
                break;
        }
    }
}
