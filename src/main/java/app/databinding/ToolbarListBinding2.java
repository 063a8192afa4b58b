/*
 * Abstract holder for a layout with a toolbar and a list. It stores the RecyclerView and the
 * included toolbar's binding as public fields for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding2 extends ViewDataBinding {
  public final RecyclerView rvList;

  /**
   * Binding of the included toolbar, so callers reach the toolbar's views through it.
   */
  public final ToolbarBinding toolbar;

  public ToolbarListBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ToolbarLayout,
      RecyclerView rvList, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.toolbar = toolbar;
  }
}
