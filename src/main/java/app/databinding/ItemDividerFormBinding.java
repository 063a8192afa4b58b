/*
 * Binds a report form layout that holds a toolbar include and four item_form includes above a
 * suggestion box and a list. mapBindings fills 14 slots, and the private constructor passes them
 * to the superclass and registers each include as a child binding. Every lifecycle call is then
 * forwarded to all five children. mDirtyFlags holds one bit per child (0x1 for the toolbar, 0x2 to
 * 0x10 for the first to fourth item forms) plus 0x20 for a full refresh, and the methods change it
 * only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class ItemDividerFormBinding extends ActivityReportBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;


  public static final SparseIntArray sViewsWithIds;

  static {
    // Sets up two include groups. The toolbar sits under slot 0 and lands in slot 3, and the four
    // item_form copies sit under the LinearLayout at slot 1 and land in slots 4 to 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(
            0,
    new String[] {"toolbar_layout_common"},
    new int[] {3},
    new int[] {R.layout.toolbar_layout_common});
    sIncludes.setIncludes(
            1,
    new String[] {"item_form", "item_form", "item_form", "item_form"},
    new int[] {4, 5, 6, 7},
    new int[] {R.layout.item_form, R.layout.item_form, R.layout.item_form, R.layout.item_form});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_divider, 2);
    // This id comes from a library's R class rather than the app's, so the scroll view must carry
    // that exact id for slot 8 to be filled.
    sViewsWithIds.put(com.yalantis.ucrop.R.id.scrollView, 8);
    sViewsWithIds.put(R.id.fl_suggest, 9);
    sViewsWithIds.put(R.id.et_suggest, 10);
    sViewsWithIds.put(R.id.tv_input_limit, 11);
    sViewsWithIds.put(R.id.rv_list, 12);
    sViewsWithIds.put(R.id.tv_summit, 13);
  }

  public long mDirtyFlags = -1;

  public ItemDividerFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  // Receives the mapped views so they can be handed to the super constructor
  private ItemDividerFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
    // The 5 is one observed field per child binding. The local ids that onFieldChange switches on
    // follow the order toolbar, first, second, third, fourth.
    super(bindingComponent, root, 5
      , (android.widget.EditText) bindings[10]
      , (android.widget.FrameLayout) bindings[9]
      , (android.view.View) bindings[2]
      , (app.databinding.IconTextItemBaseBinding) bindings[7]
      , (app.databinding.IconTextItemBaseBinding) bindings[6]
      , (app.databinding.IconTextItemBaseBinding) bindings[4]
      , (app.databinding.IconTextItemBaseBinding) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[12]
      , (android.widget.ScrollView) bindings[8]
      , (app.databinding.ToolbarBinding) bindings[3]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[13]
      );
    if (this.itemFormFirst != null) {
      setContainedBinding(this.itemFormFirst);
    }
    if (this.itemFormSecond != null) {
      setContainedBinding(this.itemFormSecond);
    }
    if (this.itemFormThird != null) {
      setContainedBinding(this.itemFormThird);
    }
    if (this.itemFormFourth != null) {
      setContainedBinding(this.itemFormFourth);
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
        // 32 is 0x20, the bit above the five child bits. For example, a toolbar change and a
        // third-form change alone would give 0x1 | 0x8 = 9.
        mDirtyFlags = 32L;
    }
    // Each child is invalidated too, so the next frame rebinds the whole tree and not only this
    // level.
    toolbar.invalidateAll();
      itemFormThird.invalidateAll();
      itemFormFourth.invalidateAll();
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
    // Children are checked in the same order executeBindings flushes them, and the first one with
    // pending work ends the search.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (itemFormThird.hasPendingBindings()) {
        return true;
    }
    if (itemFormFourth.hasPendingBindings()) {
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
    // Routes a child's local field id to the handler that owns that child's bit; unknown ids fall
    // through to false.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((app.databinding.ToolbarBinding) object, fieldId);
      case 1 :
        return onChangeItemFormFirst((app.databinding.IconTextItemBaseBinding) object, fieldId);
      case 2 :
        return onChangeItemFormSecond((app.databinding.IconTextItemBaseBinding) object, fieldId);
      case 3 :
        return onChangeItemFormThird((app.databinding.IconTextItemBaseBinding) object, fieldId);
      case 4 :
        return onChangeItemFormFourth((app.databinding.IconTextItemBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBinding ToolbarBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }
  /**
   * Only field id 0 counts here; it adds 0x2 without clearing bits set by other children.
   */
  private boolean onChangeItemFormFirst(IconTextItemBaseBinding itemForm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeItemFormSecond(IconTextItemBaseBinding itemForm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeItemFormThird(IconTextItemBaseBinding itemForm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeItemFormFourth(IconTextItemBaseBinding itemForm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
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
    // Flags are zeroed before the children run, so a change raised during their pass sets new bits
    // for the next frame instead of being erased.
    executeBindingsOn(toolbar);
      executeBindingsOn(itemFormThird);
      executeBindingsOn(itemFormFourth);
      executeBindingsOn(itemFormSecond);
      executeBindingsOn(itemFormFirst);
  }

  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): itemFormFirst
      flag 2 (0x4L): itemFormSecond
      flag 3 (0x8L): itemFormThird
      flag 4 (0x10L): itemFormFourth
      flag 5 (0x20L): null
    flag mapping end*/
}
