/*
 * Abstract holder that keeps final references to a recycler view, a MultiStateView, an included
 * toolbar binding and a text view. Each is assigned once from the constructor's arguments after
 * the base constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;

public abstract class StateListBinding4 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final MultiStateView stateView;
    public final ToolbarBinding toolbarLayout;
    public final TextView textView;

    public StateListBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , MultiStateView stateView
        , ToolbarBinding toolbarLayout
        , TextView textView
    ) {
        // The local field count goes to the base, which sizes its observer table from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.toolbarLayout = toolbarLayout;
        this.textView = textView;
    }

}
