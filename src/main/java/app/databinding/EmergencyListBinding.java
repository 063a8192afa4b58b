/*
 * Holds typed references to an emergency list screen's views and its included toolbar, so callers
 * use fields instead of id lookups. A concrete subclass collects the views and passes them to the
 * constructor. The constructor gives the binding component, root and local field count to
 * ViewDataBinding, then stores each argument in a final field that stays fixed for the binding's
 * life.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Abstract half of the binding that EmergencyManagerBinding implements: one public final field per bound view, set in the
 * constructor in the order the concrete class passes them.
 */
public abstract class EmergencyListBinding extends ViewDataBinding {
    /**
     * A nested binding for the included toolbar layout, not a View; the toolbar's views are
     * reached through its fields.
     */
    public final ToolbarBinding toolbar;
    /**
     * fab is typed as a TextView, so only TextView methods are available on it without a cast.
     */
    public final TextView fab;
    public final Guideline guideline;
    public final Guideline guideline1;
    public final Guideline guidelineManager;
    public final RecyclerView rvList;
    public final SwipeRefreshLayout sflList;
    public final TextView tvEmergency1;
    public final TextView tvEmergency1Manager;
    public final TextView tvEmergency2;
    public final TextView tvEmergency2Manager;
    public final TextView tvEmergency3;
    public final ConstraintLayout viewTop;
    public final ConstraintLayout viewTopManager;

    /**
     * Arguments are matched by position. Five TextViews and three Guidelines share a type, so
     * swapping two of them compiles but binds the wrong view.
     */
    public EmergencyListBinding(Object bindingComponent, View root, int localFieldCount
        , ToolbarBinding toolbar
        , TextView fab
        , Guideline guideline
        , Guideline guideline1
        , Guideline guidelineManager
        , RecyclerView rvList
        , SwipeRefreshLayout sflList
        , TextView tvEmergency1
        , TextView tvEmergency1Manager
        , TextView tvEmergency2
        , TextView tvEmergency2Manager
        , TextView tvEmergency3
        , ConstraintLayout viewTop
        , ConstraintLayout viewTopManager
        ) {
        // Java requires the superclass call first; it receives the root and the number of observed
        // local fields.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.fab = fab;
        this.guideline = guideline;
        this.guideline1 = guideline1;
        this.guidelineManager = guidelineManager;
        this.rvList = rvList;
        this.sflList = sflList;
        this.tvEmergency1 = tvEmergency1;
        this.tvEmergency1Manager = tvEmergency1Manager;
        this.tvEmergency2 = tvEmergency2;
        this.tvEmergency2Manager = tvEmergency2Manager;
        this.tvEmergency3 = tvEmergency3;
        this.viewTop = viewTop;
        this.viewTopManager = viewTopManager;
    }
}
