/*
 * Binds a refreshable list layout: a root ConstraintLayout holding a NestedScrollView, a
 * SwipeRefreshLayout and a RecyclerView, all found by id and passed to the superclass. It has no
 * variables, included layouts or observed fields, so the dirty flags only record whether a rebind
 * is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.loganservice.employee.R;

public class RefreshListBinding4 extends AbstractRefreshBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The ids fill slots 1 to 3. Slot 0 is the root, so mapBindings is asked for four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsl_view, 1);
        sViewsWithIds.put(R.id.sfl_list, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll reduces it to the single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public RefreshListBinding4(DataBindingComponent bindingComponent, View view) {
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(
                        bindingComponent, view, 4, null, sViewsWithIds));
    }

    private RefreshListBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 0, because nothing is observed; this matches onFieldChange, which
        // returns false on every path.
        super(
                bindingComponent,
                view,
                0,
                (NestedScrollView) bindings[1],
                (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // No view values are bound, so clearing the flag is the whole rebind.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True exactly when invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object o, int result) {
        switch (index) {
            case 0:
                return false;
        }
        return false;
    }
}
