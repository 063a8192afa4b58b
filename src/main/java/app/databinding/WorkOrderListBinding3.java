/*
 * Binds a ConstraintLayout that includes the shared toolbar layout and holds a ClearEditText
 * search field, a SwipeRefreshLayout and a RecyclerView, observing the included ToolbarBinding as
 * local field 0. mDirtyFlags uses 2 for a full rebind and 1 for a toolbar change. invalidateAll,
 * hasPendingBindings and executeBindings each also act on the toolbar binding, so the two are
 * refreshed and checked together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.loganservice.employee.R;
import com.mitano.employee.widget.ClearEditText;

public class WorkOrderListBinding3 extends RefreshSearchBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // toolbar_layout_common is included under the root at slot 1; workOrder_search, sfl_list
        // and rv_list take slots 2, 3 and 4, giving 5 slots.
        includedLayouts.setIncludes(0, new String[]{"toolbar_layout_common"}, new int[]{1}, new int[]{R.layout.toolbar_layout_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.workOrder_search, 2);
        sViewsWithIds.put(R.id.sfl_list, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }

    public WorkOrderListBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    private WorkOrderListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3], (ToolbarBinding) bindings[1], (ClearEditText) bindings[2]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        if (this.toolbar != null) {
            // As a contained binding, the toolbar sends its rebind requests through this binding
            // instead of scheduling them on its own.
            this.setContainedBinding(this.toolbar);
        }

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after the lock is released; a toolbar with pending work makes this true even
        // when the local flags are 0.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // local field 0 is the included toolbar binding
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBinding toolbarBinding = (ToolbarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                // ORs in value 1 so bits already set stay set: from 0 the flags become 1, and from
                // 2 they become 3.
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }
}
