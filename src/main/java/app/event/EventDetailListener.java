/*
 * Handlers for EventDetailActivity. An item-child click on the view with id tv_more_logs opens
 * EventLogsActivity with the current detail's logs bean. As a LiveData Observer of String
 * messages, it shows each message as a toast and then sets the multi-state view to state 1.
 */
package app.event;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.EventDetailLogsBean;
import com.mitano.employee.ui.event.EventDetailActivity;
import com.mitano.employee.ui.event.EventLogsActivity;

import app.databinding.MultiStateListBinding;

import app.common.ToastUtils2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class EventDetailListener implements Observer, OnItemChildClickListener {
    public final EventDetailActivity activity;

    public EventDetailListener(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        EventDetailActivity activity = this.activity;
        int i = EventDetailActivity.DEFAULT_VALUE;
        // Child clicks on any other view are ignored.
        if (view.getId() == R.id.tv_more_logs) {
            // Precondition: detailData must already hold a value. LiveData.getValue returns null
            // before one is set, and getLogsBean would then throw NullPointerException.
            EventDetailLogsBean logsBean = ((EventDetailViewModel) activity.viewModel).detailData.getValue().getLogsBean();
            Intent intent = new Intent(activity, EventLogsActivity.class);
            intent.putExtra("log_data", logsBean);
            // isEvent is always true from this path and travels with log_data.
            intent.putExtra("isEvent", true);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onChanged(Object value) {
        BaseActivity activity = this.activity;
        String message = (String) value;
        int i = EventDetailActivity.DEFAULT_VALUE;
        // The toast comes first, then the state change, on every message, including an empty one.
        ToastUtils2.showToast(activity, message);
        ((MultiStateListBinding) activity.binding).multiStateView.setViewState(1);
    }
}
