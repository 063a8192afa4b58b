/*
 * Binds a layout whose root is a single TextView, which is handed to the superclass. Nothing is
 * bound or observed, so the dirty flags only say whether invalidateAll has run since the last
 * executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextBinding extends SingleTextBinding {

  public long mDirtyFlags = -1L;

  public TextBinding(DataBindingComponent bindingComponent, View view) {
    // Asks mapBindings for one slot with no includes or ids, so index 0 is the root TextView.
    super(bindingComponent, view, 0,
        (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
    // Clears the layout tag on the superclass's textView field.
    textView.setTag(null);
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
