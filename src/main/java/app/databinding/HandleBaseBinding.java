/*
 * Holds typed references to a screen with a list, a MultiStateView, an included toolbar and up to
 * three action text views split between one-button and two-button containers. A concrete subclass
 * passes the views in, and the constructor forwards the binding component, root and local field
 * count to ViewDataBinding before storing each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;

/**
 * Abstract half of the binding that HandleLayoutBinding implements: one public final field per bound view, set in the
 * constructor in the order the concrete class passes them.
 */
public abstract class HandleBaseBinding extends ViewDataBinding {
    public final RelativeLayout llHandle;
    public final LinearLayout llOneButton;
    public final LinearLayout llTwoButtons;
    public final RecyclerView rvList;
    public final MultiStateView stateView;
    /**
     * A nested binding for the included toolbar, not a View; its views are reached through its
     * fields.
     */
    public final ToolbarBinding includedLayout;
    public final TextView tvHandle;
    public final TextView tvHandle2;
    public final TextView tvHandle3;

    /**
     * Arguments are matched by position. The two LinearLayouts and the three TextViews share
     * types, so swapping them compiles but binds the wrong view.
     */
    public HandleBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout llHandle
        , LinearLayout llOneButton
        , LinearLayout llTwoButtons
        , RecyclerView rvList
        , MultiStateView stateView
        , ToolbarBinding includedLayout
        , TextView tvHandle
        , TextView tvHandle2
        , TextView tvHandle3
        ) {
        super(bindingComponent, root, localFieldCount);
        this.llHandle = llHandle;
        this.llOneButton = llOneButton;
        this.llTwoButtons = llTwoButtons;
        this.rvList = rvList;
        this.stateView = stateView;
        this.includedLayout = includedLayout;
        this.tvHandle = tvHandle;
        this.tvHandle2 = tvHandle2;
        this.tvHandle3 = tvHandle3;
    }
}
