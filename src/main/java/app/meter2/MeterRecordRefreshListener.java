/*
 * Reacts to two triggers for the meter record list: a swipe-to-refresh gesture and a new value
 * from an observed count LiveData. Both end in MeterRecordActivity.loadData, with different flags.
 */
package app.meter2;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.mitano.employee.ui.meter.record.MeterRecordActivity;

public final class MeterRecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener, Observer {
    public final MeterRecordActivity activity;

    public MeterRecordRefreshListener(MeterRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        MeterRecordActivity activity = this.activity;
        int typeDefault = MeterRecordActivity.TYPE_DEFAULT;
        // Passes false, the same value onLoadMore uses when no records are loaded yet.
        activity.loadData(false);
    }

    @Override
    public void onChanged(Object value) {
        MeterRecordActivity activity = this.activity;
        Long count = (Long) value;
        int typeDefault = MeterRecordActivity.TYPE_DEFAULT;
        // Every emitted count triggers a reload with true; the value itself is only cast.
        activity.loadData(true);
    }
}
