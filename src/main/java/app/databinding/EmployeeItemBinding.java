/*
 * Binds a layout of three RelativeLayout rows and five TextViews, all found by id in one
 * mapBindings pass along with the RelativeLayout root, and passes them to FlowLayoutBinding. With
 * no variables or observable fields, binding is only bookkeeping: invalidateAll marks work pending
 * and asks for a rebind, and executeBindings just clears the mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class EmployeeItemBinding extends FlowLayoutBinding {
  
  
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll1, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.ll2, 3);
    sViewsWithIds.put(R.id.community_name, 4);
    sViewsWithIds.put(R.id.emergency_time, 5);
    sViewsWithIds.put(R.id.ll3, 6);
    sViewsWithIds.put(R.id.level_name, 7);
    sViewsWithIds.put(R.id.tag_name, 8);
  }

  public EmployeeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  // Views are indexed as in the layout's tags.
  private EmployeeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order here must match the superclass constructor's parameters, not the slot numbers:
    // slot 4 comes first and slot 2 comes last.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // Lets code that holds only the root view look this binding up again under the library's
    // dataBinding tag key.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
            mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean onFieldChange(final int localFieldId, final Object  binding, final int fieldId) {
        // No observable fields exist, so a change reported for any field never marks this binding
        // dirty.
        return false;
    }
}
