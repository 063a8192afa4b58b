/*
 * Binds a layout whose root is a single ImageView, which is stored as the superclass container.
 * With no variables or observed fields, its dirty flags only record whether a rebind was
 * requested.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageBinding extends BaseContainerBinding {

  public long mDirtyFlags = -1L;

  public ImageBinding(DataBindingComponent bindingComponent, View view) {
    // mapBindings with one slot and no includes or id table returns only the root, which is the
    // image itself.
    super(bindingComponent, view, 0,
        (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
    ((ImageView) container).setTag(null);
    // Registers this binding on the root view so it can be retrieved from that view.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int index, Object o, int result) {
    switch (index) {
      case 0:
        return false;
    }
    return false;
  }
}
