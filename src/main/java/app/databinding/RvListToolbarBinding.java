/*
 * Binds a list screen with an included common toolbar: mapBindings fills 3 slots (root 0, toolbar
 * binding 1, rv_list 2) and the constructor forwards the list and toolbar to RvToolbarBaseBinding,
 * which stores them. The dirtyFlags word covers both bindings: invalidateAll sets 2 and
 * invalidates the toolbar, a toolbar notice ORs in 1, hasPendingBindings reports this binding's
 * flags or the toolbar's, and executeBindings clears the flags then runs the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class RvListToolbarBinding extends RvToolbarBaseBinding {
    /**
     * -1 sets all bits until the constructor's invalidateAll stores 2.
     */
    public long dirtyFlags = -1;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[] {"toolbar_layout_common"}
                , new int[] {1}
                , new int[] {R.layout.toolbar_layout_common});
        // Only rv_list needs an id entry; slot 1 belongs to the include, not to a view id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 2);
    }



    public RvListToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RvListToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (ToolbarBinding) bindings[1]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // link the included toolbar back to this binding
        ViewDataBinding toolbar = this.toolbarLayout;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        // Tagging the root lets the binding be looked up from the view afterwards.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2;
        }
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
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are 0.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarBinding Toolbarbinding, int fieldId) {
        if (fieldId == 0) {
                // mark the included toolbar as dirty
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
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
        synchronized(this) {
            // Clearing before the toolbar runs means a notice arriving during that run sets a new
            // bit rather than being lost.
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
}
