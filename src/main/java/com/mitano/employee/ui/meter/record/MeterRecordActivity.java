/*
 * Shows a refreshable, paged list of meter records from MeterRecordViewModel, with an empty-list
 * view and a filter dialog. initView wires the adapter, load-more, item clicks, pull-to-refresh
 * and the title click, builds the dialog around the view model's state, then starts the first
 * load. Results come back through the LiveData observers registered in observeData. Those
 * observers are MeterRecordCallbacks and MeterRecordRefreshListener instances built with this
 * activity, and page, isLoading, adapter and records are public fields.
 */
package com.mitano.employee.ui.meter.record;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.db.entity.MeterRecordEntity;
import com.mitano.employee.kt.ui.ActionClickListener;

import app.adapter.MultiItemAdapter;
import app.databinding.RefreshListBinding6;
import app.meter2.MeterRecordCallbacks;
import app.meter2.MeterRecordDismissListener;
import app.meter2.MeterRecordRefreshListener;
import app.meter2.MeterRecordViewModel;
import app.ui.common.ViewClickDispatcher;
import app.ui.dialog.MeterUploadDialog;

import java.util.ArrayList;
import java.util.List;

public class MeterRecordActivity extends BaseActivity<MeterRecordViewModel, RefreshListBinding6> {
    /**
     * Paging cursor; it starts at 0 and loadData sets it to 1 before each fresh load.
     */
    public int page = 0;
    public boolean isLoading;
    public static final int TYPE_DEFAULT = 0;
    public MultiItemAdapter adapter;
    public List<MeterRecordEntity> records;
    public View emptyView;
    public MeterUploadDialog filter;

    @Override
    public void initView() {
        binding.toolbarBinding.titleText.setText("上传失败记录");
        binding.toolbarBinding.backButton.setOnClickListener(new ActionClickListener(this, 21));
        records = new ArrayList<>();
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_list_view, null);
        adapter = new MultiItemAdapter(records);
        adapter.setEmptyView(emptyView);
        // MeterRecordCallbacks serves as both the load-more listener and the item-click listener,
        // with a separate instance for each.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new MeterRecordCallbacks(MeterRecordActivity.this));
        adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
        adapter.getLoadMoreModule().setPreLoadNumber(0);
        adapter.setOnItemClickListener(new MeterRecordCallbacks(MeterRecordActivity.this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(MeterRecordActivity.this));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new MeterRecordRefreshListener(this));
        binding.titleView.setOnClickListener(new ViewClickDispatcher(this, 25));

        // The dialog gets the view model's state and a dismiss listener bound to this activity, so
        // it is fully set up before the first load starts.
        filter = new MeterUploadDialog();
        filter.uploadService = viewModel.state;
        filter.dismissListener = new MeterRecordDismissListener(this);

        loadData(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_meter_record;
    }

    /**
     * Resets paging to page 1 and clears isLoading on every call. isRefresh only decides whether
     * the pull-to-refresh spinner is shown: loadData(false) still restarts from page 1, just
     * without the spinner.
     */
    public final void loadData(boolean isRefresh) {
        if (isRefresh) {
            binding.refreshLayout.setRefreshing(true);
        }
        page = 1;
        isLoading = false;
        viewModel.loadRecords();
    }

    @Override
    public void observeData() {
        viewModel.recordsLiveData.observe(MeterRecordActivity.this, new MeterRecordCallbacks(this));
        viewModel.countLiveData.observe(MeterRecordActivity.this, new MeterRecordRefreshListener(this));
    }

}
