/*
 * Binds a list layout whose root ConstraintLayout includes the common toolbar and holds a
 * MultiStateView, a RecyclerView and a next label. The constructor maps five slots, hands the
 * views to RecyclerStateBinding and links the toolbar as a contained binding. A dirty word under
 * this object's lock holds a toolbar-change bit and a full-invalidation bit. executeBindings
 * clears it and then runs the toolbar's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.loganservice.employee.R;

public class StateListBinding5 extends RecyclerStateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 5 matches the slot count. The toolbar include is attached under slot 0 and lands in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout_common"}, new int[] {1}, new int[] {R.layout.toolbar_layout_common});
        // The state view, list and next label take slots 2, 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stateView, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.tv_next, 4);
    }
    /**
     * 0x1 marks a toolbar change and 0x2 a full invalidation. The constructor's invalidateAll
     * replaces -1.
     */
    public long mDirtyFlags = -1L;

    public StateListBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root and fills a five-element array by slot index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StateListBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar binding is the single observed local field, with id 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (MultiStateView) bindings[2]
            , (ToolbarBinding) bindings[1]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Connects the toolbar binding so its change notices call onFieldChange here.
        setContainedBinding(this.toolbarLayout);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarBinding ToolbarLayout, int fieldId) {
        // Only the catch-all id 0 (BR._all) sets bit 0x1. Any other id leaves the flags unchanged
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // The reset happens under the lock so it cannot interleave with onChangeToolbarLayout
        // setting a bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent with a dirty toolbar still reports pending work.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 replaces any toolbar bit. The toolbar is invalidated and a rebind is
            // scheduled.
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

}
