/*
 * Holds the views of a list screen as final fields set once by the constructor: a title, a
 * swipe-to-refresh container, a RecyclerView and a nested toolbar binding. It declares no binding
 * logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding6 extends ViewDataBinding {
    public final TextView titleView;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    /**
     * Refers to the included toolbar's own binding object rather than to a plain view.
     */
    public final ToolbarBinding toolbarBinding;

    public RefreshListBinding6(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView titleView, SwipeRefreshLayout refreshLayout,
                                  RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }
}
