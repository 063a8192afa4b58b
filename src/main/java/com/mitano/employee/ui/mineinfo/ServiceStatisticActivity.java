/*
 * Shows monthly work-order statistics as a pie chart with counts and percentages. initView sets up
 * the toolbar, retry and month buttons, sets both currentMonth and selectedMonth to the system
 * month in yyyy-MM form, and starts loadStatistics. loadStatistics subscribes to a resource
 * flowable through the view model and keeps the subscription in the view model's disposable set.
 * statisticList and selectedMonth are shared state read by bindStatistics, which draws the entry
 * for the selected month or a gray placeholder when there is none. updateMonthDisplay compares the
 * two month fields, so it needs both of them set.
 */
package com.mitano.employee.ui.mineinfo;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.kt.ui.UiCallback;
import com.mitano.employee.model.response.ServiceStatisticModel;

import app.api.ApiResult;
import app.certification.callback.ServiceStatisticClickListener;
import app.certification.callback.ServiceStatisticViewModel;
import chart.PieEntry;
import app.ui.common.BaseViewModel;
import androidx.core.content.ContextCompat;
import app.databinding.PieChartBindingBase;
import app.util.disposable.DisposableSet;
import io.reactivex.internal.functions.Functions;
import app.mine.CallbackDispatcher;
import app.mine.ClickActionListener;
import io.reactivex.Flowable;
import app.api.resource.AuthRepository;
import app.api.resource.ServiceStatisticResource;
import app.util.AppHelper;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作统计页面
 * <p>按月份统计工作单完成情况，以饼图展示按时完成、超时完成、异常工作单的占比</p>
 */
public class ServiceStatisticActivity extends BaseActivity<ServiceStatisticViewModel, PieChartBindingBase>  {



    /**
     * bindStatistics searches this list by exact string match against selectedMonth; a null or
     * empty list leads to the gray placeholder.
     */
    public List<ServiceStatisticModel> statisticList = new ArrayList<>();

    /** 当前展示的月份 yyyy-MM */
    public String selectedMonth;
    /** 当前系统月份 yyyy-MM */
    public String currentMonth;



    @Override
    public void initView() {
        binding.toolbar.titleText.setText(R.string.mine_service_statistic);
        setBackClick(binding.toolbar.backButton);
        binding.stateView.getView(1).findViewById(R.id.tv_error_retry).setOnClickListener(new ServiceStatisticClickListener(this,DEFAULT_INDEX + 1));
        // bindStatistics compares with equals, so this format has to match the form of each item's
        // statisticYearMonth string exactly.
        currentMonth = AppHelper.formatDate(System.currentTimeMillis(), "yyyy-MM");
        selectedMonth = currentMonth;
        // This runs only after both months are assigned, because updateMonthDisplay calls equals
        // on selectedMonth and would throw on null.
        updateMonthDisplay();
        binding.ivPreMonth.setOnClickListener(new ServiceStatisticClickListener(this,DEFAULT_INDEX));
        binding.ivNextMonth.setOnClickListener(new ClickActionListener(this,DEFAULT_INDEX + 6));
        // Until results arrive, statisticList stays the empty list it was created as.
        loadStatistics();
    }

    /**
     * 加载服务统计数据
     */
    public final void loadStatistics() {
        // The state view is switched to state 3 before subscribing, so it stays in that state
        // while the request runs.
        binding.stateView.setViewState(3);
        BaseViewModel baseViewModel = viewModel;
        DisposableSet disposables = baseViewModel.disposables;
        // The view model's state must hold an AuthRepository, or this cast throws
        // ClassCastException.
        AuthRepository repository = (AuthRepository) baseViewModel.state;
        Flowable<ApiResult<List<ServiceStatisticModel>>> flowable = new ServiceStatisticResource(repository, repository.app).asFlowable();
        // Adding the subscription to the view model's disposables ties its disposal to the view
        // model. RequestMax asks for unbounded items, and EMPTY_ACTION makes completion a no-op.
        disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(baseViewModel.loading, flowable)
                .subscribe(new UiCallback(baseViewModel, 28), new CallbackDispatcher(baseViewModel, 9), Functions.EMPTY_ACTION,
                FlowableInternalHelper.RequestMax.INSTANCE));
    }

    /**
     * Base for the action codes given to the listeners: 0, 1 and 6 here.
     */
    private static final int DEFAULT_INDEX = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_service_statistic;
    }





    /**
     * 绑定当前月份统计数据到饼图和文字
     */
    public final void bindStatistics() {
        // target stays null if the list is null or empty, or if no month matches. With duplicate
        // months the first match wins.
        ServiceStatisticModel target = null;
        if (statisticList != null && !statisticList.isEmpty()) {
            String ym = selectedMonth;
            for (ServiceStatisticModel item : statisticList) {
                // equals is called on each item's month, so every item must carry a non-null
                // statisticYearMonth.
                if (item.getStatisticYearMonth().equals(ym)) {
                    target = item;
                    break;
                }
            }
        }

        if (target != null) {
            // 有数据，正常显示
            int intimecompletedWorkOrderCount = target.getIntimecompletedWorkOrderCount();
            int overtimecompletedWorkOrderCount = target.getOvertimecompletedWorkOrderCount();
            int abnormalWorkOrderCount = target.getAbnormalWorkOrderCount();

            // Each share divides by the reported total, not by the sum of the three counts. For
            // example, 3 in-time of a total of 4 gives 75.0, shown as "75".
            String inTimePercent = formatPercent(calculatePercent(intimecompletedWorkOrderCount, target.getTotalWorkOrderCount()));
            String overtimePercent = formatPercent(calculatePercent(overtimecompletedWorkOrderCount, target.getTotalWorkOrderCount()));
            String abnormalPercent = formatPercent(calculatePercent(abnormalWorkOrderCount, target.getTotalWorkOrderCount()));

            // Only non-zero categories get a slice, in the order blue, red, yellow. If all three
            // counts are 0, the chart gets an empty list.
            ArrayList<PieEntry> entries = new ArrayList<>();
            if(intimecompletedWorkOrderCount > 0)  entries.add(new PieEntry(ContextCompat.getColor(this, R.color.chart_blue), intimecompletedWorkOrderCount));
            if(abnormalWorkOrderCount > 0)  entries.add(new PieEntry(ContextCompat.getColor(this, R.color.chart_red), abnormalWorkOrderCount));
            if(overtimecompletedWorkOrderCount > 0)  entries.add(new PieEntry(ContextCompat.getColor(this, R.color.chart_yellow), overtimecompletedWorkOrderCount));

            binding.pieChart.setData(entries);
            binding.tvTotal.setText(String.valueOf(target.getTotalWorkOrderCount()));

            // The integer string from formatPercent is inserted into the percent_format resource.
            binding.tvComplete.setText(String.format(getString(R.string.percent_format),inTimePercent));
            binding.tvOverTime.setText(String.format(getString(R.string.percent_format),overtimePercent));
            binding.tvException.setText(String.format(getString(R.string.percent_format),abnormalPercent));

            binding.tvCompleteCount.setText(String.valueOf(intimecompletedWorkOrderCount));
            binding.tvOverTimeCount.setText(String.valueOf(overtimecompletedWorkOrderCount));
            binding.tvExceptionCount.setText(String.valueOf(abnormalWorkOrderCount));

            int blackColor = ContextCompat.getColor(this, R.color.text_black);
            int redColor = ContextCompat.getColor(this, R.color.text_red);
            int orangeColor = ContextCompat.getColor(this, R.color.text_orange);

            binding.tvComplete.setTextColor(blackColor);
            binding.tvOverTime.setTextColor(blackColor);
            binding.tvException.setTextColor(blackColor);

            binding.tvCompleteCount.setTextColor(redColor);
            binding.tvOverTimeCount.setTextColor(redColor);
            binding.tvExceptionCount.setTextColor(orangeColor);

            binding.tvTotal.setTextColor(redColor);

            binding.viewComplete.setBackgroundColor(ContextCompat.getColor(this, R.color.chart_blue));
            binding.viewOverTime.setBackgroundColor(ContextCompat.getColor(this, R.color.chart_yellow));
            binding.viewException.setBackgroundColor(ContextCompat.getColor(this, R.color.chart_red));
        } else {
            // 无数据，灰色显示
            int grayTextColor = ContextCompat.getColor(this, R.color.text_gray);
            int grayColor = ContextCompat.getColor(this, R.color.chart_gray);

            // 饼图灰色
            ArrayList<PieEntry> entries = new ArrayList<>();
            // A single gray slice of value 100 fills the whole chart when no data matches.
            entries.add(new PieEntry(ContextCompat.getColor(this, R.color.chart_gray), 100));
            binding.pieChart.setData(entries);

            binding.tvTotal.setText(String.valueOf(0));

            // 百分比显示
            binding.tvComplete.setText("0%");
            binding.tvOverTime.setText("0%");
            binding.tvException.setText("0%");

            // 工作单数量
            binding.tvCompleteCount.setText(String.valueOf(0));
            binding.tvOverTimeCount.setText(String.valueOf(0));
            binding.tvExceptionCount.setText(String.valueOf(0));

            // 所有文字颜色改为灰色
            binding.tvComplete.setTextColor(grayTextColor);
            binding.tvOverTime.setTextColor(grayTextColor);
            binding.tvException.setTextColor(grayTextColor);
            binding.tvCompleteCount.setTextColor(grayTextColor);
            binding.tvOverTimeCount.setTextColor(grayTextColor);
            binding.tvExceptionCount.setTextColor(grayTextColor);
            binding.tvTotal.setTextColor(grayTextColor);

            // 图例颜色改为灰色
            binding.viewComplete.setBackgroundColor(grayColor);
            binding.viewOverTime.setBackgroundColor(grayColor);
            binding.viewException.setBackgroundColor(grayColor);
        }

        // Runs after either branch so the chart redraws with the data just set.
        binding.pieChart.refresh();


    }

    /**
     * 格式化百分比为不带 % 符号的整数字符串，如 "50"
     */
    public final String formatPercent(float percent) {
        // %.0f rounds half up. For example, 66.67 gives "67" and 12.5 gives "13".
        return String.format("%.0f", percent);
    }

    /**
     * 计算百分比
     */
    public final float calculatePercent(int part, int total) {
        // A zero or negative total returns 0 and avoids a float division that would give NaN or
        // Infinity. For example, part 1 of total 3 gives 33.33.
        if (total <= 0) return 0f;
        return (part * 100f) / total;
    }



    /**
     * 更新月份显示
     */
    public final void updateMonthDisplay() {
        // The next-month arrow is disabled only when the selected month string equals the current
        // month string.
        binding.tvDate.setText(selectedMonth);
        // 已是当前月份时不可点击
        binding.ivNextMonth.setEnabled(!selectedMonth.equals(currentMonth));
    }


    @Override
    public void observeData() {
        // Both observers are bound to this activity's lifecycle.
        viewModel.statistics.observe(this, new UiCallback(this, 27));
        viewModel.loadingState.observe(this, new CallbackDispatcher(this, 8));

    }
}
