/*
 * Abstract holder for a list screen's views: an included header binding and toolbar binding, two
 * linear layouts, a recycler list and two text views, each set once in the constructor from
 * arguments that subclasses supply.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommonListBinding extends ViewDataBinding {
    public CommonListBinding(final Object bindingComponent, final View root, final int localFieldCount
        , RelativeTextBinding header
        , LinearLayout leftLayout
        , LinearLayout rightLayout
        , RelativeLayout layout
        , RecyclerView listView
        , ToolbarBinding toolbarLayout
        , TextView titleView
        , TextView tipView
    ) {
        // localFieldCount sizes the observed-field slots that the base class keeps for this
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.listView = listView;
        this.toolbarLayout = toolbarLayout;
        this.titleView = titleView;
        this.tipView = tipView;
    }
    /**
     * Included binding for the header, exposed directly so callers can reach its own views.
     */
    public final RelativeTextBinding header;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final RecyclerView listView;

    public final ToolbarBinding toolbarLayout;

    public final TextView titleView;

    public final TextView tipView;

}
