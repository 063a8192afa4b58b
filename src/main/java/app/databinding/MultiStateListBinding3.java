/*
 * Binds a ConstraintLayout that includes the shared toolbar layout and holds a MultiStateView and
 * a RecyclerView, observing the included ToolbarBinding as local field 0. mDirtyFlags uses value 1
 * for a toolbar change and 2 for a full rebind. invalidateAll, executeBindings and
 * hasPendingBindings each also act on or consult the toolbar binding, so a refresh of this binding
 * reaches the included one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.loganservice.employee.R;

public class MultiStateListBinding3 extends RecyclerStateBinding2 {
   public static final ViewDataBinding.IncludedLayouts includedLayouts;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      includedLayouts = new ViewDataBinding.IncludedLayouts(4);
      // Slot 1 receives the toolbar binding from toolbar_layout_common, included under the root;
      // stateView takes slot 2 and rv_list slot 3, for 4 slots in total.
      includedLayouts.setIncludes(0, new String[]{"toolbar_layout_common"}, new int[]{1}, new int[]{R.layout.toolbar_layout_common});
      sViewsWithIds.put(R.id.stateView, 2);
      sViewsWithIds.put(R.id.rv_list, 3);
   }

   public MultiStateListBinding3(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
   }

   private MultiStateListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (RecyclerView) bindings[3], (MultiStateView) bindings[2], (ToolbarBinding) bindings[1]);
      // -1 sets every bit; the invalidateAll call below replaces it with 2.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout) bindings[0]).setTag((Object) null);
      if (this.toolbar != null) {
         this.setContainedBinding(this.toolbar);
      }

      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      if (this.toolbar.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      // Invalidating the toolbar as well makes its next executeBindings redo all of its own work,
      // not only this layout's.
      this.toolbar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // local field 0 is the included toolbar binding
      if (localFieldId != 0) {
         return false;
      }
      ToolbarBinding toolbarBinding = (ToolbarBinding) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      return variableSet;
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
      // Runs the toolbar's pending bindings right after this one clears its flags, so both finish
      // in the same pass.
      executeBindingsOn(this.toolbar);
   }
}
