/*
 * Maps a layout with an included toolbar, a MultiStateView and a RecyclerView onto
 * ListStateBinding. The private constructor casts the mapped slots, makes the toolbar a contained
 * binding and invalidates both bindings. mDirtyFlags holds two bits, 0x2 from invalidateAll and
 * 0x1 from toolbar changes. hasPendingBindings reports true if either bit is set or the toolbar
 * has work, and executeBindings clears the bits and runs the toolbar, having no expressions of its
 * own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.loganservice.employee.R;

public class StateListBinding extends ListStateBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    static {
        // Four slots: root 0, toolbar include 1, stateView 2, rv_list 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0
            , new String[] {"toolbar_layout_common"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_layout_common});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.stateView, 2);
        sViewIds.put(R.id.rv_list, 3);
    }
    public long mDirtyFlags = -1L;

    public StateListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }
    private StateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the toolbar, which onFieldChange handles as id
        // 0; arguments run list 3, state view 2, toolbar 1.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (MultiStateView) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // the included toolbar reports its changes to this binding
        ViewDataBinding toolbarLayout = this.toolbarLayout;
        if (toolbarLayout != null) {
            setContainedBinding(toolbarLayout);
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
        // Flushes the toolbar's pending bindings in the same pass, so the two bindings stay in
        // step.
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
            mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar too means a full rebind refreshes the included toolbar as well
        // as this binding.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar(((ToolbarBinding) object), fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1 and returns true; other ids return false and leave the flags
     * unchanged.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbarLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
