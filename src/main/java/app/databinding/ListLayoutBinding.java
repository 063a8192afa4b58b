/*
 * Base class holding a list layout's container, RecyclerView and included toolbar binding, set
 * once by subclass constructors and exposed as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class ListLayoutBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbarBinding;
    /**
     * localFieldCount is passed straight to ViewDataBinding, which sizes its observer slots from
     * it.
     */
    public ListLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout containerLayout
        , RecyclerView recyclerView
        , ToolbarBinding toolbarBinding
        ) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }
}
