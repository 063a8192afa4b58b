/*
 * Binds a state-list layout. The root includes a toolbar, and a MultiStateView, a RecyclerView, a
 * bottom LinearLayout, an add RelativeLayout and a next text are found by id and passed to
 * BaseStateListBinding. The toolbar is the one contained binding: the constructor registers it,
 * and invalidateAll, executeBindings and hasPendingBindings cascade to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.loganservice.employee.R;

public class StateListBinding7 extends BaseStateListBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 is the root, 1 the toolbar include, and 2 to 6 the views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes
        .setIncludes(0, new String[]{"toolbar_layout_common"}, new int[]{1},
            new int[]{R.layout.toolbar_layout_common});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stateView, 2);
    sViewsWithIds.put(R.id.rv_list, 3);
    sViewsWithIds.put(R.id.ll_bottom, 4);
    sViewsWithIds.put(R.id.rl_add, 5);
    sViewsWithIds.put(R.id.tv_next, 6);
  }

  /**
   * Bit 0x1 marks a toolbar change and 0x2 a full invalidation. The constructor's invalidateAll
   * replaces the starting -1.
   */
  public long mDirtyFlags = -1L;

  public StateListBinding7(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
  }

  private StateListBinding7(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Local field count 1 is the toolbar. The slots are passed in the superclass's order: bottom
    // layout, add area, list, state view, toolbar, next button.
    super(bindingComponent, view, 1,
        (LinearLayout) bindings[4], (RelativeLayout) bindings[5], (RecyclerView) bindings[3],
        (MultiStateView) bindings[2], (ToolbarBinding) bindings[1], (TextView) bindings[6]);
    if (toolbar != null) {
      setContainedBinding(toolbar);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Comes after the field setup, because it also invalidates the toolbar.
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
      // Cleared under the lock before the toolbar runs, so a toolbar change that arrives meanwhile
      // stays pending.
      mDirtyFlags = 0L;
    }
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int index, Object o, int result) {
    // Index 0 is the toolbar. Only result 0 sets bit 0x1 and returns true, so a toolbar change
    // after invalidateAll leaves the flags at 0x3.
    switch (index) {
      case 0:
        final ToolbarBinding toolbar = (ToolbarBinding) o;
        if (result == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
}
