/*
 * Base for a layout binding with an included toolbar, a title TextView and three included
 * ImageTextCardBinding views, all exposed as public final fields. The two divider views are
 * accepted by the constructor but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {
  public final ToolbarBinding toolbarBinding;

  public final TextView titleView;

  public final ImageTextCardBinding firstStatView;

  public final ImageTextCardBinding secondStatView;

  public final ImageTextCardBinding thirdStatView;

  /**
   * The argument order is fixed: two dividers, the toolbar, the title, then the three card
   * bindings.
   */
  public StatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstDivider, View secondDivider, ToolbarBinding toolbarBinding, TextView titleView,
      ImageTextCardBinding firstStatView, ImageTextCardBinding secondStatView,
      ImageTextCardBinding thirdStatView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.titleView = titleView;
    this.firstStatView = firstStatView;
    this.secondStatView = secondStatView;
    this.thirdStatView = thirdStatView;
  }
}
