/*
 * Binds a ConstraintLayout root that includes the common toolbar layout and holds a LinearLayout
 * and a RecyclerView, exposed through AbstractListBinding. Through the includes table, mapBindings
 * wraps the included toolbar in a ToolbarBinding at slot 1, and viewIds place ll_root and rv_list
 * in slots 2 and 3. The toolbar is registered as a contained binding, and invalidateAll,
 * hasPendingBindings and executeBindings each forward to it, so parent and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class RootListBinding extends AbstractListBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        // Sized 4 to match the binding array. setIncludes records that the view at slot 0 contains
        // one toolbar_layout_common include whose binding goes to slot 1.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(
            0,
                new String[] {"toolbar_layout_common"},
                new int[] {1},
                new int[] {R.layout.toolbar_layout_common});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_root, 2);
        viewIds.put(R.id.rv_list, 3);
    }
    // 0x1: the included toolbar changed, 0x2: everything invalidated
    public long dirtyFlags = -1L;

    public RootListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private RootListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field; a change reported on it arrives in
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (app.databinding.ToolbarBinding) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Attaches the toolbar binding as a child of this one before invalidateAll below, which
        // invalidates the toolbar as well.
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
            // fieldId 0 stands for any property change on the toolbar. OR-ing keeps the other bit,
            // so a notice after invalidation turns 0x2 into 0x3 until executeBindings clears it.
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
