/*
 * Abstract base that stores a RecyclerView, a SwipeRefreshLayout and a nested ToolbarBinding
 * called content. The constructor passes the component, root and local field count to
 * ViewDataBinding, then assigns each argument to its same-named field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final ToolbarBinding content;


    public RefreshListBaseBinding(Object bindingComponent, View root, int localFieldCount,
        RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, ToolbarBinding content) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.content = content;
    }
}
