package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class EventDescriptionBinding4 extends BaseFormBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.view_status_spot, 1);
    sViewsWithIds.put(R.id.tv_result_title, 2);
    sViewsWithIds.put(R.id.tv_dispose_type, 3);
    sViewsWithIds.put(R.id.tv_description, 4);
    sViewsWithIds.put(R.id.rl_event_description, 5);
    sViewsWithIds.put(R.id.tv_edit_result, 6);
  }

  public long mDirtyFlags = -1;

  public EventDescriptionBinding4(androidx.databinding.f_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Receives the mapped views so they can be handed to the super constructor
  private EventDescriptionBinding4(androidx.databinding.f_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      , (android.view.View) bindings[1]
      );
    ((android.widget.RelativeLayout) this.rootLayout).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    i();
  }

  @Override
  public boolean g() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void i() {
    synchronized (this) {
        mDirtyFlags = 1L;
    }
    p();
  }

  @Override
  public boolean m(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void c() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
