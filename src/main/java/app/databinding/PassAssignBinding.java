/*
 * Binds the pass/assign layout: mapBindings fills 4 slots, the root RelativeLayout in slot 0 and
 * the pass, assign and not-pass labels in slots 1 to 3, which the constructor reorders into the
 * superclass's parameter order. With no observed fields or variables, dirtyFlags only moves
 * between 1 after invalidateAll and 0 after executeBindings once the constructor has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class PassAssignBinding extends PassAssignBaseBinding {
    public long dirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_pass, 1);
        sViewsWithIds.put(R.id.tv_assign, 2);
        sViewsWithIds.put(R.id.tv_not_pass, 3);
    }
    public PassAssignBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PassAssignBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (assign) and slot 3 (not-pass) come before slot 1 (pass) because the superclass
        // expects assign, not-pass, pass.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // rootLayout is the same view as slot 0, so this clears the root's tag after the
        // superclass stored it.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
            dirtyFlags = 0;
        }
    }
}
