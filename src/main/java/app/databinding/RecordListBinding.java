/*
 * Binds a screen with a SwipeRefreshLayout, a RecyclerView and a TextView found by id, beneath an
 * included toolbar layout that mapBindings places as a ToolbarBinding in slot 1. The toolbar is
 * made a contained binding, and invalidateAll, hasPendingBindings and executeBindings each act on
 * it as well as on mDirtyFlags, where 0x1 marks a toolbar change and 0x2 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.loganservice.employee.R;

public class RecordListBinding extends RefreshListBinding6 {
  
  
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(
        0
        , new String[] {"toolbar_layout_common"}
        , new int[] {1}
        , new int[] {R.layout.toolbar_layout_common});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshView, 2);
    sViewsWithIds.put(R.id.rvRecord, 3);
    sViewsWithIds.put(R.id.btnUpload, 4);
  }

  public RecordListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  // Views and included bindings are indexed as in the layout's tags.
  private RecordListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go to RefreshListBinding6 in its parameter order, not slot order: the TextView in slot
    // 4 first and the toolbar binding in slot 1 last; one local field is reserved for that
    // toolbar.
    super(bindingComponent, root, 1
        , (TextView) bindings[4]
        , (SwipeRefreshLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (ToolbarBinding) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    ViewDataBinding toolbar = this.toolbarBinding;
    if (toolbar != null) {
        setContainedBinding(toolbar);
    }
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
    // Runs the toolbar's pending bindings too, since this binding itself has no expressions to
    // evaluate once its flags are cleared.
    executeBindingsOn(toolbarBinding);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    // Invalidates the toolbar before requesting a rebind so one pass refreshes both.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean onFieldChange(final int localFieldId, final Object  binding, final int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeToolbarLayout2((ToolbarBinding) binding, fieldId);
        }
        return false;
    }
  private boolean onChangeToolbarLayout2(ToolbarBinding toolbar, int fieldId) {
        switch (fieldId) {
          case 0: {
            synchronized(this) {
                    // Bit 0x1 records that the toolbar's field 0 changed, and returning true
                    // signals a rebind is needed; any other field id returns false and is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
          }
        }
        return false;
    }
}
