/*
 * Abstract holder that keeps final references to a recycler view, a swipe-refresh layout, a
 * MultiStateView, an included toolbar binding and a text view. A subclass constructor supplies
 * these in fixed argument order, and each reference is set once.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kennyc.view.MultiStateView;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final MultiStateView stateView;
    public final ToolbarBinding toolbarLayout;
    public final TextView textView;

    public RecyclerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout backgroundRoot
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , MultiStateView stateView
        , ToolbarBinding toolbarLayout
        , TextView hintView
        , TextView textView
    ) {
        // The base must be constructed before the final fields are assigned, so they stay null
        // until this call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateView = stateView;
        this.toolbarLayout = toolbarLayout;
        this.textView = textView;
    }

}
