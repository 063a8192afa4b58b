/*
 * Holds a ClearEditText and a RecyclerView found by id, plus a binding for an included toolbar,
 * inside a ConstraintLayout root, and passes them to SearchBinding. mapBindings fills a four-slot
 * array with the root in slot 0 and the toolbar binding in slot 1. The toolbar is registered as a
 * contained binding. invalidateAll invalidates it too, hasPendingBindings also asks it, and
 * executeBindings runs it after clearing this binding's flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;
import com.mitano.employee.widget.ClearEditText;

public class SearchListBinding3 extends SearchBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // The include is declared inside the root in slot 0, and its binding is stored in slot 1,
        // the only slot not listed in viewIdMap.
        includedLayouts.setIncludes(0, new String []{"toolbar_layout_common"},
            new int[]{1},
            new int[]{R.layout.toolbar_layout_common});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.et_search, 2);
        viewIdMap.put(R.id.rv_list, 3);
    }

    public SearchListBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private SearchListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            1
            , (ClearEditText) bindings[2]
            , (RecyclerView) bindings[3]
            , (ToolbarBinding) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding toolbarBinding = this.toolbar;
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
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are 0, pending work in the included toolbar still
        // counts, because executeBindings would run it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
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
     * Handles changes reported for local field 0. fieldId 0 sets bit 0x1 and returns true, which
     * tells ViewDataBinding to request a rebind; any other fieldId returns false.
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
