/*
 * Binds a ConstraintLayout root and the toolbar included in it, passing the toolbar binding to
 * SimpleBaseBinding as its single view argument. No viewIdMap is given, so mapBindings fills a
 * two-slot array from the root and the include alone. The toolbar binding is read back from the
 * primary field, cast to ToolbarBinding and registered as a contained binding. After that it is
 * invalidated, checked and executed along with this binding's own dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class ToolbarOnlyBinding extends SimpleBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public long dirtyFlags = -1;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        includedLayouts.setIncludes(0, new String []{"toolbar_layout_common"},
            new int[]{1},
            new int[]{R.layout.toolbar_layout_common});
    }

    public ToolbarOnlyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 2, includedLayouts, null));
    }

    private ToolbarOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            1
            , (ToolbarBinding) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding toolbarBinding = (ToolbarBinding) this.primary;
        if (toolbarBinding != null) {
            // mark this binding as the container of the included toolbar binding
            setContainedBinding(toolbarBinding);
        }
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
            this.dirtyFlags = 0;
        }
        executeBindingsOn((ToolbarBinding) primary);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (((ToolbarBinding) primary).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 records a full invalidation and onChangeToolbar adds bit 0x1, so both
            // together give 3; executeBindings clears any of these back to 0.
            dirtyFlags = 2;
        }
        ((ToolbarBinding) primary).invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from the toolbar marks this binding dirty. Returning true there lets
     * ViewDataBinding request a rebind, and other ids return false.
     */
    private boolean onChangeToolbar(ToolbarBinding binding, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1;
                }
            return true;
        }
        return false;
    }
}
