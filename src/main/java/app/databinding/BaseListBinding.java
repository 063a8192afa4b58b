/*
 * Abstract binding base that keeps a list, a RelativeLayout, the included toolbar binding and a
 * title text view handed up by subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final RelativeLayout layout;
    public final ToolbarBinding toolbar;
    public final TextView titleView;
    /**
     * Of the views passed in, container and emptyView are not stored as fields; the other four are
     * set once here and are final.
     */
    public BaseListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container,
                              RecyclerView recyclerView, RelativeLayout layout, ToolbarBinding toolbar,
                              TextView emptyView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.layout = layout;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }
}
