/*
 * Holds typed references to the views of a complaint list screen, so callers reach them as fields
 * instead of looking each one up by id. A concrete subclass maps the inflated layout and passes
 * each view to the constructor. The constructor hands the binding component, root and local field
 * count to ViewDataBinding, then stores each view. The fields are final and set once, so they stay
 * fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mitano.employee.widget.ClearEditText;

/**
 * Abstract half of the binding that ComplaintListBinding implements: one public final field per bound view, set in the
 * constructor in the order the concrete class passes them.
 */
public abstract class ComplaintListBaseBinding extends ViewDataBinding {
    public final ClearEditText complaintSearch;
    public final Guideline guideline;
    public final Guideline guideline1;
    /**
     * guideline_1 and guideline1 are separate fields with separate constructor parameters, so keep
     * them distinct when the argument order changes.
     */
    public final Guideline guideline_1;
    public final Guideline guideline2;
    public final Guideline guideline3;
    public final ConstraintLayout lll;
    public final RecyclerView rvList;
    public final SwipeRefreshLayout sflList;
    /**
     * toolbarLayout is a nested binding for an included layout, not a View, so the toolbar's views
     * are reached through its own fields.
     */
    public final ToolbarBinding toolbarLayout;
    public final TextView tvEmergency1;
    public final TextView tvEmergency1Manager;
    public final TextView tvEmergency2;
    public final TextView tvEmergency2Manager;
    public final TextView tvEmergency3;
    public final TextView tvEmergency3Manager;
    public final TextView tvEmergency4;
    public final ConstraintLayout viewTop;
    public final ConstraintLayout viewTopManager;

    /**
     * Arguments are matched by position, not by name, so the subclass must pass the views in
     * exactly this order. Swapping two of the same type, such as two TextViews, still compiles but
     * binds the wrong view.
     */
    public ComplaintListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ClearEditText complaintSearch
        , Guideline guideline
        , Guideline guideline1
        , Guideline guideline_1
        , Guideline guideline2
        , Guideline guideline3
        , ConstraintLayout lll
        , RecyclerView rvList
        , SwipeRefreshLayout sflList
        , ToolbarBinding toolbarLayout
        , TextView tvEmergency1
        , TextView tvEmergency1Manager
        , TextView tvEmergency2
        , TextView tvEmergency2Manager
        , TextView tvEmergency3
        , TextView tvEmergency3Manager
        , TextView tvEmergency4
        , ConstraintLayout viewTop
        , ConstraintLayout viewTopManager
        ) {
        // Java requires the superclass call first; localFieldCount sizes the set of observed local
        // fields that ViewDataBinding keeps for the subclass.
        super(bindingComponent, root, localFieldCount);
        this.complaintSearch = complaintSearch;
        this.guideline = guideline;
        this.guideline1 = guideline1;
        this.guideline_1 = guideline_1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.lll = lll;
        this.rvList = rvList;
        this.sflList = sflList;
        this.toolbarLayout = toolbarLayout;
        this.tvEmergency1 = tvEmergency1;
        this.tvEmergency1Manager = tvEmergency1Manager;
        this.tvEmergency2 = tvEmergency2;
        this.tvEmergency2Manager = tvEmergency2Manager;
        this.tvEmergency3 = tvEmergency3;
        this.tvEmergency3Manager = tvEmergency3Manager;
        this.tvEmergency4 = tvEmergency4;
        this.viewTop = viewTop;
        this.viewTopManager = viewTopManager;
    }
}
