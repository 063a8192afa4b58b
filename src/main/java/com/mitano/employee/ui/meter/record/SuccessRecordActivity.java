/*
 * Lists finished meter-reading tasks from MeterListPresenter with paging, pull-to-refresh, a month
 * picker and project, building and floor filters. initView marks the presenter as finished, builds
 * the date picker and adapter, binds each filter and tab view to its listener, shows the current
 * month range, then loads page 1. Results arrive through the taskLiveData observer registered in
 * observeData. showPopup lists the tree nodes for one level in a drop-down under the tab bar and
 * highlights the node the presenter has selected for that level.
 */
package com.mitano.employee.ui.meter.record;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.colleague.TextUtil;
import app.databinding.TabDataBaseBinding;
import app.meter.list.ArrowResetDismissListener;
import app.meter.list.CloseDialogClickListener;
import app.meter.list.MeterListPresenter;
import app.meter.list.MeterTaskAdapter;
import app.meter.list.MeterTreeItemClickListener;
import app.meter2.SuccessRecordCallbacks;
import app.meter2.SuccessRecordClickListener;
import app.meter2.SuccessRecordDateListener;
import app.meter2.SuccessRecordTabListener;
import app.push2.PopupBuilder;
import app.util.AppHelper;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.model.response.MeterMainTreeDto;
import com.mitano.employee.model.response.MeterTaskModel;
import com.mitano.employee.widget.datepicker.DatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SuccessRecordActivity extends BaseActivity<MeterListPresenter, TabDataBaseBinding> {

    public View emptyView;
    public int page = 0;
    public boolean isLoading;
    public static final int DEFAULT_STATUS = 0;
    public MeterTaskAdapter adapter;
    public List<MeterTaskModel.RecordsDTO> records = new ArrayList<>();

    public DatePicker datePicker;

    @Override
    public int getLayoutId() {
        return R.layout.activity_success_record;
    }

    @Override
    public void initView() {
        // Set on the presenter before this method starts any load.
        viewModel.finished = true;
        // The picker's range runs from 1950-01-01 to the moment the screen opens.
        long startTimestamp = AppHelper.parseDateTime("1950-01-01", false);
        long endTimestamp = System.currentTimeMillis();
        //时间选择
        datePicker = new DatePicker(this,
                new SuccessRecordDateListener(this), startTimestamp, endTimestamp);
        datePicker.setScrollLoop(false);
        datePicker.setCanShowPreciseTime(false);
        datePicker.setCanShowAnim(false);
        datePicker.setCancelable(false);

        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_list_view, null);
        binding.toolbarBinding.titleText.setText("抄表记录");
        binding.toolbarBinding.backButton.setOnClickListener(new SuccessRecordClickListener(this, 0));
        adapter = new MeterTaskAdapter(records);
        adapter.selected = true;
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new SuccessRecordCallbacks(SuccessRecordActivity.this));
        binding.flTabElectricity.setOnClickListener(new SuccessRecordClickListener(this, 1));
        binding.flTabWater.setOnClickListener(new SuccessRecordTabListener(this, 0));
        binding.rvData.setLayoutManager(new LinearLayoutManager(SuccessRecordActivity.this));
        binding.rvData.setAdapter(adapter);
        // Load-more and the date picker both use SuccessRecordDateListener, each with its own
        // instance. A preload number of 0 gives no preload distance before the end of the list.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new SuccessRecordDateListener(this));
        adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
        adapter.getLoadMoreModule().setPreLoadNumber(0);
        binding.refreshView.setOnRefreshListener(new SuccessRecordCallbacks(SuccessRecordActivity.this));
        binding.tvProject.setOnClickListener(new SuccessRecordClickListener(this, 2));
        binding.tvBuilding.setOnClickListener(new SuccessRecordTabListener(this, 1));
        binding.tvFloor.setOnClickListener(new SuccessRecordClickListener(this, 3));
        binding.tvMonth.setOnClickListener(new SuccessRecordTabListener(this, 2));

        //初始化时间
        binding.tvMonth.setText(formatDateRange(viewModel.startTime));

        loadData(true);
    }

    /**
     * On every call, restarts at page 1, clears isLoading and asks the presenter for records with
     * true. isRefresh only controls the refresh spinner.
     */
    public final void loadData(boolean isRefresh) {
        if (isRefresh) {
            binding.refreshView.setRefreshing(true);
        }
        page = 1;
        isLoading = false;
        viewModel.loadRecords(true);
    }


    @Override
    public void observeData() {
        viewModel.taskLiveData.observe(this, new SuccessRecordCallbacks(this));
    }


    /**
     * level picks which presenter node marks the current choice: 1 is project, 2 is building and 3
     * is floor. Any other level, or a null node, leaves selectCode empty so no row matches. The
     * same PopupBuilder goes to the root click listener, the item click listener and the dismiss
     * listener, so all three act on this one popup.
     */
    public final void showPopup(TextView targetView, List<MeterMainTreeDto> subItems, int level) {

        // 弹出窗口
        View popupview = LayoutInflater.from(this).inflate(R.layout.popup_list, null);
        PopupBuilder popupBuilder = new PopupBuilder();
        RecyclerView recyclerView = popupview.findViewById(R.id.rvList);

        popupview.setOnClickListener(new CloseDialogClickListener(popupBuilder, 1));
        String selectCode = "";
        if (level == 1 && viewModel.projectNode != null) {
            selectCode = viewModel.projectNode.code;
        }
        if (level == 2 && viewModel.buildingNode != null) {
            selectCode = viewModel.buildingNode.code;
        }
        if (level == 3 && viewModel.floorNode != null) {
            selectCode = viewModel.floorNode.code;
        }
        PopupListAdapter adapter = new PopupListAdapter(subItems, selectCode);
        adapter.setOnItemClickListener(new MeterTreeItemClickListener(this, subItems, targetView, level, popupBuilder, 1));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        popupBuilder.configure(popupview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupBuilder.popupWindow.setOnDismissListener(new ArrowResetDismissListener(this, targetView, 1));
        // The arrow is switched to the up icon only after the popup is configured and its dismiss
        // listener, which receives targetView, is attached.
        setRightDrawable(targetView, R.mipmap.ic_arrow_up);
        // 在筛选栏下方显示弹出窗口
        popupBuilder.popupWindow.showAsDropDown(binding.llTab);
    }

    /**
     * A non-static inner class, so convert can reach the activity's resources. Rows whose code
     * equals selectCode are drawn in label_blue and the rest in label_color. selectCode is never
     * null here, because showPopup always passes a string.
     */
    public class PopupListAdapter extends BaseQuickAdapter {
        public String selectCode = "";

        public PopupListAdapter(List<MeterMainTreeDto> data, String code) {
            super(R.layout.item_popup_list, data);
            selectCode = code;
        }

        @Override
        public void convert(BaseViewHolder holder, Object item) {
            MeterMainTreeDto value = (MeterMainTreeDto) item;
            holder.setText(R.id.tvContent, value.name);
            holder.setTextColor(R.id.tvContent, getResources().getColor(selectCode.equals(value.code) ? R.color.label_blue : R.color.label_color));
        }
    }

    public final void setRightDrawable(TextView textview, int resId) {
        Drawable rightDrawable;
        rightDrawable = getResources().getDrawable(resId);
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
        // first; without bounds the icon would have zero size and not show.
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        textview.setCompoundDrawables(null, null, rightDrawable, null);
    }

    /**
     * Returns the first and last day of startTimestamp's month, formatted as month and day. Moving
     * to day 1 before adding a month keeps the end date right. For 31 January: day 1 gives 1
     * January, plus a month gives 1 February, minus a day gives 31 January, so the result is
     * "01月01日 - 01月31日". Adding a month straight to 31 January would land in February instead.
     */
    public final String formatDateRange(long startTimestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTimestamp);

        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date firstDayOfMonth = calendar.getTime();
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        Date lastDayOfMonth = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
        String firstDayStr = dateFormat.format(firstDayOfMonth);
        String lastDayStr = dateFormat.format(lastDayOfMonth);
        return TextUtil.concat3(firstDayStr, " - ", lastDayStr);
    }
}
