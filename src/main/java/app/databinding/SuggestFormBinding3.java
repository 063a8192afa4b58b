/*
 * Binds a suggestion form holding a toolbar include, two item_form includes, status and time
 * labels, a suggestion box and a list. mapBindings fills 15 slots, and the private constructor
 * passes them to the superclass and registers the three includes as child bindings. Every
 * lifecycle call is then forwarded to those children. mDirtyFlags keeps one bit per child (0x1 for
 * the first form, 0x2 for the second form, 0x4 for the toolbar) plus 0x8 for a full refresh, and
 * each method changes it under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class SuggestFormBinding3 extends SuggestFormBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;


  public static final SparseIntArray sViewsWithIds;

  static {
    // The toolbar sits under slot 0 and lands in slot 2. The two item_form copies sit under the
    // LinearLayout at slot 1 and land in slots 3 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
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
    // Fills slots 5 to 14. Slot 5 uses an id from a library's R class, so the layout's scroll view
    // must carry that id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.yalantis.ucrop.R.id.scrollView, 5);
    sViewsWithIds.put(R.id.imageView, 6);
    sViewsWithIds.put(R.id.tv_status, 7);
    sViewsWithIds.put(R.id.tv_remaining_time, 8);
    sViewsWithIds.put(R.id.tv_original_excepted_complete_time, 9);
    sViewsWithIds.put(R.id.fl_suggest, 10);
    sViewsWithIds.put(R.id.et_suggest, 11);
    sViewsWithIds.put(R.id.tv_input_limit, 12);
    sViewsWithIds.put(R.id.rv_list, 13);
    sViewsWithIds.put(R.id.tv_summit, 14);
  }

  public long mDirtyFlags = -1;

  public SuggestFormBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  // Receives the mapped views so they can be handed to the super constructor
  private SuggestFormBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
    // The 3 is the number of observed child bindings. Their local ids, which onFieldChange
    // switches on, are 0 for the first form, 1 for the second form and 2 for the toolbar.
    super(bindingComponent, root, 3
      , (android.widget.EditText) bindings[11]
      , (android.widget.FrameLayout) bindings[10]
      , (android.widget.ImageView) bindings[6]
      , (app.databinding.IconTextItemBaseBinding) bindings[4]
      , (app.databinding.IconTextItemBaseBinding) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[13]
      , (android.widget.ScrollView) bindings[5]
      , (app.databinding.ToolbarBinding) bindings[2]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[14]
      );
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
        // 8 is 0x8, the bit above the three child bits. For example, a change on the second form
        // and on the toolbar alone gives 0x2 | 0x4 = 6.
        mDirtyFlags = 8L;
    }
    // Invalidating each child too makes the next frame rebind the whole tree.
    toolbar.invalidateAll();
      itemFormSecond.invalidateAll();
      itemFormFirst.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checks its own bits first, then the children in flush order; the first one with pending work
    // returns true.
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
    // Unknown local ids fall through to false and set no bit.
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
  /**
   * Only field id 0 marks a change; it adds 0x4 without clearing the other children's bits.
   */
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
    // Bits are zeroed before the children run, so any bit set during their pass survives for the
    // next one.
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
