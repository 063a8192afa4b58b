/*
 * Binds a ConstraintLayout root holding an included common toolbar, a MultiStateView and a
 * RecyclerView, and passes them to MultiStateListBinding2, which exposes the toolbar as
 * toolbarLayout. mapBindings uses the includes table to put a ToolbarBinding in slot 1, and
 * viewIds put stateView and rv_list in slots 2 and 3. This binding owns no variables: its
 * dirtyFlags only track invalidation and toolbar change notices, and each lifecycle call is also
 * forwarded to the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class StateToolbarListBinding extends MultiStateListBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(
            0,
                new String[] {"toolbar_layout_common"},
                new int[] {1},
                new int[] {R.layout.toolbar_layout_common});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.stateView, 2);
        viewIds.put(R.id.rv_list, 3);
    }
    // 0x1: the included toolbar changed, 0x2: everything invalidated
    public long dirtyFlags = -1L;

    public StateToolbarListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private StateToolbarListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature, so the RecyclerView (slot 3) comes before the
        // MultiStateView (slot 2), followed by the toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.kennyc.view.MultiStateView) bindings[2]
            , (app.databinding.ToolbarBinding) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.toolbarLayout);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidates the child too, so that a full refresh also rebinds the included toolbar and
        // not just this layout's flags.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work whenever the included toolbar is dirty, even when this binding's
        // own flags are 0.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.ToolbarBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    // Runs the toolbar's pending bindings after clearing this binding's flags, so a single
    // executeBindings call settles both.
    executeBindingsOn(toolbarLayout);
    }
}
