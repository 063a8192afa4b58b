/*
 * Abstract binding base that keeps a list view and a toolbar binding for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleListBinding2 extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbar;

    /**
     * @param rv List
     * @param t  Toolbar Binding
     */
    public SimpleListBinding2(Object bindingComponent, View root,
                                        int localFieldCount, RecyclerView rv, ToolbarBinding t) {
        // Forwards the field count to ViewDataBinding and stores both references unchanged.
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = rv;
        this.toolbar = t;
    }

}
