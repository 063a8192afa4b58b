/*
 * Binds a root ConstraintLayout with a tips text, a SwipeRefreshLayout and a RecyclerView onto
 * RefreshListBinding. No fields are observed and no expressions are bound, so the class only
 * tracks a pending-invalidation flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.loganservice.employee.R;

public class RefreshListBinding2 extends RefreshListBinding  {

    public static final SparseIntArray sViewIds;
    static {
        // Slots are tv_tips 1, sfl_list 2 and rv_list 3, with the root at 0, for 4 in all.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_tips, 1);
        sViewIds.put(R.id.sfl_list, 2);
        sViewIds.put(R.id.rv_list, 3);
    }
    public long mDirtyFlags = -1L;

    public RefreshListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
    }
    private RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in reverse slot order: list 3, refresh layout 2, tips 1. The root is not passed,
        // only cleared of its mapping tag.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (TextView) bindings[1]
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
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that executeBindings and invalidateAll use, so a
        // concurrent write or reset is seen consistently.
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
