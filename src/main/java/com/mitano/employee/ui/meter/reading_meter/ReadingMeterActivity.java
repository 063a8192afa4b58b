/*
 * Lists meter-reading tasks with project, building and floor filters, a month button,
 * pull-to-refresh and load-more paging. The presenter held in viewModel keeps the selected tree
 * nodes and the start time. loadData resets paging and asks it to load records, and the results
 * come back through taskLiveData and treeLiveData to the listener objects registered in
 * observeData. showPopup opens a dropdown list of tree children below the filter bar, coloured by
 * whether each child is the node already selected at that depth. Returning from an edit screen
 * with RESULT_OK reloads the list.
 */
package com.mitano.employee.ui.meter.reading_meter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meter.list.ArrowResetDismissListener;
import app.meter.list.CloseDialogClickListener;
import app.meter.list.MeterListPresenter;
import app.meter.list.MeterTaskAdapter;
import app.meter.list.MeterTreeItemClickListener;
import app.meter.list.ReadingMeterCallback;
import app.meter.list.ReadingMeterClickListener;
import app.meter.list.ReadingMeterLoadListener;
import app.meter.list.ReadingMeterNavClickListener;
import app.util.AppHelper;
import io.reactivex.disposables.Disposable;
import app.databinding.ReadingMeterBinding;
import app.push2.PopupBuilder;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.model.response.MeterMainTreeDto;
import com.mitano.employee.model.response.MeterTaskModel;
import com.mitano.employee.widget.datepicker.DatePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ReadingMeterActivity extends BaseActivity<MeterListPresenter, ReadingMeterBinding> {
    /**
     * Screens started for editing must use this same code, because onActivityResult reloads only
     * when the request code equals it.
     */
    public int editRequestCode = 1001;
    public boolean isRefreshing;
    public View emptyView;
    public MeterTaskAdapter adapter;
    /**
     * The same list instance is handed to the adapter's constructor in initView.
     */
    public List<MeterTaskModel.RecordsDTO> records = new ArrayList<>();
    /**
     * Set back to 1 by every loadData call, so paging restarts from the first page after any
     * reload.
     */
    public int pageIndex;
    public DatePicker datePicker;
    /**
     * Disposed and cleared by resetTimeViews.
     */
    public Disposable disposable;

    @Override
    public void initView() {
        // The picker's range runs from 1950-01-01 up to the moment the screen is built.
        long startTimestamp = AppHelper.parseDateTime("1950-01-01", false);
        long endTimestamp = System.currentTimeMillis();
        datePicker = new DatePicker(this, new ReadingMeterCallback(this), startTimestamp, endTimestamp);
        datePicker.setCanShowPreciseTime(false);
        datePicker.setCancelable(false);
        datePicker.setScrollLoop(false);
        datePicker.setCanShowAnim(false);

        // Inflated without a parent because the adapter places it as its empty view.
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_list_view, null);
        new RelativeSizeSpan(0.5f);
        new ForegroundColorSpan(getResources().getColor(R.color.label_color));

        binding.toolbar.titleText.setText("水电抄表");
        binding.toolbar.logoView.setVisibility(View.VISIBLE);
        binding.toolbar.logoView.setColorFilter(getResources().getColor(R.color.text_red));
        binding.toolbar.logoView.setOnClickListener(new ReadingMeterNavClickListener(this, 0));
        binding.toolbar.backButton.setOnClickListener(new ReadingMeterNavClickListener(this, 1));

        adapter = new MeterTaskAdapter(records);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new ReadingMeterCallback(this));

        binding.typeFilter.setOnClickListener(new ReadingMeterNavClickListener(this, 2));
        binding.queryButton.setOnClickListener(new ReadingMeterClickListener(this, 1));
        // 设置Layout
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 设置适配器
        binding.recyclerView.setAdapter(adapter);

        // 设置加载更多监听
        adapter.getLoadMoreModule().setOnLoadMoreListener(new ReadingMeterLoadListener(this));
        // With a preload number of 0, the load-more module waits until the last item is reached
        // instead of triggering early.
        adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
        adapter.getLoadMoreModule().setPreLoadNumber(0);
        binding.refreshLayout.setOnRefreshListener(new ReadingMeterCallback(this));

        binding.projectButton.setOnClickListener(new ReadingMeterNavClickListener(this, 3));
        binding.buildingButton.setOnClickListener(new ReadingMeterClickListener(this, 2));
        binding.floorButton.setOnClickListener(new ReadingMeterNavClickListener(this, 4));
        binding.monthButton.setOnClickListener(new ReadingMeterClickListener(this, 0));
        long millis = viewModel.startTime;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Calendar.MONTH is zero-based, so the +1 turns January's 0 into "1月".
        int  month = calendar.get(Calendar.MONTH) + 1;
        binding.monthButton.setText(month + "月");
        // The first load shows the refresh spinner and passes refreshing=true to the presenter.
        loadData(true, true);
    }

    public final void resetTimeViews() {
        // Cancels any running subscription before the labels are zeroed, and clears the field so a
        // later call skips the dispose.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        binding.hourText.setText("00");
        binding.minuteText.setText("00");
        binding.secondText.setText("00");
        binding.millisText.setText("00");
    }

    public final void showPopup(TextView anchorView, List<MeterMainTreeDto> children, int depth) {
        View inflateView = LayoutInflater.from(this).inflate(R.layout.popup_list, null);
        PopupBuilder popup = new PopupBuilder();
        RecyclerView recyclerView = inflateView.findViewById(R.id.rvList);
        inflateView.setOnClickListener(new CloseDialogClickListener(popup, 0));
        String code = "";
        // Depth 1, 2 and 3 read the project, building and floor node; for any other depth, or when
        // that node is null, code keeps its initial value.
        if (depth == 1 && viewModel.projectNode != null) {
            code = viewModel.projectNode.code;
        }
        if (depth == 2 && viewModel.buildingNode != null) {
            code = viewModel.buildingNode.code;
        }
        if (depth == 3 && viewModel.floorNode != null) {
            code = viewModel.floorNode.code;
        }
        BaseQuickAdapter childAdapter = new PopupMeterAdapter(children, code);
        // 设置Item的点击事件
        childAdapter.setOnItemClickListener(new MeterTreeItemClickListener(this, children, anchorView, depth, popup, 0));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(childAdapter);
        popup.configure(inflateView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ArrowResetDismissListener dismissListener = new ArrowResetDismissListener(this, anchorView, 0);
        popup.popupWindow.setOnDismissListener(dismissListener);
        // The anchor's arrow is switched to the up icon while the popup is open; the dismiss
        // listener set just above receives the same anchor view.
        setDrawableRight(anchorView, R.mipmap.ic_arrow_up);
        View filterBar = binding.filterBar;
        // The popup drops down from the whole filter bar rather than from the anchor, so every
        // filter list opens in the same place.
        popup.popupWindow.showAsDropDown(filterBar);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_reading_meter;
    }

    /**
     * foreground only controls whether the spinner is shown; refreshing is passed on to
     * loadRecords unchanged.
     */
    public final void loadData(boolean foreground, boolean refreshing) {
        if (foreground) {
            binding.refreshLayout.setRefreshing(true);
        }
        pageIndex = 1;
        isRefreshing = false;
        viewModel.loadRecords(refreshing);
    }


    public final void setDrawableRight(TextView textView, int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        // setCompoundDrawables draws a drawable only within bounds already set, so they are set
        // here to its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    public final void refreshProjectLabels() {
        // Each button falls back to its default label when its node is null, so clearing a
        // selection also resets its text.
        if (viewModel.projectNode != null) {
            binding.projectButton.setText(viewModel.projectNode.name);
        } else {
            binding.projectButton.setText("项目");
        }
        if (viewModel.buildingNode != null) {
            binding.buildingButton.setText(viewModel.buildingNode.name);
        } else {
            binding.buildingButton.setText("楼栋");
        }
        if (viewModel.floorNode != null) {
            binding.floorButton.setText(viewModel.floorNode.name);
        } else {
            binding.floorButton.setText("楼层");
        }
    }

    @Override
    public void observeData() {

        viewModel.treeLiveData.observe(this, new ReadingMeterCallback(this));

        viewModel.taskLiveData.observe(this, new ReadingMeterLoadListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads with the spinner shown but with refreshing=false, unlike the first load in
        // initView.
        if (resultCode == RESULT_OK && requestCode == editRequestCode) {
            loadData(true, false);
        }
    }

    /**
     * An inner class, so convert can use the activity's resources for the colours.
     */
    public class PopupMeterAdapter extends BaseQuickAdapter {
        public String selectedCode = "";

        public PopupMeterAdapter(List<MeterMainTreeDto> data, String id) {
            super(R.layout.item_popup_list, data);
            this.selectedCode = id;
        }

        @Override
        public void convert(BaseViewHolder holder, Object item) {
            MeterMainTreeDto meterMainTreeDto = (MeterMainTreeDto) item;
            holder.setText(R.id.tvContent, meterMainTreeDto.name);
            // The item is blue only when its code equals selectedCode; a null item code never
            // matches and shows the normal label colour.
            holder.setTextColor(R.id.tvContent, ReadingMeterActivity.this.getResources().getColor(selectedCode.equals(meterMainTreeDto.code) ? R.color.label_blue : R.color.label_color));
        }
    }
}
