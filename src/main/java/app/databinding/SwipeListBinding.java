/*
 * Binds a pull-to-refresh list: a SwipeRefreshLayout wrapping a RecyclerView inside a
 * RelativeLayout root. Three slots are mapped, and only the two inner views go to the superclass,
 * while the root just has its tag cleared. One dirty bit, set by invalidateAll and cleared by
 * executeBindings, is the whole of its state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class SwipeListBinding extends BaseContainerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.sfl_list, 1);
    sViewsWithIds.put(R.id.rv_list, 2);
  }

  public long mDirtyFlags = -1;

  public SwipeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 3 is the slot count: the root plus the two ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Receives the mapped views so they can be handed to the super constructor
  private SwipeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observed fields, so onFieldChange never marks anything dirty.
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
      );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
