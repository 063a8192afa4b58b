/*
 * Abstract base exposing a RecyclerView, a MultiStateView that switches between content states,
 * and an included toolbar binding. The constructor forwards the common arguments to
 * ViewDataBinding and stores the three references for subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerMultiStateBinding extends ViewDataBinding {

  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final com.kennyc.view.MultiStateView stateView;
  public final app.databinding.ToolbarBinding includedBinding;

  public RecyclerMultiStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.kennyc.view.MultiStateView stateView
      , app.databinding.ToolbarBinding includedBinding
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.includedBinding = includedBinding;
  }
}
