/*
 * Binds a layout whose ConstraintLayout root includes the common toolbar and holds a RecyclerView,
 * and exposes both through SimpleListBinding2. mapBindings returns three slots: the root, the
 * toolbar's ToolbarBinding built from the includes table, and rv_list found through viewIds. Since
 * the toolbar is a contained binding, every invalidation, pending check and execution is forwarded
 * to it. No variables exist, so this binding's dirtyFlags only mark full invalidation or a toolbar
 * change notice.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class ToolbarRecyclerBinding extends SimpleListBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        // The 3 must match the array size passed to mapBindings. setIncludes says slot 0 contains
        // the toolbar_layout_common include, whose binding lands in slot 1.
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

    public ToolbarRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private ToolbarRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (app.databinding.ToolbarBinding) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers the included toolbar binding as a child of this one before the initial
        // invalidateAll, which invalidates the toolbar as well.
        setContainedBinding(this.toolbar);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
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
        // A clean parent still reports pending work while the toolbar has bindings it has not yet
        // executed.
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
    // Executes the toolbar's bindings after this binding's flags are reset, so a single call
    // settles both layouts.
    executeBindingsOn(toolbar);
    }
}
