/*
 * Abstract base for bindings over layouts that put their content in a LinearLayout list container.
 * Its two constructors accept the view sets of two different layouts, and both pass the common
 * arguments to ViewDataBinding and store the container.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RatingBarLayoutBinding extends ViewDataBinding {

  /**
   * Set by either constructor, so subclasses of both shapes expose the container the same way.
   */
  public final android.widget.LinearLayout listContainer;

  public RatingBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View includeLayout
      , android.widget.LinearLayout listContainer
      , me.zhanghai.android.materialratingbar.MaterialRatingBar ratingBar
      , androidx.recyclerview.widget.RecyclerView rvList
      , android.widget.TextView tvName
      , android.widget.TextView tvValue
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
  }
  public RatingBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgLeft
      , android.widget.ImageView imgRight
      , android.widget.LinearLayout listContainer
      , android.widget.TextView tvListTitle1
      , android.widget.TextView tvListTitle2
      , android.view.View viewMarginStatusBar
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
  }
}
