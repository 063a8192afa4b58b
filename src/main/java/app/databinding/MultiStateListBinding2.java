/*
 * Abstract binding base holding a list, a MultiStateView and an included toolbar binding for
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;

public abstract class MultiStateListBinding2 extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;
    public final MultiStateView stateView;
    public final ToolbarBinding toolbarLayout;

    /**
     * @param rv List
     * @param t  Toolbar Binding
     */
    public MultiStateListBinding2(Object bindingComponent, View root,
                                  int localFieldCount, RecyclerView rv, MultiStateView stateView, ToolbarBinding t) {
        // localFieldCount is passed straight to ViewDataBinding; the three views are stored as
        // given, with no null checks.
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = rv;
        this.stateView = stateView;
        this.toolbarLayout = t;
    }

}
