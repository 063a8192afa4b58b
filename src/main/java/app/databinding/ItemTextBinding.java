/*
 * Base for a layout binding that exposes a title TextView and an included toolbar binding. It
 * passes the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {
  public static final int sDefaultValue = 0;

  public final TextView titleView;

  public final ToolbarBinding toolbarBinding;

  public ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ToolbarBinding toolbarBinding, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.toolbarBinding = toolbarBinding;
  }
}
