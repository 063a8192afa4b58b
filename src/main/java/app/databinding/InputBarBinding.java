/*
 * Binds a text input bar beneath an included toolbar: an EditText, an ImageView and their
 * LinearLayout are found by id, and mapBindings turns the toolbar include into its own
 * ToolbarBinding. The toolbar is attached as a contained binding and each binding operation here
 * is repeated on it, so a pending toolbar update keeps hasPendingBindings true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class InputBarBinding extends SearchInputBinding {
  
  
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // The toolbar include hangs off the root in slot 0 and lands in slot 1, which is why id-mapped
    // views begin at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(
        0
        , new String[] {"toolbar_layout_common"}
        , new int[] {1}
        , new int[] {R.layout.toolbar_layout_common});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relative_layout, 2);
    sViewsWithIds.put(R.id.et_input, 3);
    sViewsWithIds.put(R.id.iv_clear, 4);
  }

  public InputBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  // Views and included bindings are indexed as in the layout's tags.
  private InputBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (EditText) bindings[3]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[2]
        , (ToolbarBinding) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Read from the superclass field set by the call above; the null check skips attaching when no
    // toolbar binding was found.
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
    executeBindingsOn(toolbarBinding);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Asked only after this binding's own flags are clear, outside the lock, so a toolbar with
    // unrun bindings still reports work here.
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
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean onFieldChange(final int localFieldId, final Object  binding, final int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeIncludedLayout((ToolbarBinding) binding, fieldId);
        }
        return false;
    }
  private boolean onChangeIncludedLayout(ToolbarBinding includedLayout, int fieldId) {
        switch (fieldId) {
          case 0: {
            synchronized(this) {
                    // A change in the toolbar's field 0 sets bit 0x1; if the flags still hold 0x2
                    // from invalidateAll, they read 0x3 until executeBindings resets them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
          }
        }
        return false;
    }
}
