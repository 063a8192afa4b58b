/*
 * Binds a list screen with an included toolbar above a LinearLayout that holds a RecyclerView.
 * Construction maps four slots, clears the root tag, registers the toolbar as a child and
 * invalidates. Invalidation, pending checks and execution are forwarded to the toolbar, whose
 * changes under local id 0 set bit 0x1, while 0x2 marks a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class RecyclerListBinding3 extends ToolbarListBinding2 {

    /**
     * Four slots; the root in slot 0 hosts the toolbar include, stored in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDE_LAYOUTS =
            new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray VIEW_ID_INDEXES;
    static {
        INCLUDE_LAYOUTS.setIncludes(
                0,
                new String[] {"toolbar_layout_common"},
                new int[] {1},
                new int[] {R.layout.toolbar_layout_common});
        // The container and the list are found by id in slots 2 and 3.
        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(R.id.ll_root, 2);
        VIEW_ID_INDEXES.put(R.id.rv_list, 3);
    }

    public long mDirtyFlags = -1L;

    public RecyclerListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, the toolbar under id 0.
        this(bindingComponent, root, 1, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDE_LAYOUTS, VIEW_ID_INDEXES));
    }
    private RecyclerListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , Object[] bindings) {
        // Order follows the base constructor: container (2), list (3), toolbar (1).
        super(bindingComponent, root, localFieldCount
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (app.databinding.ToolbarBinding) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // the included toolbar reports its changes to this binding
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, kept above the toolbar bit 0x1.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too so its first pass runs.
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar alone makes this binding pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before running the toolbar, so a change it reports during the pass is kept
            // as a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a toolbar report with fieldId 0 turns flags 0 into 0x1 and returns true; other
        // local ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
