/*
 * Shows a paged list of complaints under a row of status tabs: one row for managers and another
 * for other users, picked from the "isManager" and "tab" intent extras. initView marks the
 * selected tab and wires the tabs, pull-to-refresh, load-more, item clicks and the search box.
 * Each of these goes to a listener object that receives this activity and an integer. It then
 * requests the first page. Results come back through the view model's LiveData and through the
 * RxBus events registered in observeData. The adapter is built over the complaints list, while
 * allComplaints keeps the unfiltered rows that an emptied search box restores.
 */
package com.mitano.employee.ui.complaint;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.model.response.ComplaintModel;
import com.mitano.employee.utils.EnumUtil;

import app.adapter.ComplaintAdapter;
import app.common.RxBus;
import app.complaint.listener.ComplaintListClickHandler;
import app.complaint.listener.ComplaintListFilterClickListener;
import app.complaint.listener.ComplaintListPager;
import app.complaint.listener.ComplaintListTabClickListener;
import app.complaint.listener.ComplaintListViewModel;
import app.complaint.listener.EditorActionDispatcher;
import app.databinding.ComplaintListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 投诉列表
 */
public class ComplaintListActivity extends BaseActivity<ComplaintListViewModel, ComplaintListBinding> {
    public static final int DEFAULT_INDEX = 0;
    public View emptyView;
    public View errorView;
    public int page;
    public String keyword;
    public String tab;
    public View footerView;
    /**
     * Backing list handed to the adapter in initView and applied to it again by refreshList after
     * each change.
     */
    public List<ComplaintModel> complaints = new ArrayList<>();
    /**
     * Full set of loaded rows kept aside so that clearing the search box can copy them back into
     * complaints without a new request.
     */
    public List<ComplaintModel> allComplaints = new ArrayList<>();
    public ComplaintAdapter adapter;
    public Boolean isManager = false;

    /**
     * Paging state: every reload through loadComplaints sets currentPage back to 1 and isLoading
     * back to false, while hasMore is not touched in this class.
     */
    public int currentPage = 1;
    public boolean isLoading = false;
    public boolean hasMore = true;

    /**
     * Numeric form of the tab extra, parsed in initView.
     */
    public int tabStatus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_list;
    }

    @Override
    public void initView() {
        // Both extras are required: isManager is unboxed by the next check, and tab is parsed with
        // Integer.valueOf further down, so a missing isManager or a null or non-numeric tab throws
        // during initView.
        isManager = (Boolean) getIntent().getSerializableExtra("isManager");
        tab = (String) getIntent().getSerializableExtra("tab");

        if (isManager) {
            binding.viewTop.setVisibility(View.GONE);
            binding.viewTopManager.setVisibility(View.VISIBLE);

            // Tab is compared as text against each status number. For example, a tab extra equal
            // to String.valueOf(WAITING.status) selects the first manager tab and hides search,
            // while any value matching neither WAITING nor PROCESSING falls to the last branch,
            // which selects the third tab and shows search.
            if (String.valueOf(EnumUtil.ComplaintEventStatusEnum.WAITING.status).equals(tab)) {
                binding.tvEmergency1Manager.setSelected(true);
                binding.tvEmergency2Manager.setSelected(false);
                binding.tvEmergency3Manager.setSelected(false);
                binding.complaintSearch.setVisibility(View.GONE);
            } else if (String.valueOf(EnumUtil.ComplaintEventStatusEnum.PROCESSING.status).equals(tab)) {
                binding.tvEmergency1Manager.setSelected(false);
                binding.tvEmergency2Manager.setSelected(true);
                binding.tvEmergency3Manager.setSelected(false);
                binding.complaintSearch.setVisibility(View.GONE);
            } else {
                binding.tvEmergency1Manager.setSelected(false);
                binding.tvEmergency2Manager.setSelected(false);
                binding.tvEmergency3Manager.setSelected(true);
                binding.complaintSearch.setVisibility(View.VISIBLE);
            }

            binding.tvEmergency1Manager.setOnClickListener(new ComplaintListFilterClickListener(this, 0));
            binding.tvEmergency2Manager.setOnClickListener(new ComplaintListTabClickListener(this, 0));
            binding.tvEmergency3Manager.setOnClickListener(new ComplaintListFilterClickListener(this, 1));
        } else {
            binding.viewTop.setVisibility(View.VISIBLE);
            binding.viewTopManager.setVisibility(View.GONE);

            // Non-manager header has four options and uses the same string comparison. A value
            // matching none of WAITING, PROCESSING or WATINGTOREVIEWED selects the fourth tab, and
            // search is shown only on the third and fourth tabs.
            if (String.valueOf(EnumUtil.ComplaintEventStatusEnum.WAITING.status).equals(tab)) {
                binding.complaintSearch.setVisibility(View.GONE);
                binding.tvEmergency1.setSelected(true);
                binding.tvEmergency2.setSelected(false);
                binding.tvEmergency3.setSelected(false);
                binding.tvEmergency4.setSelected(false);
            } else if (String.valueOf(EnumUtil.ComplaintEventStatusEnum.PROCESSING.status).equals(tab)) {
                binding.complaintSearch.setVisibility(View.GONE);
                binding.tvEmergency1.setSelected(false);
                binding.tvEmergency2.setSelected(true);
                binding.tvEmergency3.setSelected(false);
                binding.tvEmergency4.setSelected(false);
            } else if (String.valueOf(EnumUtil.ComplaintEventStatusEnum.WATINGTOREVIEWED.status).equals(tab)) {
                binding.complaintSearch.setVisibility(View.VISIBLE);
                binding.tvEmergency1.setSelected(false);
                binding.tvEmergency2.setSelected(false);
                binding.tvEmergency3.setSelected(true);
                binding.tvEmergency4.setSelected(false);
            } else {
                binding.complaintSearch.setVisibility(View.VISIBLE);
                binding.tvEmergency1.setSelected(false);
                binding.tvEmergency2.setSelected(false);
                binding.tvEmergency3.setSelected(false);
                binding.tvEmergency4.setSelected(true);
            }

            binding.tvEmergency1.setOnClickListener(new ComplaintListTabClickListener(this, 1));
            binding.tvEmergency2.setOnClickListener(new ComplaintListFilterClickListener(this, 2));
            binding.tvEmergency3.setOnClickListener(new ComplaintListTabClickListener(this, 2));
            binding.tvEmergency4.setOnClickListener(new ComplaintListFilterClickListener(this, 3));
        }

        binding.toolbarLayout.titleText.setText(R.string.complain_list_title);

        setBackClick(binding.toolbarLayout.backButton);

        emptyView = LayoutInflater.from(this).inflate(R.layout.loading_empty_layout, null);
        errorView = LayoutInflater.from(this).inflate(R.layout.loading_error_layout, null);
        // Pull-to-refresh here and load-more below each get their own ComplaintListPager instance
        // built over this activity.
        binding.sflList.setOnRefreshListener(new ComplaintListPager(this));
        // The retry button is wired once on the inflated error view, so it keeps working each time
        // errorView is shown again.
        errorView.findViewById(R.id.tv_error_retry).setOnClickListener(new ComplaintListFilterClickListener(this, 4));

        tabStatus = Integer.valueOf(tab);
        footerView = LayoutInflater.from(this).inflate(R.layout.layout_no_more_work_view, null);
        adapter = new ComplaintAdapter(R.layout.item_complaint, complaints);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new ComplaintListPager(this));
        // Load-more is switched off when the first page does not fill the screen, and a pre-load
        // number of 0 makes the load-more listener fire only when the last row is reached rather
        // than a few rows early.
        adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
        adapter.getLoadMoreModule().setPreLoadNumber(0);
        adapter.setOnItemClickListener(new ComplaintListClickHandler(this, 3));

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);
        // The tab extra, parsed again, is passed as loadComplaints' page argument, so the first
        // request is made with the selected tab's value.
        loadComplaints(Integer.valueOf(tab));

        // 搜索输入
        binding.complaintSearch.setOnEditorActionListener(new EditorActionDispatcher(this, 0));
        binding.complaintSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied box is handled here: trimmed text such as "   " becomes "",
                // keyword is reset to it and complaints is refilled from allComplaints. Non-empty
                // text leaves the list untouched.
                String search = getKeyword();
                if (TextUtils.isEmpty(search)) {
                    keyword = getKeyword();
                    complaints.clear();
                    complaints.addAll(allComplaints);
                    refreshList();
                }
            }
        });
    }

    /**
     * Trimmed search text, so leading or trailing spaces never count as part of a keyword.
     */
    public final String getKeyword() {
        return binding.complaintSearch.getText().toString().trim();
    }

    /**
     * Starts a fresh first load. The parameter named page shadows the field and is forwarded as
     * the second argument, with the first argument fixed at 1 and the last at 16. The current
     * keyword is sent as is, which is null until the text watcher has first reset it.
     */
    public final void loadComplaints(int page) {
        this.isLoading = false;
        this.currentPage = 1;

        viewModel.loadComplaintList(1, page, keyword, 16);
    }

    /**
     * description 刷新界面
     */
    public final void refreshList() {
        // Re-applies complaints to the adapter; the empty view is attached only when the list has
        // no rows.
        adapter.setList(complaints);
        if (complaints.isEmpty()) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void observeData() {
        RxBus bus = RxBus.INSTANCE;
        // Event codes 45 and 47 must match those used by the RxBus sender, and each gets its own
        // handler instance.
        bus.register(45, this, new ComplaintListClickHandler(this, 0));
        bus.register(47, this, new ComplaintListPager(this));

        // LiveData observers are bound to this activity's lifecycle, so they stop receiving values
        // once it is destroyed.
        viewModel.countLiveData.observe(this, new ComplaintListClickHandler(this, 1));
        viewModel.complaintListLiveData.observe(this, new ComplaintListPager(this));
        viewModel.messageLiveData.observe(this, new ComplaintListClickHandler(this, 2));
    }
}
