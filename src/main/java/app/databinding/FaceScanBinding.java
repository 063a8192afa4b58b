/*
 * Binds a layout with a CameraSurfaceView, two ImageViews and two TextViews beneath an included
 * toolbar layout, which mapBindings turns into a ToolbarBinding. The toolbar is attached as a
 * contained binding, and every binding step fans out to it: invalidateAll also invalidates it,
 * hasPendingBindings also asks it, and executeBindings also runs it. Bit 0x1 of mDirtyFlags marks
 * a toolbar change and 0x2 marks a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;
import com.mitano.employee.utils.camera.CameraSurfaceView;

public class FaceScanBinding extends CameraScanBinding {
  
  
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The toolbar include sits directly in the root view at slot 0 and its binding is stored in
    // slot 1 of a seven-slot array.
    sIncludes.setIncludes(
        0
        , new String[] {"toolbar_layout_common"}
        , new int[] {1}
        , new int[] {R.layout.toolbar_layout_common});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.camera_surface_view, 2);
    sViewsWithIds.put(R.id.iv_change, 3);
    sViewsWithIds.put(R.id.iv_face_scan, 4);
    sViewsWithIds.put(R.id.tv_face_tip, 5);
    sViewsWithIds.put(R.id.tv_take_photo, 6);
  }

  public FaceScanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  // Views and included bindings are indexed as in the layout's tags.
  private FaceScanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves field id 0 for the included toolbar, which onFieldChange
    // dispatches on.
    super(bindingComponent, root, 1
        , (CameraSurfaceView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ToolbarBinding) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    ViewDataBinding toolbar = this.toolbarLayout;
    if (toolbar != null) {
        // Makes the toolbar route its rebind requests through this binding so both update in the
        // same pass.
        setContainedBinding(toolbar);
    }
    ((LinearLayout) bindings[0]).setTag(null);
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
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x2 is the bit above the toolbar's 0x1, so a full invalidation is told apart from a
            // toolbar-only change.
            mDirtyFlags = 0x2L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean onFieldChange(final int localFieldId, final Object  binding, final int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeToolbarLayout((ToolbarBinding) binding, fieldId);
        }
        return false;
    }
  private boolean onChangeToolbarLayout(ToolbarBinding toolbar, int fieldId) {
        switch (fieldId) {
          case 0: {
            synchronized(this) {
                    // Field 0 of the toolbar changed: for example flags 0x0 become 0x1, so
                    // hasPendingBindings turns true until executeBindings clears them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
          }
        }
        return false;
    }
}
