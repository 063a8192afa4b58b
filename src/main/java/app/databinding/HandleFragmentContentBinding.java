/*
 * Abstract holder for the handle-fragment views. The constructor receives the two-button row, the
 * root layout and seven more views and bindings, and keeps the one-button row, the handle area,
 * the list, the state view, the toolbar binding and two text views as public final fields for
 * callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HandleFragmentContentBinding extends ViewDataBinding {
  public final LinearLayout llOneButton;

  public final RelativeLayout llHandle;

  public final androidx.recyclerview.widget.RecyclerView rvList;

  public final com.kennyc.view.MultiStateView stateView;

  /**
   * Binding of the included toolbar layout, so callers reach the toolbar's views through that
   * binding rather than through this class.
   */
  public final ToolbarBinding toolbar;

  public final TextView tvHandle;

  public final TextView tvHandle2;

  public HandleFragmentContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTwoButtons, LinearLayout llOneButton, androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      RelativeLayout llHandle, androidx.recyclerview.widget.RecyclerView rvList,
      com.kennyc.view.MultiStateView stateView, ToolbarBinding toolbar, TextView tvHandle, TextView tvHandle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOneButton = llOneButton;
    this.llHandle = llHandle;
    this.rvList = rvList;
    this.stateView = stateView;
    this.toolbar = toolbar;
    this.tvHandle = tvHandle;
    this.tvHandle2 = tvHandle2;
  }
}
