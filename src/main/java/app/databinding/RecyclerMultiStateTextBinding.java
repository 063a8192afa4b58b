/*
 * Abstract base like the recycler-with-state binding, with a status TextView added. The
 * constructor forwards the common arguments to ViewDataBinding and stores the RecyclerView, the
 * MultiStateView, the included toolbar binding and the text view as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerMultiStateTextBinding extends ViewDataBinding {

  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final com.kennyc.view.MultiStateView stateView;
  public final app.databinding.ToolbarBinding includedBinding;
  public final android.widget.TextView statusText;

  public RecyclerMultiStateTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.kennyc.view.MultiStateView stateView
      , app.databinding.ToolbarBinding includedBinding
      , android.widget.TextView statusText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.includedBinding = includedBinding;
    this.statusText = statusText;
  }
}
