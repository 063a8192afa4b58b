/*
 * Binds a ConstraintLayout root holding two RelativeLayouts, two TextViews and an ImageView, and
 * hands the five views to IconTextBinding. The array size of 6 covers the root at index 0 plus the
 * five ids mapped below. With no variables, the binding only records dirtiness: invalidateAll sets
 * dirtyFlags and requests a rebind, and executeBindings resets the flags without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.loganservice.employee.R;

public class DrawViewBinding extends IconTextBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rlTop, 1);
        viewIds.put(R.id.tvCancel, 2);
        viewIds.put(R.id.tvDone, 3);
        viewIds.put(R.id.rlDrawView, 4);
        viewIds.put(R.id.ivShow, 5);
    }
    // 0x1: everything invalidated
    public long dirtyFlags = -1L;

    public DrawViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }
    private DrawViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the array index: ivShow is mapped
        // to slot 5 yet comes first, and rlDrawView (slot 4) comes before rlTop (slot 1).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starting fully dirty means the scheduled executeBindings runs once, after which
        // hasPendingBindings reports false until the next invalidation.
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
