/*
 * Declares the base binding for a list-with-toolbar layout, keeping the RecyclerView and the
 * included toolbar binding as public final fields that RvListToolbarBinding passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RvToolbarBaseBinding extends ViewDataBinding {

    public RvToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, ToolbarBinding includeToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.toolbarLayout = includeToolbar;
    }

    public final RecyclerView rvList;

    public final ToolbarBinding toolbarLayout;
}
