package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.loganservice.employee.R;
import com.mitano.employee.utils.camera.CameraSurfaceView;

public class FaceScanBinding extends CameraScanBinding {
  
  
  public static final ViewDataBinding.c_2 sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.c_2(7);
    sIncludes.a(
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

  public FaceScanBinding(androidx.databinding.f_2 bindingComponent, View root) {
    // Indexes 0 to 6 are read below, so this count must stay at least 7.
    this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  // Views and included bindings are indexed as in the layout's tags.
  private FaceScanBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of local fields. Id 0 is the toolbar, as routed in m. Arguments follow
    // the superclass parameter order, not the index order.
    super(bindingComponent, root, 1
        , (CameraSurfaceView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ToolbarBinding) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    // Skipped when toolbarLayout is null.
    ViewDataBinding toolbar = this.toolbarLayout;
    if (toolbar != null) {
        toolbar.k = this;
    }
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R$id.dataBinding, this);
    // Called only after the root tag is set, so the binding is already reachable from root.
    i();
  }
  @Override
  public void c() {
    synchronized(this) {
            mDirtyFlags = 0;
    }
    toolbarLayout.d();
  }
  @Override
  public boolean g() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarLayout.g()) {
        return true;
    }
    return false;
  }

  @Override
  public void i() {
    synchronized(this) {
            // This method sets 0x2. Bit 0x1 is set only when the toolbar reports field 0, so after
            // both the flags read 0x3.
            mDirtyFlags = 0x2L;
    }
    toolbarLayout.i();
    p();
  }

  
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean m(final int localFieldId, final Object  binding, final int fieldId) {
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
                    // Any other fieldId leaves the flags unchanged and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
          }
        }
        return false;
    }
}
