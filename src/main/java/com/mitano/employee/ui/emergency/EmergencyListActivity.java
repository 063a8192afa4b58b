/*
 * Shows a paged list of emergency records; the view-model query is chosen from two intent extras,
 * "isManager" and "tab". initView decides which header row is visible and marks one tab selected.
 * It wires tab, action, refresh, retry and load-more listeners, each given this activity plus an
 * index, then maps the tab to a numeric type and calls loadData for the first page. observeData
 * connects an RxBus registration and the view model's page, list and error streams to those same
 * listener classes. The public fields (pageNum, loading, emergencyList, adapter and the inflated
 * state views) are open to those classes.
 */
package com.mitano.employee.ui.emergency;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.model.response.EmergencyModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.MultiItemAdapter;

import app.common.RxBus;

import app.databinding.EmergencyListBinding;

import app.emergency.EmergencyListViewModel;

import app.emergency.listeners.EmergencyListActionClickListener;
import app.emergency.listeners.EmergencyListDataObserver;
import app.emergency.listeners.EmergencyListRefreshListener;
import app.emergency.listeners.EmergencyListTabClickListener;

public class EmergencyListActivity
        extends BaseActivity<EmergencyListViewModel, EmergencyListBinding> {

    /**
     * Page to request next; loadData puts it back to 1 whenever the list is reloaded from the
     * start.
     */
    public int pageNum = 1;

    /**
     * Cleared by loadData at the start of each reload.
     */
    public boolean loading = false;

    public static final Integer TYPE_EXAMINING = 1;
    public static final Integer TYPE_TODO = 2;
    public static final Integer TYPE_DONE = 3;
    public static final Integer TYPE_ALL = 4;

    /**
     * The same list object is passed to the adapter constructor in initView.
     */
    public List<EmergencyModel> emergencyList = new ArrayList<>();

    public MultiItemAdapter adapter;

    /**
     * Filled from the "isManager" extra; the if in initView unboxes it, so the extra has to be
     * present.
     */
    public Boolean isManager = false;

    public String tab;

    public View emptyView;

    public View errorView;

    public View noMoreView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_emergency_list;
    }

    @Override
    public void observeData() {
        RxBus.INSTANCE.register(53, this, new EmergencyListDataObserver(this));

        viewModel.pageData.observe(this, new EmergencyListRefreshListener(this, 0));
        viewModel.listData.observe(this, new EmergencyListDataObserver(this));
        viewModel.errorData.observe(this, new EmergencyListRefreshListener(this, 1));
    }

    @Override
    public void initView() {

        isManager = (Boolean) getIntent().getSerializableExtra("isManager");
        tab = (String) getIntent().getSerializableExtra("tab");

        if (isManager) {
            binding.fab.setVisibility(View.VISIBLE);
            binding.viewTop.setVisibility(View.GONE);
            binding.viewTopManager.setVisibility(View.VISIBLE);
            // tab切换
            if ("examining".equals(tab)) {
                binding.tvEmergency1.setSelected(true);
                binding.tvEmergency2.setSelected(false);
                binding.tvEmergency3.setSelected(false);
            } else if ("todo".equals(tab)) {
                binding.tvEmergency1.setSelected(false);
                binding.tvEmergency2.setSelected(true);
                binding.tvEmergency3.setSelected(false);
            } else {
                binding.tvEmergency1.setSelected(false);
                binding.tvEmergency2.setSelected(false);
                binding.tvEmergency3.setSelected(true);
            }

            binding.tvEmergency1.setOnClickListener(new EmergencyListTabClickListener(this, 0));

            binding.tvEmergency2.setOnClickListener(new EmergencyListActionClickListener(this, 0));

            binding.tvEmergency3.setOnClickListener(new EmergencyListTabClickListener(this, 1));

        } else {
            binding.fab.setVisibility(View.GONE);
            binding.viewTop.setVisibility(View.VISIBLE);
            binding.viewTopManager.setVisibility(View.GONE);
            if ("todo".equals(tab)) {
                binding.tvEmergency1Manager.setSelected(true);
                binding.tvEmergency2Manager.setSelected(false);
            } else {
                binding.tvEmergency2Manager.setSelected(true);
                binding.tvEmergency1Manager.setSelected(false);
            }

            binding.tvEmergency1Manager.setOnClickListener(new EmergencyListActionClickListener(this, 1));

            binding.tvEmergency2Manager.setOnClickListener(new EmergencyListTabClickListener(this, 2));
        }

        binding.toolbar.titleText.setText(R.string.emergency_list_title);
        setBackClick(binding.toolbar.backButton);

        // The empty, error and no-more views are inflated with no parent, so they stay detached
        // until other code places them.
        emptyView = LayoutInflater.from(this).inflate(R.layout.loading_empty_layout, null);

        errorView = LayoutInflater.from(this).inflate(R.layout.loading_error_layout, null);

        binding.sflList.setOnRefreshListener(new EmergencyListRefreshListener(this, 3));

        // 重试
        errorView.findViewById(R.id.tv_error_retry).setOnClickListener(new EmergencyListTabClickListener(this, 3));

        binding.fab.setOnClickListener(new EmergencyListActionClickListener(this, 2));

        noMoreView = LayoutInflater.from(this).inflate(R.layout.layout_no_more_work_view, null);

        adapter = new MultiItemAdapter(R.layout.item_emergency, emergencyList, 1);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new EmergencyListDataObserver(this));
        // 设置刷新加载
        adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
        adapter.getLoadMoreModule().setPreLoadNumber(0);
        adapter.setOnItemClickListener(new EmergencyListRefreshListener(this, 2));

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);

        int type;
        if (isManager) {
            if ("examining".equals(tab)) {
                type = TYPE_EXAMINING;
            } else if ("todo".equals(tab)) {
                type = TYPE_TODO;
            } else {
                type = TYPE_DONE;
            }
        } else {
            if ("todo".equals(tab)) {
                type = TYPE_TODO;
            } else {
                type = TYPE_ALL;
            }
        }
        loadData(type);

        // Stored after the first load; loadData takes the type as an argument and does not read
        // this field.
        tabType = type;
    }

    /**
     * Type of the list currently shown, first set at the end of initView.
     */
    public int tabType;

    public int position;

    /**
     * Restarts paging: clears the loading flag, resets pageNum to 1 and asks the view model for
     * that first page of the given type, with a fixed third argument of 16.
     */
    public final void loadData(int type) {
        loading = false;
        pageNum = 1;
        viewModel.loadList(pageNum, type, 16);
    }

}
