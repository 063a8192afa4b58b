/*
 * Binds the emergency list layout. A shared table maps each view into one of 15 slots, and the
 * private constructor hands those slots to the superclass. The toolbar include is registered as a
 * child binding. A long of dirty bits records pending work: 0x1 marks a toolbar change and 0x2 a
 * full refresh. invalidateAll and onFieldChange set bits, hasPendingBindings reads them along with
 * the toolbar's state, and executeBindings clears them before flushing the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class EmergencyManagerBinding extends EmergencyListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;


  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized for all 15 slots. The single entry registers the toolbar include found under slot 0,
    // the root, and its binding is stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(
            0,
    new String[] {"toolbar_layout_common"},
    new int[] {1},
    new int[] {R.layout.toolbar_layout_common});
    // Maps view ids to slots 2 to 14. These slot numbers must match the casts in the private
    // constructor, so adding a view means changing both places.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_top_manager, 2);
    sViewsWithIds.put(R.id.guideline, 3);
    sViewsWithIds.put(R.id.guideline1, 4);
    sViewsWithIds.put(R.id.tv_emergency1, 5);
    sViewsWithIds.put(R.id.tv_emergency2, 6);
    sViewsWithIds.put(R.id.tv_emergency3, 7);
    sViewsWithIds.put(R.id.view_top, 8);
    sViewsWithIds.put(R.id.guideline_manager, 9);
    sViewsWithIds.put(R.id.tv_emergency1_manager, 10);
    sViewsWithIds.put(R.id.tv_emergency2_manager, 11);
    sViewsWithIds.put(R.id.sfl_list, 12);
    sViewsWithIds.put(R.id.rv_list, 13);
    sViewsWithIds.put(R.id.fab, 14);
  }

  /**
   * Starts with every bit set, so the binding reports pending work even before the constructor's
   * invalidateAll narrows the value to 0x2.
   */
  public long mDirtyFlags = -1;

  public EmergencyManagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  // Receives the mapped views so they can be handed to the super constructor
  private EmergencyManagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
    // The 1 is the count of observed local fields, with the toolbar at id 0. Each cast must agree
    // with the view type that mapBindings put in that slot, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 1
      , (app.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
    if (this.toolbar != null) {
      setContainedBinding(this.toolbar);
    }
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 2L;
    }
    toolbar.invalidateAll();
      requestRebind();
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((app.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 marks this binding dirty; for example, flags 0 become 0x1. Any other id
   * returns false and leaves the flags untouched.
   */
  private boolean onChangeToolbar(ToolbarBinding ToolbarBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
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
    // Bits are cleared before the toolbar runs, so a bit set during its pass stays set for the
    // next frame.
    executeBindingsOn(toolbar);
  }

  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
