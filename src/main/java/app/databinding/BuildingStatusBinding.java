/*
 * Holds the views of a ConstraintLayout root containing two TextViews found by id, and hands them
 * to BaseItemBinding. The public constructor has mapBindings fill a three-slot array from the root
 * view. The private one then casts the slots, clears the root's tag, registers itself on the root
 * and schedules a first rebind. dirtyFlags is the only state: invalidateAll sets it to 1,
 * executeBindings resets it to 0 and hasPendingBindings tests it, all under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class BuildingStatusBinding extends BaseItemBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 0 belongs to the root view, so mapped ids start at slot 1 and the array length
        // passed to mapBindings is 3.
        viewIdMap.put(R.id.tv_building, 1);
        viewIdMap.put(R.id.tv_building_status, 2);
    }

    public BuildingStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 3, null, viewIdMap));
    }

    private BuildingStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
