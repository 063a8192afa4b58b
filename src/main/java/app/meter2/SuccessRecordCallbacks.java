/*
 * Handles pull-to-refresh, row taps and list updates for SuccessRecordActivity, working on that
 * activity's records, isLoading, adapter and binding. A refresh calls loadData(false). onChanged
 * then replaces the list, or appends to it when a load-more has set isLoading, and decides whether
 * another page may be requested. A tap passes the stored RecordsDTO itself to the detail screen.
 */
package app.meter2;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.databinding.TabDataBaseBinding;
import app.meter.list.MeterListPresenter;

import com.mitano.employee.model.response.MeterTaskModel;
import com.mitano.employee.ui.meter.record.RecordDetailActivity;
import com.mitano.employee.ui.meter.record.SuccessRecordActivity;

import java.util.List;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class SuccessRecordCallbacks implements Observer, OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    public final SuccessRecordActivity activity;

    public SuccessRecordCallbacks(SuccessRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        SuccessRecordActivity activity = this.activity;
        int defaultStatus = SuccessRecordActivity.DEFAULT_STATUS;
        activity.loadData(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SuccessRecordActivity activity = this.activity;
        MeterTaskModel.RecordsDTO dto = activity.records.get(position);
        Intent intent = new Intent(activity, RecordDetailActivity.class);
        // Unlike MeterRecordCallbacks, the list element is sent as it is, with no field copying.
        intent.putExtra("Data", dto);
        activity.startActivity(intent);
    }

    @Override
    public void onChanged(Object value) {
        SuccessRecordActivity activity = this.activity;
        List newRecords = (List) value;
        int defaultStatus = SuccessRecordActivity.DEFAULT_STATUS;
        SwipeRefreshLayout refreshLayout = ((TabDataBaseBinding) activity.binding).refreshView;
        refreshLayout.setRefreshing(false);
        // isLoading is set by SuccessRecordDateListener.onLoadMore; while it is false, the new
        // list replaces the old rows.
        if(!activity.isLoading) {
            activity.records.clear();
        }

        if(newRecords != null && newRecords.size() > 0) {
            activity.records.addAll(newRecords);
        }

        activity.adapter.notifyDataSetChanged();
        // Another page is allowed only when the last batch was full and the row count is still
        // under pageIndex. For example, with pageSize 10, a batch of 10 and 20 rows against a
        // pageIndex of 35 enables load-more, while a batch of 7 disables it.
        boolean enableLoadMore = newRecords != null
                && newRecords.size() >= ((MeterListPresenter) activity.viewModel).pageSize
                && activity.records.size() < ((MeterListPresenter) activity.viewModel).pageIndex;
        activity.adapter.getLoadMoreModule().loadMoreComplete();
        activity.adapter.getLoadMoreModule().setEnableLoadMore(enableLoadMore);
    }
}
