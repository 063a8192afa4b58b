/*
 * Abstract view holder for a searchable, pull-to-refresh list screen: a RecyclerView, a
 * SwipeRefreshLayout, an included toolbar binding and a search input field, stored once as final
 * fields. A subclass supplies them from its mapped views.
 */
package app.databinding;

import android.view.View;

public abstract class RefreshSearchBinding
        extends androidx.databinding.ViewDataBinding {
    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final app.databinding.ToolbarBinding toolbar;
    public final com.mitano.employee.widget.ClearEditText searchInput;

    /**
     * The toolbar is a child binding, so a subclass has to register it as contained; this class
     * only stores it.
     */
    public RefreshSearchBinding(Object _bindingComponent, View _root,
                                int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
                                app.databinding.ToolbarBinding toolbar, com.mitano.employee.widget.ClearEditText searchInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.searchInput = searchInput;
    }
}
