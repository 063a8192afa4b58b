/*
 * Exposes a list layout's RecyclerView and its included toolbar binding as final fields.
 * RootListBinding finds these in the inflated tree and passes them here, and the constructor
 * initialises ViewDataBinding before assigning them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractListBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView rvList;
    public final app.databinding.ToolbarBinding toolbar;
    public AbstractListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llRoot
        , androidx.recyclerview.widget.RecyclerView rvList
        , app.databinding.ToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.toolbar = toolbar;
    }
}
