/*
 * Holds a TextView and a ConstraintLayout found by id inside a ConstraintLayout root, and passes
 * them to SimpleBaseBinding. The public constructor has mapBindings fill a three-slot array. The
 * private one casts slots 1 and 2, clears the root's tag, registers itself on the root view and
 * schedules a first rebind. With no variables or observed fields, the only state is dirtyFlags,
 * which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class EmptyListBinding extends SimpleBaseBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_blank, 1);
        viewIdMap.put(R.id.view_add, 2);
    }

    public EmptyListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 3, null, viewIdMap));
    }

    private EmptyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            0
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, so any variable a caller sets is
        // reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
