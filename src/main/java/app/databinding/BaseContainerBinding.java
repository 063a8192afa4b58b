/*
 * Base binding that holds one view in container. The four-argument constructor stores its image
 * argument; the five-argument constructor stores its layout argument.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class BaseContainerBinding extends ViewDataBinding {

  public final Object container;

  public BaseContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View image, ViewGroup layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = layout;
  }

  public BaseContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Object image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = image;
  }
}
