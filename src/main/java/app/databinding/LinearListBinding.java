/*
 * Base for a list layout binding. Its two constructors take a LinearLayout and a RecyclerView in
 * opposite orders, and both store the LinearLayout as contentLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearListBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public LinearListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }

  /**
   * The parameter order is reversed from the first constructor, so a subclass picks a constructor
   * by the order of its argument types.
   */
  public LinearListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerList, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }
}
