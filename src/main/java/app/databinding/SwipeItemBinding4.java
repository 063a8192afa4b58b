/*
 * Binds a ConstraintLayout root holding a SwipeRevealLayout and four TextViews, and passes the
 * five views to BaseItemBinding. mapBindings fills a six-slot array with the root at 0 and the
 * five ids at 1 to 5. With no variables, setVariable stores nothing, and the only state is
 * dirtyFlags, which invalidateAll raises and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.loganservice.employee.R;

public class SwipeItemBinding4 extends BaseItemBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_blank, 1);
        viewIds.put(R.id.swipe_layout, 2);
        viewIds.put(R.id.tv_delete, 3);
        viewIds.put(R.id.tv_confirm_garden, 4);
        viewIds.put(R.id.tv_name, 5);
    }
    // 0x1: everything invalidated
    public long dirtyFlags = -1L;

    public SwipeItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }
    private SwipeItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not slot numbers: swipe_layout (slot 2) comes
        // first, then tv_blank, tv_confirm_garden, tv_delete and tv_name. The four TextViews are
        // interchangeable to the compiler, so ordering mistakes show up only at runtime.
        super(bindingComponent, root, 0
            , (com.mitano.employee.widget.swipelayout.SwipeRevealLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
