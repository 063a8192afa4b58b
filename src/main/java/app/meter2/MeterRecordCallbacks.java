/*
 * Drives the meter record list for MeterRecordActivity, reading and writing that activity's
 * records, page, isLoading, adapter and binding directly. onLoadMore either asks the view model
 * for the next page or falls back to a full reload. onChanged then receives the fetched list,
 * appending it when isLoading is set and replacing the rows otherwise. onItemClick copies one
 * stored entity into a RecordsDTO and opens the detail screen with it.
 */
package app.meter2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.databinding.RefreshListBinding6;

import com.mitano.employee.db.entity.MeterRecordEntity;
import com.mitano.employee.model.response.MeterTaskModel;
import com.mitano.employee.ui.meter.record.MeterRecordActivity;
import com.mitano.employee.ui.meter.record.RecordDetailActivity;

import java.util.List;
import java.util.Objects;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class MeterRecordCallbacks implements OnLoadMoreListener,
        OnItemClickListener,
        Observer {
    public final MeterRecordActivity activity;

    public MeterRecordCallbacks(MeterRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        MeterRecordActivity activity = this.activity;
        // An empty list has no page to continue from, so load-more turns into a fresh first load
        // instead of an append.
        if(activity.records.size() > 0) {
            // Set before the request so that the matching onChanged keeps the rows already shown
            // and adds the new page after them.
            activity.isLoading = true;
            ++activity.page;
            activity.viewModel.loadRecords();
        } else {
            activity.loadData(false);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MeterRecordActivity activity = this.activity;
        MeterRecordEntity entity = activity.records.get(position);
        Intent intent = new Intent(activity, RecordDetailActivity.class);
        MeterTaskModel.RecordsDTO dto = new MeterTaskModel.RecordsDTO();
        // TextUtils.isEmpty is true for both null and "", so a record with no remote URL falls
        // back to its local path.
        String recUrl = TextUtils.isEmpty(entity.url) ? entity.localUrl : entity.url;
        dto.recUrl = recUrl;
        dto.meterType = entity.meterType;
        dto.meterNo = entity.meterNo;
        dto.remark = entity.remark;
        dto.meterName = entity.meterName;
        dto.feeTypeDesc = entity.feeTypeDesc;
        dto.installationSite = entity.installationSite;
        dto.readingLast = entity.readingLast;
        dto.readingCurrentCommit = entity.readingCurrentCommit;
        // SuccessRecordCallbacks sends the detail screen the same "Data" extra holding a
        // RecordsDTO; here only the fields copied above carry values from the entity.
        intent.putExtra("Data", dto);
        activity.startActivity(intent);
    }

    @Override
    public void onChanged(Object value) {
        MeterRecordActivity activity = this.activity;
        List newRecords = (List) value;
        int typeDefault = MeterRecordActivity.TYPE_DEFAULT;
        SwipeRefreshLayout refreshLayout = ((RefreshListBinding6) activity.binding).refreshLayout;
        boolean enableLoadMore = false;
        // Stops the pull-to-refresh spinner whatever arrived, including a null or empty list.
        refreshLayout.setRefreshing(false);
        if(!activity.isLoading) {
            activity.records.clear();
        }

        if(newRecords != null && newRecords.size() > 0) {
            activity.records.addAll(newRecords);
        }

        // The filter and the activity now share one list object, so later changes to records are
        // visible through the filter too.
        List filtered = activity.filter.records = activity.records;
        ((RefreshListBinding6) activity.binding).titleView.setVisibility(filtered.size() > 0 ? 0 : 8);
        activity.adapter.notifyDataSetChanged();
        if(newRecords != null && newRecords.size() == ((MeterRecordViewModel) activity.viewModel).pageSize) {
            int size = activity.records.size();
            Objects.requireNonNull(activity.viewModel);
            if(size < 0) {
                enableLoadMore = true;
            }
        }

        // Ends the running load-more indicator before setting whether another page may be
        // requested.
        activity.adapter.getLoadMoreModule().loadMoreComplete();
        activity.adapter.getLoadMoreModule().setEnableLoadMore(enableLoadMore);
    }
}
