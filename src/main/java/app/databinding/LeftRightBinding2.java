/*
 * Binds a row with a left TextView and a right ImageView under a ConstraintLayout root, and passes
 * both views to BaseItemBinding. The three-slot array holds the root at 0, tv_left at 1 and
 * iv_right at 2, and the superclass receives slot 2 before slot 1. No variables exist, so
 * setVariable accepts any id without storing it and executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.loganservice.employee.R;

public class LeftRightBinding2 extends BaseItemBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_left, 1);
        viewIds.put(R.id.iv_right, 2);
    }
    // 0x1: everything invalidated
    public long dirtyFlags = -1L;

    public LeftRightBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 must exceed the highest index in viewIds, so that mapBindings has a slot for
        // iv_right at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }
    private LeftRightBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so that DataBindingUtil.getBinding can return it from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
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
            this.dirtyFlags = 0;
        }
    }
}
