/*
 * Holds the views of a monthly pie-chart statistics screen: two month image views, a date text,
 * the chart, a state view, a content layout and the included toolbar binding. For each of
 * completed, exception and overtime it also holds a label, a count text and a plain View. A
 * concrete subclass fills these through the one constructor, which forwards the observer count to
 * ViewDataBinding and then assigns each argument to the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.kennyc.view.MultiStateView;
import com.mitano.employee.widget.piechart.PieChartView;

/**
 * Abstract half of the binding that PieChartStatBinding implements: one public final field per bound view, set in the
 * constructor in the order the concrete class passes them.
 */
public abstract class PieChartBindingBase extends ViewDataBinding {
    public final ImageView ivNextMonth;
    public final ImageView ivPreMonth;
    public final LinearLayout contentLayout;
    /**
     * The chart view is only referenced here; nothing in this class configures it.
     */
    public final PieChartView pieChart;
    public final MultiStateView stateView;
    /**
     * toolbar is the binding of an included layout, not a view, so toolbar widgets are reached
     * through it.
     */
    public final ToolbarBinding toolbar;
    public final TextView tvComplete;
    public final TextView tvCompleteCount;
    public final TextView tvDate;
    public final TextView tvException;
    public final TextView tvExceptionCount;
    public final TextView tvOverTime;
    public final TextView tvOverTimeCount;
    public final TextView tvTotal;
    /**
     * These three are typed as plain View, so only the base View methods are available without a
     * cast.
     */
    public final View viewComplete;
    public final View viewException;
    public final View viewOverTime;

    public PieChartBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView ivNextMonth
        , ImageView ivPreMonth
        , LinearLayout contentLayout
        , PieChartView pieChart
        , MultiStateView stateView
        , ToolbarBinding toolbar
        , TextView tvComplete
        , TextView tvCompleteCount
        , TextView tvDate
        , TextView tvException
        , TextView tvExceptionCount
        , TextView tvOverTime
        , TextView tvOverTimeCount
        , TextView tvTotal
        , View viewComplete
        , View viewException
        , View viewOverTime
        ) {
        // The parent constructor must run first, and localFieldCount sizes its listener array for
        // observed local fields.
        super(bindingComponent, root, localFieldCount);
        this.ivNextMonth = ivNextMonth;
        this.ivPreMonth = ivPreMonth;
        this.contentLayout = contentLayout;
        this.pieChart = pieChart;
        this.stateView = stateView;
        this.toolbar = toolbar;
        this.tvComplete = tvComplete;
        this.tvCompleteCount = tvCompleteCount;
        this.tvDate = tvDate;
        this.tvException = tvException;
        this.tvExceptionCount = tvExceptionCount;
        this.tvOverTime = tvOverTime;
        this.tvOverTimeCount = tvOverTimeCount;
        this.tvTotal = tvTotal;
        this.viewComplete = viewComplete;
        this.viewException = viewException;
        this.viewOverTime = viewOverTime;
    }
}
