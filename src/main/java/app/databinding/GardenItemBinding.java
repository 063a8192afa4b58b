/*
 * Binds one list item that has a text and two status texts inside a constraint-layout root, with
 * nothing observed. Its constructor maps four slots and hands them to SwipeItemBinding in that
 * class's argument order. After that, the binding only tracks whether its single dirty bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class GardenItemBinding extends SwipeItemBinding {
    public static final android.util.SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers fix which cast each view gets in the private constructor.
        sViewsWithIds.put(R.id.tv_garden, 1);
        sViewsWithIds.put(R.id.garden_not_pass, 2);
        sViewsWithIds.put(R.id.garden_pass, 3);
    }


    public GardenItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private GardenItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the views in slots 2, 3 and 1, then the root in slot 0.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        ((ConstraintLayout) this.itemRoot).setTag(null);
        // Attaches this binding to the root so it can be looked up from the item view.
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
            this.mDirtyFlags = 0;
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
            // Bit 0 is the only flag; requestRebind then schedules executeBindings, which clears
            // it.
            this.mDirtyFlags = 0b1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
