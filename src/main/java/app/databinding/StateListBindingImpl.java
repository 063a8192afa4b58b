/*
 * Binds a screen of a MultiStateView, a RecyclerView and an included toolbar layout whose binding
 * is nested as a child. Invalidating and executing are forwarded to the toolbar, and pending work
 * is reported if either binding is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.loganservice.employee.R;

public class StateListBindingImpl extends RecyclerStateBinding3  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the four binding slots; the include entry says the root at slot 0 contains one
        // included layout, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0,
                new String[] {"toolbar_layout_common"},
                new int[] {1},
                new int[] {R.layout.toolbar_layout_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stateView, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }

    public long mDirtyFlags = -1L;

    public StateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observed field 0 for the toolbar binding, which is
        // the id handled in onFieldChange.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[3]
                , (MultiStateView) bindings[2]
                , (ToolbarBinding) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // link the included toolbar binding back to this binding
        ViewDataBinding toolbar = this.toolbarLayout;
        if (toolbar != null) {
            setContainedBinding(toolbar);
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
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(toolbarLayout);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // invalidateAll uses the bit value 2, kept apart from the bit value 1 that
            // onFieldChange sets for toolbar changes. For example, a full invalidation followed by
            // a toolbar change leaves 3, and executeBindings resets it to 0.
            mDirtyFlags = 2;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ToolbarBinding toolbar = (ToolbarBinding) object;
                // field id 0 means every property of the included toolbar changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                // Any other field id from the toolbar is ignored and reported as no change.
                return false;
        }
        return false;
    }

}
