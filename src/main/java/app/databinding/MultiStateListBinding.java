/*
 * Abstract holder for a recycler list placed inside a MultiStateView container, plus an included
 * toolbar binding; all three are set once in the constructor from arguments that subclasses
 * supply.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;

public abstract class MultiStateListBinding extends ViewDataBinding {
    public MultiStateListBinding(final Object bindingComponent, final View root, final int localFieldCount
        , RecyclerView recyclerView
        , MultiStateView multiStateView
        , ToolbarBinding toolbarLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.multiStateView = multiStateView;
        this.toolbarLayout = toolbarLayout;
    }
    public final RecyclerView recyclerView;

    public final MultiStateView multiStateView;

    public final ToolbarBinding toolbarLayout;

}
