/*
 * Gives the reading-meter screen code direct, typed access to its widgets. All seventeen fields
 * are final and assigned once in the constructor. The constructor's parameters follow the
 * alphabetical order of the field names rather than their position in the layout, so the concrete
 * subclass must pass its slots in exactly this order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Abstract half of the activity_reading_meter binding (ReadingMeterActivity): the toolbar, the filter bar
 * with its project/building/floor/type/month buttons, the countdown texts, the query button, the
 * task counts (total, done, undone) and the refreshable list. Fields are in constructor order.
 */
public abstract class ReadingMeterBinding extends ViewDataBinding {
    public final TextView buildingButton;
    public final LinearLayout filterBar;
    public final TextView floorButton;
    /**
     * Hours, minutes, seconds and milliseconds each get their own TextView; nothing in this class
     * formats or links them.
     */
    public final TextView hourText;
    public final TextView millisText;
    public final TextView minuteText;
    public final TextView monthButton;
    public final TextView projectButton;
    public final TextView queryButton;
    public final RecyclerView recyclerView;
    /**
     * The refresh container and the list are separate fields, so refresh state is handled on
     * refreshLayout while items go to recyclerView.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final TextView secondText;
    /**
     * toolbar holds the binding of an included layout, not a view.
     */
    public final ToolbarBinding toolbar;
    public final TextView tvDone;
    public final TextView tvTotal;
    public final TextView tvUndone;
    public final TextView typeFilter;

    /**
     * Swapping two arguments of the same type, such as tvDone and tvTotal, still compiles but
     * wires each field to the other view, so keep this order in step with the subclass.
     */
    public ReadingMeterBinding(Object bindingComponent, View root, int localFieldCount
        , TextView buildingButton
        , LinearLayout filterBar
        , TextView floorButton
        , TextView hourText
        , TextView millisText
        , TextView minuteText
        , TextView monthButton
        , TextView projectButton
        , TextView queryButton
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , TextView secondText
        , ToolbarBinding toolbar
        , TextView tvDone
        , TextView tvTotal
        , TextView tvUndone
        , TextView typeFilter
        ) {
        // The concrete subclass passes a localFieldCount of 1, which sizes the parent's listener
        // array for its one observed included binding.
        super(bindingComponent, root, localFieldCount);
        this.buildingButton = buildingButton;
        this.filterBar = filterBar;
        this.floorButton = floorButton;
        this.hourText = hourText;
        this.millisText = millisText;
        this.minuteText = minuteText;
        this.monthButton = monthButton;
        this.projectButton = projectButton;
        this.queryButton = queryButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.secondText = secondText;
        this.toolbar = toolbar;
        this.tvDone = tvDone;
        this.tvTotal = tvTotal;
        this.tvUndone = tvUndone;
        this.typeFilter = typeFilter;
    }
}
