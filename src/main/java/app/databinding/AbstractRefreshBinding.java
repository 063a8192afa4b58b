/*
 * Exposes a RecyclerView and a SwipeRefreshLayout as final fields. A subclass finds the views in
 * the inflated layout and hands them to the constructor. The constructor initialises
 * ViewDataBinding with the component, root and field count before storing them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRefreshBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView rvList;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public AbstractRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.core.widget.NestedScrollView nssContent
        , androidx.recyclerview.widget.RecyclerView rvList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.swipeRefresh = swipeRefresh;
    }
}
