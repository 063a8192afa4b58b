/*
 * Binds a form screen with two included layouts, a toolbar and an item form row, each attached as
 * a contained binding. The constructor collects an EditText, two TextViews and several containers
 * by id, then hands them with both include bindings to EditFormBinding. Every binding step fans
 * out to both includes, and mDirtyFlags uses one bit per include plus a third for a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class SuggestFormBinding extends EditFormBinding {
  
  
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Two include groups: the toolbar sits in the root at slot 0 and fills slot 2, while the item
    // form sits in the view at slot 1 and fills slot 3.
    sIncludes.setIncludes(
        0
        , new String[] {"toolbar_layout_common"}
        , new int[] {2}
        , new int[] {R.layout.toolbar_layout_common});
    sIncludes.setIncludes(
        1
        , new String[] {"item_form"}
        , new int[] {3}
        , new int[] {R.layout.item_form});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_root, 4);
    sViewsWithIds.put(R.id.fl_suggest, 5);
    sViewsWithIds.put(R.id.et_suggest, 6);
    sViewsWithIds.put(R.id.tv_input_limit, 7);
    sViewsWithIds.put(R.id.ll_handle, 8);
    sViewsWithIds.put(R.id.ll_one_button, 9);
    sViewsWithIds.put(R.id.tv_summit, 10);
  }

  public SuggestFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  // Views and included bindings are indexed as in the layout's tags.
  private SuggestFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 gives the item form field id 0 and the toolbar field id 1, matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 2
        , (EditText) bindings[6]
        , (FrameLayout) bindings[5]
        , (LinearLayout) bindings[1]
        , (IconTextItemBaseBinding) bindings[3]
        , (RelativeLayout) bindings[8]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[4]
        , (ToolbarBinding) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        );
    contentLayout.setTag(null);
    ViewDataBinding form = this.headerInclude;
    if (form != null) {
        setContainedBinding(form);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ViewDataBinding toolbar = this.toolbarLayout;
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
    executeBindingsOn(toolbarLayout);
    executeBindingsOn(headerInclude);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Each include is asked only after this binding's own bits are clear; the first include with
    // unrun bindings answers true.
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x4 is the full-invalidation bit, above the item form's 0x1 and the toolbar's 0x2.
            mDirtyFlags = 0x4L;
    }
    toolbarLayout.invalidateAll();
    headerInclude.invalidateAll();
    requestRebind();
  }

  
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean onFieldChange(final int localFieldId, final Object  binding, final int fieldId) {
        // Dispatches on the local field id: 0 is the item form and 1 the toolbar; any other id
        // returns false and leaves the flags unchanged.
        switch (localFieldId) {
        case 0 :
            return onChangeItemFormView1((IconTextItemBaseBinding) binding, fieldId);
        case 1 :
            return onChangeToolbarLayout((ToolbarBinding) binding, fieldId);
        }
        return false;
    }
  private boolean onChangeItemFormView1(IconTextItemBaseBinding form, int fieldId) {
        switch (fieldId) {
          case 0: {
            synchronized(this) {
                    // If the flags still read 0x4 from invalidateAll, an item form change makes
                    // them 0x5, and a toolbar change then adds 0x2 for 0x7.
                    mDirtyFlags |= 0x1L;
            }
            return true;
          }
        }
        return false;
    }

  private boolean onChangeToolbarLayout(ToolbarBinding toolbar, int fieldId) {
        switch (fieldId) {
          case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
          }
        }
        return false;
    }
}
