/*
 * Gives callers a RecyclerView and an included toolbar binding as final fields. The constructor
 * forwards the component, root and local field count to ViewDataBinding, then stores both
 * references that a subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView rvList;
    public final app.databinding.ToolbarBinding toolbar;
    public AbstractRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
        , app.databinding.ToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.toolbar = toolbar;
    }
}
