/*
 * Binds a layout whose root ConstraintLayout holds one view with id view_add, which goes to the
 * superclass as its container. It has no variables or observed fields, so the dirty flags only
 * record whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class AddButtonBinding extends BaseContainerBinding {

  /**
   * Maps the view_add id to binding slot 1. Slot 0 is the root, so mapBindings is asked for two
   * slots.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_add, 1);
  }

  /**
   * Starts at -1, with all bits set. The constructor's invalidateAll overwrites it with 0x1.
   */
  public long mDirtyFlags = -1L;

  public AddButtonBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
  }

  private AddButtonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0,
        (ConstraintLayout) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so the binding can later be looked up from the view.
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
