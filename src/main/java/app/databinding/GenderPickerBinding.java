/*
 * Binds a layout of three TextViews found by id and two LinearLayouts found by tag. It binds no
 * variables, so mDirtyFlags only tracks whether the pass requested at construction or by
 * invalidateAll has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class GenderPickerBinding extends BaseItemBinding {
  
  
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the tagged inner LinearLayout, so id-mapped views start at slot 2 and five slots
    // are needed in all.
    sViewsWithIds.put(R.id.tv_male, 2);
    sViewsWithIds.put(R.id.tv_female, 3);
    sViewsWithIds.put(R.id.tv_cancel, 4);
  }

  public GenderPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Views are indexed as in the layout's tags.
  private GenderPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives tv_cancel, tv_female and tv_male from slots 4, 3 and 2; the
    // LinearLayouts in slots 0 and 1 are not kept and only have their tags cleared afterwards.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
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
        return false;
    }
}
