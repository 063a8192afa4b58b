package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.loganservice.employee.R;

public class InputBarBinding extends SearchInputBinding {
  
  
  public static final ViewDataBinding.c_2 sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.c_2(5);
    sIncludes.a(
        0
        , new String[] {"toolbar_layout_common"}
        , new int[] {1}
        , new int[] {R.layout.toolbar_layout_common});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relative_layout, 2);
    sViewsWithIds.put(R.id.et_input, 3);
    sViewsWithIds.put(R.id.iv_clear, 4);
  }

  public InputBarBinding(androidx.databinding.f_2 bindingComponent, View root) {
    // Indexes 0 to 4 are read below, so this count must stay at least 5.
    this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  // Views and included bindings are indexed as in the layout's tags.
  private InputBarBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of local fields. Id 0 is the included toolbar, as routed in m. Arguments
    // follow the superclass parameter order, not the index order.
    super(bindingComponent, root, 1
        , (EditText) bindings[3]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[2]
        , (ToolbarBinding) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Skipped when toolbarLayout is null.
    ViewDataBinding toolbar = this.toolbarLayout;
    if (toolbar != null) {
        toolbar.k = this;
    }
    // This keyed tag is separate from the plain tag cleared above.
    root.setTag(R$id.dataBinding, this);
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
            return onChangeIncludedLayout((ToolbarBinding) binding, fieldId);
        }
        return false;
    }
  private boolean onChangeIncludedLayout(ToolbarBinding includedLayout, int fieldId) {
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
