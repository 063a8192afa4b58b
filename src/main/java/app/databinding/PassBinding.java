/*
 * Binds a layout whose root RelativeLayout holds one id view, tv_pass, and has no includes or
 * observed fields. The constructor maps two slots, passes the root and label to
 * RelativeTextBinding, clears the root's tag and stores this binding on the root. A single dirty
 * bit records invalidation until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class PassBinding extends RelativeTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_pass maps to slot 1, and slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.tv_pass, 1);
    }
    /**
     * Only bit 0x1, full invalidation, is used. The start value -1 is replaced in the constructor.
     */
    public long mDirtyFlags = -1L;

    public PassBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots are enough because the root is slot 0 and tv_pass is slot 1. The null means
        // there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private PassBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields, so onFieldChange never has a field to
        // handle.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // relativeRoot is given the slot 0 view. Its tag, used by mapBindings, is cleared after
        // mapping.
        this.relativeRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the dirty bit.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the bit makes hasPendingBindings true until requestRebind leads to
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
