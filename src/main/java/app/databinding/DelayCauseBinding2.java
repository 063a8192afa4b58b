/*
 * Binds a delay-cause layout of three views, a root LinearLayout, a TextView and a RecyclerView,
 * with no observed fields and no variables. The constructor maps the views, clears the root tag,
 * tags the root with this binding and invalidates, while executeBindings only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class DelayCauseBinding2 extends ListContainerBaseBinding  {


    /**
     * Slots 1 and 2 are found by view id; slot 0 is the tagged root.
     */
    public static final SparseIntArray VIEW_ID_INDEXES;
    static {
        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(R.id.tv_delay_cause_con, 1);
        VIEW_ID_INDEXES.put(R.id.rl_delay_description, 2);
    }


    public long mDirtyFlags = -1L;

    public DelayCauseBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots with no included layouts, and localFieldCount 0 since nothing is observed.
        this(bindingComponent, root, 0, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_ID_INDEXES));
    }
    private DelayCauseBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , Object[] bindings) {
        super(bindingComponent, root, localFieldCount
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // rootLayout is the slot-0 view; its layout tag is cleared once it has been mapped.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used and marks a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }
}
