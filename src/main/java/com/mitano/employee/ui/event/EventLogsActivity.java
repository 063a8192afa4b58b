/*
 * Shows the log entries of an event or a work order, taken from the "log_data" extra, in a
 * vertical list. The "isEvent" flag chooses the toolbar title.
 */
package com.mitano.employee.ui.event;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.MultiItemAdapter;
import app.databinding.AbstractListBinding;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseNoViewModelActivity;
import com.mitano.employee.bean.EventDetailLogsBean;
import com.mitano.employee.kt.ui.ActionClickListener;

public class EventLogsActivity extends BaseNoViewModelActivity<AbstractListBinding> {
    public static final int DEFAULT_VALUE = 0;
    public EventDetailLogsBean logData;

    @Override // com.mitano.employee.base.BaseNoViewModelActivity
    public int getLayoutId() {
        return R.layout.activity_event_detail_logs;
    }

    @Override // com.mitano.employee.base.BaseNoViewModelActivity
    public void initView() {
        // The bean is dereferenced further down with no null check, so the extra has to be
        // present.
        this.logData = (EventDetailLogsBean) getIntent().getSerializableExtra("log_data");
        // A missing flag defaults to false, which gives the work-order title.
        if (getIntent().getBooleanExtra("isEvent", false)) {
            ((AbstractListBinding) this.binding).toolbar.titleText.setText(R.string.event_detail_log);
        } else {
            ((AbstractListBinding) this.binding).toolbar.titleText.setText(R.string.workorder_detail_log);
        }
        ((AbstractListBinding) this.binding).toolbar.backButton.setOnClickListener(new ActionClickListener(this, 13));
        // The adapter is built directly over getLogList and has no empty view.
        MultiItemAdapter multiItemAdapter = new MultiItemAdapter(R.layout.item_work_order_one_log, this.logData.getLogList(), 2);
        ((AbstractListBinding) this.binding).rvList.setAdapter(multiItemAdapter);
        ((AbstractListBinding) this.binding).rvList.setLayoutManager(new LinearLayoutManager(this, 1, false));
    }
}
