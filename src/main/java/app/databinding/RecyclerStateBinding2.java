/*
 * Holds a RecyclerView, a MultiStateView and an included ToolbarBinding for subclasses that map
 * them from a layout. The constructor passes the binding component, root and observed-field count
 * to ViewDataBinding. It stores the three objects in final fields, keeping the toolbar binding
 * received as content under the name toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;

public abstract class RecyclerStateBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final MultiStateView stateView;
    public final ToolbarBinding toolbar;

    public RecyclerStateBinding2(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 RecyclerView recyclerView,
                                 MultiStateView stateView,
                                 ToolbarBinding content) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.toolbar = content;
    }
}
