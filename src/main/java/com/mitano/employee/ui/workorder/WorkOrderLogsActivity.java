/*
 * Lists the progress log entries of one work order: initView reads the work order number from the
 * launching intent, loads the matching rows from the ObjectBox log box once, and binds them to a
 * vertical RecyclerView through GenericTypeAdapter. observeData is empty, so the list is not
 * refreshed while the screen is open.
 */
package com.mitano.employee.ui.workorder;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.db.entity.WorkOrderLogEntity;
import com.mitano.employee.db.entity.WorkOrderLogEntity_;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

import app.adapter.GenericTypeAdapter;
import app.data.workorder.WorkOrderDao;
import app.databinding.ToolbarListBinding2;
import app.workorder.PlainViewModel;

public class WorkOrderLogsActivity extends BaseActivity<PlainViewModel, ToolbarListBinding2> {
    @Override
    public void initView() {
        ((ToolbarListBinding2) binding).toolbar.titleText.setText("工单进度日志");
        setBackClick(((ToolbarListBinding2) binding).toolbar.backButton);

        String workOrderNo = getIntent().getStringExtra("workOrderNo");
        QueryBuilder<WorkOrderLogEntity> builder = WorkOrderDao.workOrderLogBox.query();
        // Matching is case-sensitive, so "wo01" does not match "WO01".
        builder.equal(WorkOrderLogEntity_.workOrderNo, workOrderNo, QueryBuilder.StringOrder.CASE_SENSITIVE);
        // Rows whose time field equals 1 are left out of the list.
        builder.notEqual(WorkOrderLogEntity_.time, 1);
        Query<WorkOrderLogEntity> query = builder.build();
        List<WorkOrderLogEntity> logs = query.find();
        // Closing the query frees its native resources; the list already returned by find stays
        // usable.
        query.close();

        GenericTypeAdapter adapter = new GenericTypeAdapter(R.layout.item_work_order_one_log, logs, 3);
        ((ToolbarListBinding2) binding).rvList.setAdapter(adapter);
        ((ToolbarListBinding2) binding).rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_order_logs;
    }

    @Override
    public void observeData() {

    }
}
