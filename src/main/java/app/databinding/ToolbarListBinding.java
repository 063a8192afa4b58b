/*
 * Binds a ConstraintLayout root holding an included common toolbar and a RecyclerView, and passes
 * both to RecyclerListBinding2. The three-slot array from mapBindings has the root at 0, the
 * ToolbarBinding built from the includes table at 1, and rv_list at 2. Because the toolbar is
 * registered as a contained binding, invalidateAll, hasPendingBindings and executeBindings each
 * act on it too. This binding's own dirtyFlags only record invalidation and toolbar change
 * notices.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class ToolbarListBinding extends RecyclerListBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        // Sized 3 to match the binding array. setIncludes records that slot 0 holds one
        // toolbar_layout_common include whose binding fills slot 1.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(
            0,
                new String[] {"toolbar_layout_common"},
                new int[] {1},
                new int[] {R.layout.toolbar_layout_common});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rv_list, 2);
    }
    // 0x1: the included toolbar changed, 0x2: everything invalidated
    public long dirtyFlags = -1L;

    public ToolbarListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private ToolbarListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (app.databinding.ToolbarBinding) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.toolbar);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating the toolbar along with this binding makes a full refresh reach the included
        // layout too.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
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
            // fieldId 0 covers any property change on the toolbar. OR-ing keeps the other bit, so
            // 0x2 plus a notice gives 0x3.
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
    executeBindingsOn(toolbar);
    }
}
