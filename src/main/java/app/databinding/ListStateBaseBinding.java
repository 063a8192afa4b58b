package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;

/**
 * Abstract half of the binding that StateListBinding2 implements: one public final field per bound view, set in the
 * constructor in the order the concrete class passes them.
 */
public abstract class ListStateBaseBinding extends ViewDataBinding {
    public final RecyclerView rvList;
    public final MultiStateView stateView;
    public final ToolbarBinding titleBar;

    public ListStateBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView rvList
        , MultiStateView stateView
        , ToolbarBinding titleBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rvList = rvList;
        this.stateView = stateView;
        this.titleBar = titleBar;
    }
}
