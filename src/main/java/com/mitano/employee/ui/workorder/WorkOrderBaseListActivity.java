/*
 * Shows a list of work orders for the entry kind given in the launching intent, loaded either by
 * scanned QR info or page by page through the view model. initView reads the intent, builds the
 * adapter and placeholder views, wires the refresh, load-more and click listeners, calls loadData,
 * and then sets the title and, for the exception entry, a search box. loadData either subscribes a
 * QR request here or hands a paged or keyword load to the view model, whose workOrders and
 * errorMessage data are observed in observeData. workOrders backs the adapter, and filterOrders
 * copies backupOrders back into it when the search text is cleared.
 */
package com.mitano.employee.ui.workorder;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;
import com.mitano.employee.App;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.GetLocationBean;
import com.mitano.employee.bean.WorkOrderBean;
import com.mitano.employee.model.request.WorkOrderListRequestByQR;
import com.mitano.employee.utils.EnumUtil;

import app.common.ColorDividerDecoration;
import app.common.RxBus;
import app.colleague.SearchEditorActionListener;
import app.complaint.listener.EditorActionDispatcher;
import app.data.fetch.WorkOrderListByQrResource;
import app.data.fetch.WorkOrderRepository;
import app.adapter.WorkOrderAdapter;
import app.databinding.RefreshSearchBaseBinding;
import app.util.AppHelper;
import app.util.disposable.DisposableSet;
import app.workorder.ErrorReportConsumer;
import app.workorder.WorkOrderListCallback;
import app.workorder.WorkOrderListCallback2;
import app.workorder.WorkOrderListListener;
import app.workorder.WorkOrderListViewModel2;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import io.reactivex.Flowable;

import io.reactivex.internal.functions.Functions;

import androidx.core.content.ContextCompat;

import app.api.ApiResult;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderBaseListActivity extends BaseActivity<WorkOrderListViewModel2, RefreshSearchBaseBinding> {
    /**
     * Static, so every instance of this screen shares it; null or empty means non-QR mode. It is
     * set from the intent in initView and loadData, and set to null in onDestroy.
     */
    public static String scanQrInfo;

    /**
     * Passing null or an empty scanQrInfo starts the screen in the paged, non-QR mode.
     */
    public static void start(Activity activity, EnumUtil.WorkOrderEntryEnum entryEnum, String scanQrInfo) {
        Intent intent = new Intent(activity, WorkOrderBaseListActivity.class);
        intent.putExtra("work_order_entry", entryEnum.code);
        intent.putExtra("scan_qr_info", scanQrInfo);
        activity.startActivity(intent);
    }

    /**
     * TextUtils.isEmpty treats null as empty, so only a string of at least one character counts as
     * a scan.
     */
    public static boolean hasScanQr(){
        return !TextUtils.isEmpty(scanQrInfo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_order_list;
    }
    /**
     * These placeholder views are inflated without a parent in initView and attached to the
     * adapter as empty or footer views.
     */
    public View emptyView;
    public View noMoreView;
    public View errorView;
    public WorkOrderAdapter adapter;
    /**
     * The adapter is built with this same list reference, so code clears or fills it in place and
     * then calls showList.
     */
    public List<WorkOrderBean> workOrders = new ArrayList<>();
    /**
     * Only cleared here, in loadWithLocation; filterOrders copies it back into workOrders when the
     * search text is empty.
     */
    public List<WorkOrderBean> backupOrders = new ArrayList<>();
    public EnumUtil.WorkOrderEntryEnum entryEnum;
    public boolean isLoading = false;
    /**
     * Starts at 0 but loadData sets it to 1 before every load, so the first request asks for page
     * 1.
     */
    public int page = 0;
    public String searchText;
    /**
     * Boxed and false by default; only the EXCEPTION branch of initView sets it to true, which
     * sends later loadData calls down the keyword path.
     */
    public Boolean showSearch = false;
    public boolean canLoad = true;
    @Override
    public void initView() {
        // A missing extra falls back to the OTHER code before the lookup.
        entryEnum = EnumUtil.WorkOrderEntryEnum.getWorkOrderEntryEnum(getIntent().getIntExtra("work_order_entry", EnumUtil.WorkOrderEntryEnum.OTHER.code));
        // Because the field is static, it is overwritten with this screen's own extra, which may
        // be null.
        scanQrInfo = getIntent().getStringExtra("scan_qr_info");
        Log.i("EMP-TEST","---------------------------------->this is a test---------------------------------");

        noMoreView = LayoutInflater.from(this).inflate(R.layout.layout_no_more_work_view, null);
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_list_view, null);
        errorView = LayoutInflater.from(this).inflate(R.layout.layout_error_list_view, null);
        TextView tvTips = emptyView.findViewById(R.id.tv_tip);
        tvTips.setText(getString(R.string.no_work_report));

        // The entry kind is passed to the adapter along with the shared workOrders list.
        adapter = new WorkOrderAdapter(R.layout.item_work_order, workOrders, entryEnum);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Adds an 8.3dp divider, converted to pixels, in the default background colour between
        // rows.
        binding.recyclerView.addItemDecoration(new ColorDividerDecoration(LinearLayout.VERTICAL, ContextCompat.getColor(this, R.color.default_background), AppHelper.dpToPx(this,8.3f)));
        adapter.setOnItemClickListener(new WorkOrderListListener(this, 5));
        binding.refreshLayout.setOnRefreshListener(new WorkOrderListCallback(this, 5));
        adapter.getLoadMoreModule().setOnLoadMoreListener(new WorkOrderListListener(this, 6));

        //非扫码进入
        if (!hasScanQr()) {
            // Only outside QR mode: load-more is switched off when the first page does not fill
            // the screen, and a preload number of 0 waits until the last item is shown.
            adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
            adapter.getLoadMoreModule().setPreLoadNumber(0);
        }

        // This runs before the switch sets showSearch, so on the exception entry the first load
        // uses loadWorkOrders, and the keyword load follows from loadWithLocation.
        loadData();

        String title = "进行中";
        switch (entryEnum) {
            case HISTORY:
                title = "已处理";
                break;
            case EXCEPTION:
                //开启查询
                showSearch = true;
                // With no location in App, this does no request and only runs filterOrders on the
                // current box text.
                loadWithLocation(App.instance.locationBean);
                //设置 edittext可见
                binding.searchInput.setVisibility(View.VISIBLE);
                binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this,4));
                // After every edit the list is refiltered; clearing the box restores backupOrders,
                // while non-empty text leaves the list as it is.
                binding.searchInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String searchText = getSearchText();
                        filterOrders(searchText);
                    }
                });
                title = "异常中";
                break;
            case WAIT_CHECK:
                // This block runs only when showSearch is already true, and it keeps the search
                // box hidden while still attaching the editor and text listeners.
                if (showSearch) {
                    loadWithLocation(App.instance.locationBean);
                    binding.searchInput.setVisibility(View.GONE);
                    binding.searchInput.setOnEditorActionListener(new EditorActionDispatcher(WorkOrderBaseListActivity.this, 6));
                    binding.searchInput.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String searchText = getSearchText();
                            filterOrders(searchText);
                        }
                    });
                }
                title = "待审核";
                break;
            default:
                break;
        }
        // Entries other than HISTORY, EXCEPTION and WAIT_CHECK keep the default title set above.
        binding.toolbar.titleText.setText(title);
        setBackClick(binding.toolbar.backButton);
    }

    /**
     * Acts only on empty text. Clearing the box from "abc" to "" replaces workOrders with
     * backupOrders and redraws, while "ab" leaves the list unchanged.
     */
    public final void filterOrders(String searchText) {
        if (TextUtils.isEmpty(searchText)) {
            // Stores the box text so a later keyword load in loadData sends the current value.
            this.searchText = getSearchText();
            workOrders.clear();
            workOrders.addAll(backupOrders);
            showList();
        }
    }

    public final String getSearchText() {
        // Trimmed, so a box holding only spaces counts as empty.
        return binding.searchInput.getText().toString().trim();
    }

    public final void showList() {
        // Footers are removed first so a no-more or error footer from an earlier load does not
        // stay under the new list.
        adapter.removeAllFooterView();
        adapter.setList(workOrders);
        if (workOrders.isEmpty()) {
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * Resets paging to the first page, so refresh and the initial load always restart the list.
     */
    public final void loadData() {
        isLoading = false;
        page = 1;
        // Read again from this screen's intent, since another list screen may have changed or
        // cleared the static since initView.
        scanQrInfo = getIntent().getStringExtra("scan_qr_info");
        if (hasScanQr()) {
            //扫码进入：按二维码信息加载
            WorkOrderListViewModel2 model = viewModel;
            // The refresh state selects the pipeline. While refreshing, the raw request is used
            // with callback 2 and error handler 0. Otherwise the request is wrapped with
            // model.loading and uses callback 3 and error handler 1.
            boolean refreshing = binding.refreshLayout.isRefreshing();
            DisposableSet disposables;
            Flowable source;
            WorkOrderListCallback2 onNext;
            ErrorReportConsumer onError;
            if (refreshing) {
                disposables = model.disposables;
                WorkOrderRepository repository = model.state;
                WorkOrderListRequestByQR request = new WorkOrderListRequestByQR(entryEnum.code, scanQrInfo);
                source = new WorkOrderListByQrResource(repository, repository.app, request).asFlowable();
                onNext = new WorkOrderListCallback2(model, 2);
                onError = new ErrorReportConsumer(model, 0);
            } else {
                disposables = model.disposables;
                WorkOrderRepository repository = model.state;
                WorkOrderListRequestByQR request = new WorkOrderListRequestByQR(entryEnum.code, scanQrInfo);
                Flowable<ApiResult<List<WorkOrderBean>>> requestSource = new WorkOrderListByQrResource(repository, repository.app, request).asFlowable();
                // The non-refreshing request is wrapped together with model.loading, and its
                // results go to callback 3 and error handler 1.
                source = android.support.v4.media.VisibilityUtilsKt.createPipeline(model.loading, requestSource);
                onNext = new WorkOrderListCallback2(model, 3);
                onError = new ErrorReportConsumer(model, 1);
            }
            // Subscribes with an unbounded request and no completion action. The subscription is
            // added to the view model's disposables, which hold it for the model's lifetime.
            disposables.add(source.subscribe(onNext, onError, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
        } else {
            // When showSearch is set, searchText is sent with the keyword load. It holds whatever
            // filterOrders last stored and may be null.
            if(showSearch) {
                viewModel.loadWorkOrdersByKeyword(entryEnum, page, binding.refreshLayout.isRefreshing(), searchText);
            }else{
                viewModel.loadWorkOrders(entryEnum, page, binding.refreshLayout.isRefreshing());
            }
        }
    }

    public void loadWithLocation(GetLocationBean location) {
        if (!canLoad) {
            return;
        }
        // After the return above, canLoad is always true here.
        if (canLoad) {
            // Clearing the backup means an empty search restores an empty list until backupOrders
            // is filled again.
            backupOrders.clear();

            if (location != null) {
                viewModel.loadWorkOrdersByKeyword(entryEnum, page, binding.refreshLayout.isRefreshing(), this.searchText);
            } else {
                filterOrders(getSearchText());
            }
        }
    }
    @Override
    public void observeData() {
        // Reads entryEnum, so it relies on initView having run first. Were it null, only the
        // common registrations would be made.
        RxBus rxBus = RxBus.instance;
        rxBus.register(31, this, new WorkOrderListListener(this, 0));
        rxBus.register(32, this, new WorkOrderListCallback(this, 0));
        rxBus.register(33, this, new WorkOrderListListener(this, 1));
        // DOING screens listen for three more bus events and HISTORY screens for one; other
        // entries get only the shared registrations.
        if (entryEnum == EnumUtil.WorkOrderEntryEnum.DOING) {
            rxBus.register(28, this, new WorkOrderListCallback(this, 1));
            rxBus.register(37, this, new WorkOrderListListener(this, 2));
            rxBus.register(38, this, new WorkOrderListCallback(this, 2));
        } else if (entryEnum == EnumUtil.WorkOrderEntryEnum.HISTORY) {
            rxBus.register(37, this, new WorkOrderListListener(this, 3));
        }
        // LiveData observers are bound to this activity's lifecycle, unlike the bus registrations,
        // which pass this as their owner.
        viewModel.workOrders.observe(this, new WorkOrderListCallback(this, 3));
        viewModel.errorMessage.observe(this, new WorkOrderListListener(this, 4));
        rxBus.register(34, this, new WorkOrderListCallback(this, 4));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared static after the base teardown, so a later hasScanQr call returns
        // false until another screen reads its intent.
        scanQrInfo = null;
    }
}
