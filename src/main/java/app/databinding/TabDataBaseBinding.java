/*
 * Holds the views of a tabbed data screen: two frame-layout tabs inside a tab row with a separator
 * view, a refreshable list, the toolbar binding and four filter texts. The constructor forwards
 * the observer count to ViewDataBinding and stores each argument in its final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Abstract half of the binding that TabDataBinding implements: one public final field per bound view, set in the
 * constructor in the order the concrete class passes them.
 */
public abstract class TabDataBaseBinding extends ViewDataBinding {
    public final FrameLayout flTabElectricity;
    public final FrameLayout flTabWater;
    /**
     * line is typed as a plain View, so only View methods apply without a cast.
     */
    public final View line;
    public final LinearLayout llTab;
    /**
     * refreshView and rvData are separate references, so refresh state goes through the first and
     * list content through the second.
     */
    public final SwipeRefreshLayout refreshView;
    public final RecyclerView rvData;
    /**
     * toolbarBinding holds an included layout's binding, not a view.
     */
    public final ToolbarBinding toolbarBinding;
    public final TextView tvBuilding;
    public final TextView tvFloor;
    public final TextView tvMonth;
    public final TextView tvProject;

    public TabDataBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout flTabElectricity
        , FrameLayout flTabWater
        , View line
        , LinearLayout llTab
        , SwipeRefreshLayout refreshView
        , RecyclerView rvData
        , ToolbarBinding toolbarBinding
        , TextView tvBuilding
        , TextView tvFloor
        , TextView tvMonth
        , TextView tvProject
        ) {
        // localFieldCount sizes the parent's array of local-field listeners.
        super(bindingComponent, root, localFieldCount);
        this.flTabElectricity = flTabElectricity;
        this.flTabWater = flTabWater;
        this.line = line;
        this.llTab = llTab;
        this.refreshView = refreshView;
        this.rvData = rvData;
        this.toolbarBinding = toolbarBinding;
        this.tvBuilding = tvBuilding;
        this.tvFloor = tvFloor;
        this.tvMonth = tvMonth;
        this.tvProject = tvProject;
    }
}
