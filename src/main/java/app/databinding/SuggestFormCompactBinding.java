/*
 * Binds a compact suggestion form with the same toolbar and two item_form includes as the fuller
 * form. It has no tv_remaining_time view, so it uses 14 slots instead of 15. After mapBindings
 * fills the slots, the private constructor passes them to the superclass and registers the
 * includes as child bindings. invalidateAll, hasPendingBindings and executeBindings then walk the
 * toolbar, second form and first form in that order. The dirty bits are 0x1 for the first form,
 * 0x2 for the second form, 0x4 for the toolbar and 0x8 for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class SuggestFormCompactBinding extends ScrollFormBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;


  public static final SparseIntArray sViewsWithIds;

  static {
    // The toolbar goes from under slot 0 into slot 2. The two item_form copies go from under the
    // LinearLayout at slot 1 into slots 3 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(
            0,
    new String[] {"toolbar_layout_common"},
    new int[] {2},
    new int[] {R.layout.toolbar_layout_common});
    sIncludes.setIncludes(
            1,
    new String[] {"item_form", "item_form"},
    new int[] {3, 4},
    new int[] {R.layout.item_form, R.layout.item_form});
    // These ids fill slots 5 to 13. A slot listed here but absent from the layout stays null, and
    // the casts in the constructor accept null.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.yalantis.ucrop.R.id.scrollView, 5);
    sViewsWithIds.put(R.id.imageView, 6);
    sViewsWithIds.put(R.id.tv_status, 7);
    sViewsWithIds.put(R.id.tv_original_excepted_complete_time, 8);
    sViewsWithIds.put(R.id.fl_suggest, 9);
    sViewsWithIds.put(R.id.et_suggest, 10);
    sViewsWithIds.put(R.id.tv_input_limit, 11);
    sViewsWithIds.put(R.id.rv_list, 12);
    sViewsWithIds.put(R.id.tv_summit, 13);
  }

  public long mDirtyFlags = -1;

  public SuggestFormCompactBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  // Receives the mapped views so they can be handed to the super constructor
  private SuggestFormCompactBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
    // The 3 allots one observed field per include. A cast that does not match its slot's view type
    // throws ClassCastException at construction.
    super(bindingComponent, root, 3
      , (android.widget.EditText) bindings[10]
      , (android.widget.FrameLayout) bindings[9]
      , (android.widget.ImageView) bindings[6]
      , (app.databinding.IconTextItemBaseBinding) bindings[4]
      , (app.databinding.IconTextItemBaseBinding) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[12]
      , (android.widget.ScrollView) bindings[5]
      , (app.databinding.ToolbarBinding) bindings[2]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[13]
      );
    // Registering each include as a contained binding ties its lifecycle to this one. The null
    // checks skip registration when a slot stayed null.
    if (this.itemFormFirst != null) {
      setContainedBinding(this.itemFormFirst);
    }
    if (this.itemFormSecond != null) {
      setContainedBinding(this.itemFormSecond);
    }
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    ((android.widget.LinearLayout) bindings[1]).setTag(null);
    if (this.toolbar != null) {
      setContainedBinding(this.toolbar);
    }
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 8 marks a full refresh. For example, after onChangeItemFormFirst and onChangeToolbar
        // alone, the flags would be 0x1 | 0x4 = 5.
        mDirtyFlags = 8L;
    }
    toolbar.invalidateAll();
      itemFormSecond.invalidateAll();
      itemFormFirst.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Its own bits are read under the lock, and the children are asked only after the lock is
    // released.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (itemFormSecond.hasPendingBindings()) {
        return true;
    }
    if (itemFormFirst.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps local ids 0, 1 and 2 to the first form, second form and toolbar handlers. Each handler
    // reacts only to field id 0.
    switch (localFieldId) {
      case 0 :
        return onChangeItemFormFirst((app.databinding.IconTextItemBaseBinding) object, fieldId);
      case 1 :
        return onChangeItemFormSecond((app.databinding.IconTextItemBaseBinding) object, fieldId);
      case 2 :
        return onChangeToolbar((app.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemFormFirst(IconTextItemBaseBinding itemForm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeItemFormSecond(IconTextItemBaseBinding itemForm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBinding ToolbarBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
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
    // Clearing before flushing keeps any bit set by a child during this pass for the next frame.
    executeBindingsOn(toolbar);
      executeBindingsOn(itemFormSecond);
      executeBindingsOn(itemFormFirst);
  }

  /* flag mapping
      flag 0 (0x1L): itemFormFirst
      flag 1 (0x2L): itemFormSecond
      flag 2 (0x4L): toolbar
      flag 3 (0x8L): null
    flag mapping end*/
}
