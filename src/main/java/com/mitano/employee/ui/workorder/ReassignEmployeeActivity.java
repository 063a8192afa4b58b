/*
 * Lists the employees a work order can be reassigned to. initView reads the order number and a
 * modification timestamp from the intent. It then sets up the list and the retry action on the
 * error page, and calls loadEmployees to fetch candidates for that order. Results go to
 * AssignedEmployeeConsumer and errors to AssignedEmployeeErrorConsumer. observeData watches the
 * view model's assignees, message and success LiveData, and tapping an employee goes to
 * ReassignEmployeeHandler.
 */
package com.mitano.employee.ui.workorder;

import android.support.v4.media.VisibilityUtilsKt;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.fetch.BeAssignedEmployeeResource;
import app.data.fetch.WorkOrderRepository;
import app.databinding.ListStateBaseBinding;
import app.mine.ClickActionListener;
import app.adapter.AssignedEmployeeAdapter;
import app.workorder.AssignedEmployeeConsumer;
import app.workorder.AssignedEmployeeErrorConsumer;
import app.workorder.AssignedEmployeeViewModel;
import app.workorder.ReassignEmployeeHandler;
import app.workorder.ReassignEmployeeListener;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.BeAssignedEmployeeBean;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiResult;

public class ReassignEmployeeActivity extends BaseActivity<AssignedEmployeeViewModel, ListStateBaseBinding> {
    /**
     * Taken from the "lastModifyTime" extra; when it is missing, the current time at startup is
     * used.
     */
    public long lastModifyTime;
    public String workOrderNo;
    public AssignedEmployeeAdapter adapter;
    /**
     * Serves as the adapter's data list.
     */
    public List<BeAssignedEmployeeBean> employees = new ArrayList<>();

    @Override
    public void initView() {
        workOrderNo = getIntent().getStringExtra("workOrderNo");
        lastModifyTime = getIntent().getLongExtra("lastModifyTime", System.currentTimeMillis());
        binding.titleBar.titleText.setText(R.string.reassign_employee);
        // Shows a cancel icon in place of the usual back arrow.
        binding.titleBar.backButton.setImageResource(R.mipmap.ic_cancel);
        setBackClick(binding.titleBar.backButton);
        View errorView = binding.stateView.getView(1);
        View retryText = errorView.findViewById(R.id.tv_error_retry);
        // The retry text on the state view's error page gets a ClickActionListener bound to this
        // activity.
        retryText.setOnClickListener(new ClickActionListener(this, 19));
        adapter = new AssignedEmployeeAdapter(R.layout.item_assign_employees, employees);
        adapter.setOnItemClickListener(new ReassignEmployeeHandler(this));
        binding.rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvList.setAdapter(adapter);
        // Loading starts only after the adapter is attached, so the results have a list to land
        // in.
        loadEmployees();
    }

    public final void loadEmployees() {
        AssignedEmployeeViewModel model = viewModel;
        String orderNo = workOrderNo;
        WorkOrderRepository repository = model.state;
        // Candidates are requested for workOrderNo; createPipeline ties the request to
        // model.loading, and the subscription is kept in model.disposables.
        io.reactivex.Flowable<ApiResult<List<BeAssignedEmployeeBean>>> flowable = new BeAssignedEmployeeResource(repository, repository.app, orderNo).asFlowable();
        model.disposables.add(VisibilityUtilsKt.createPipeline(model.loading, flowable)
                .subscribe(new AssignedEmployeeConsumer(model, 0), new AssignedEmployeeErrorConsumer(model, 0), io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reassign_employee;
    }

    @Override
    public void observeData() {
        viewModel.assignees.observe(this, new ReassignEmployeeListener(this, 0));
        // This ReassignEmployeeHandler is a separate instance from the one that handles item
        // clicks.
        viewModel.message.observe(this, new ReassignEmployeeHandler(this));
        viewModel.success.observe(this, new ReassignEmployeeListener(this, 1));
    }

    public static final int DEFAULT_CODE = 0;
}
