/*
 * Binds a list screen with an included toolbar, a tip row, a tip label, a MultiStateView and a
 * RecyclerView: mapBindings fills 6 slots and the constructor passes them to
 * AbstractListStateBinding in its own order. dirtyFlags tracks work for this binding and the
 * toolbar together: invalidateAll stores 2 and invalidates the toolbar, a toolbar notice with
 * field id 0 ORs in 1, hasPendingBindings checks both, and executeBindings clears the flags before
 * running the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class StateListBinding3 extends AbstractListStateBinding {
    public long dirtyFlags = -1;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, toolbar binding 1 from the include under the root, and the four ids
        // below in slots 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[] {"toolbar_layout_common"}
                , new int[] {1}
                , new int[] {R.layout.toolbar_layout_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tv_tip, 2);
        sViewsWithIds.put(R.id.tv_area_tip, 3);
        sViewsWithIds.put(R.id.stateView, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
    }



    public StateListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StateListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: tip row 2, list 5, state view 4,
        // toolbar 1, tip label 3.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.kennyc.view.MultiStateView) bindings[4]
                , (ToolbarBinding) bindings[1]
                , (android.widget.TextView) bindings[3]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // link the included toolbar back to this binding
        ViewDataBinding toolbar = this.toolbarLayout;
        // Registering the toolbar as contained routes its rebind requests through this binding.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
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
        // Example: own flags 0 but the toolbar still pending gives true here.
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
                        // From 2 after construction this yields 3; repeating it keeps 3 since the
                        // bit is already set.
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
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
}
