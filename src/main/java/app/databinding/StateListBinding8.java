/*
 * Base class holding a RecyclerView, a MultiStateView and an included toolbar binding as final
 * fields, set once by subclass constructors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;

abstract public class StateListBinding8 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final MultiStateView stateView;
    public final ToolbarBinding toolbarBinding;
    /**
     * Arguments come in the order list, state view, toolbar.
     */
    public StateListBinding8(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , MultiStateView stateView
        , ToolbarBinding toolbarBinding
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.toolbarBinding = toolbarBinding;
    }
}
