/*
 * Serves SuccessRecordActivity's load-more and date-picker events. Load-more pages through tasks
 * with the activity's page counter. Picking a date stores it as the presenter's start time, shows
 * it in tvMonth and reloads.
 */
package app.meter2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.databinding.TabDataBaseBinding;
import app.meter.list.MeterListPresenter;

import com.mitano.employee.ui.meter.record.SuccessRecordActivity;
import com.mitano.employee.widget.datepicker.DatePicker;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public final class SuccessRecordDateListener implements OnLoadMoreListener,
        DatePicker.OnDateSelectedListener {
    public final SuccessRecordActivity activity;

    public SuccessRecordDateListener(SuccessRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        SuccessRecordActivity activity = this.activity;
        if(activity.records.size() > 0) {
            activity.isLoading = true;
            int page = ++activity.page;
            // The incremented page is passed explicitly: page 1 becomes 2 and loadTasks(2) is
            // called, and isLoading makes SuccessRecordCallbacks append the result.
            activity.viewModel.loadTasks(page);
        } else {
            // With nothing loaded there is no page to follow, so a full load runs instead.
            activity.loadData(false);
        }
    }

    @Override
    public void onDateSelected(long time) {
        SuccessRecordActivity activity = this.activity;
        int defaultStatus = SuccessRecordActivity.DEFAULT_STATUS;
        ((MeterListPresenter) activity.viewModel).startTime = time;
        ((TabDataBaseBinding) activity.binding).tvMonth.setText(activity
                .formatDateRange(time));
        activity.loadData(true);
    }
}
