/*
 * Pages the ReadingMeterActivity task list. onLoadMore requests the next page, and onChanged
 * merges each published page into activity.records and decides whether further loading stays
 * enabled.
 */
package app.meter.list;

import androidx.lifecycle.Observer;

import com.mitano.employee.ui.meter.reading_meter.ReadingMeterActivity;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.databinding.ReadingMeterBinding;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class ReadingMeterLoadListener implements OnLoadMoreListener, Observer {
    public final ReadingMeterActivity activity;

    public ReadingMeterLoadListener(ReadingMeterActivity readingMeterActivity) {
        this.activity = readingMeterActivity;
    }

    @Override
    public final void onLoadMore() {
        ReadingMeterActivity activity = this.activity;
        if (activity.records.size() > 0) {
            // isRefreshing marks the next result as an appended page, so onChanged keeps the
            // existing rows.
            activity.isRefreshing = true;
            int pageIndex = ++activity.pageIndex;
            activity.viewModel.loadTasks(pageIndex);
        } else {
            activity.loadData(false, true);
        }
    }

    @Override
    public final void onChanged(Object item) {
        List list = (List) item;
        ReadingMeterActivity activity = this.activity;
        ((ReadingMeterBinding) activity.binding).refreshLayout.setRefreshing(false);
        if (!activity.isRefreshing) {
            activity.records.clear();
        }
        if (list != null && list.size() > 0) {
            activity.records.addAll(list);
        }
        activity.adapter.notifyDataSetChanged();
        // Loading more is allowed only when this page was full and fewer records are loaded than
        // the total held in pageIndex. With a pageSize of 20 and a total of 45, pages of 20, 20
        // and 5 leave it enabled, enabled and then disabled.
        boolean z = list != null && list.size() >= ((MeterListPresenter)activity.viewModel).pageSize && activity.records.size() < ((MeterListPresenter)activity.viewModel).pageIndex;
        activity.adapter.getLoadMoreModule().loadMoreComplete();
        activity.adapter.getLoadMoreModule().setEnableLoadMore(z);
    }
}
