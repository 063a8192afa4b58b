/*
 * Binds a root ConstraintLayout with a left text view and a right image onto CardBaseBinding; it
 * observes nothing, so mDirtyFlags only records whether an invalidation is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.loganservice.employee.R;

public class LeftRightBinding extends CardBaseBinding  {

    public static final SparseIntArray sViewIds;
    static {
        // tv_left goes to slot 1 and iv_right to slot 2; the root fills slot 0.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_left, 1);
        sViewIds.put(R.id.iv_right, 2);
    }
    public long mDirtyFlags = -1L;

    public LeftRightBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
    }
    private LeftRightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as image 2, text 1, root 0, so unlike in sibling bindings the root is handed to
        // the superclass as well.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the mapping tag on the inherited rootLayout view.
        rootLayout.setTag(null);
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
                // There is nothing to bind, so running the bindings only resets the flag that
                // hasPendingBindings reads.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
