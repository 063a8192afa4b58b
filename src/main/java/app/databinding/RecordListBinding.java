package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.loganservice.employee.R;

public class RecordListBinding extends RefreshListBinding6 {
  
  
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
    sViewsWithIds.put(R.id.refreshView, 2);
    sViewsWithIds.put(R.id.rvRecord, 3);
    sViewsWithIds.put(R.id.btnUpload, 4);
  }

  public RecordListBinding(androidx.databinding.f_2 bindingComponent, View root) {
    // Indexes 0 to 4 are read below, so this count must stay at least 5.
    this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  // Views and included bindings are indexed as in the layout's tags.
  private RecordListBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, here indexes 4, 2, 3 and 1, not the index
    // order. The 1 is the number of local fields, and id 0 is the toolbar.
    super(bindingComponent, root, 1
        , (TextView) bindings[4]
        , (SwipeRefreshLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (ToolbarBinding) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Skipped when toolbarLayout is null.
    ViewDataBinding toolbar = this.toolbarLayout;
    if (toolbar != null) {
        toolbar.k = this;
    }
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
            return onChangeToolbarLayout2((ToolbarBinding) binding, fieldId);
        }
        return false;
    }
  private boolean onChangeToolbarLayout2(ToolbarBinding toolbar, int fieldId) {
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
