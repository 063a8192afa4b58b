/*
 * Binds the event description layout, which has no includes and no observed fields. Seven slots
 * are filled from the id table and handed to the superclass, and the root RelativeLayout is
 * reached through the inherited input field. A single dirty bit, 0x1, is set by invalidateAll and
 * cleared by executeBindings, which has no views to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class EventDescriptionBinding4 extends BaseFormBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Fills slots 1 to 6; slot 0 is the root, which mapBindings finds without an id.
    sViewsWithIds.put(R.id.view_status_spot, 1);
    sViewsWithIds.put(R.id.tv_result_title, 2);
    sViewsWithIds.put(R.id.tv_dispose_type, 3);
    sViewsWithIds.put(R.id.tv_description, 4);
    sViewsWithIds.put(R.id.rl_event_description, 5);
    sViewsWithIds.put(R.id.tv_edit_result, 6);
  }

  /**
   * The value -1 keeps hasPendingBindings true until the first executeBindings.
   */
  public long mDirtyFlags = -1;

  public EventDescriptionBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Receives the mapped views so they can be handed to the super constructor
  private EventDescriptionBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observed fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      , (android.view.View) bindings[1]
      );
    ((android.widget.RelativeLayout) this.input).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Any nonzero value makes hasPendingBindings true, and requestRebind schedules the pass
        // that resets it.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
  }
}
