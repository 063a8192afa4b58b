/*
 * Base for swipeable list item bindings. Each of its three constructors takes a different root
 * view type (LinearLayout, ConstraintLayout or SwipeRevealLayout) and stores only that root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mitano.employee.widget.swipelayout.SwipeRevealLayout;

public abstract class SwipeItemBinding extends ViewDataBinding {
  /**
   * Typed as Object so each constructor can store its own root type. Callers must cast it to use
   * it as a view.
   */
  public final Object itemRoot;

  public SwipeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout itemRoot, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
  }

  /**
   * Two TextViews in a row, so argument order decides which one is actionTwo. Only the
   * ConstraintLayout is kept.
   */
  public SwipeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionTwo, TextView actionOne, TextView titleView, ConstraintLayout itemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
  }

  /**
   * Here the root comes first, and the two actions follow the title in the order actionTwo,
   * actionOne.
   */
  public SwipeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRevealLayout itemRoot, TextView titleView, TextView actionTwo, TextView actionOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
  }
}
