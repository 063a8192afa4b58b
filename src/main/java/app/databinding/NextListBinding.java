/*
 * Binds a list layout whose root ConstraintLayout includes the common toolbar and holds a
 * MultiStateView, a RecyclerView and a next label. The constructor maps five slots, passes the
 * typed views to StateListBinding4 and registers the toolbar as a contained binding. mDirtyFlags,
 * guarded by this object's lock, tracks a toolbar-change bit and a full-invalidation bit.
 * executeBindings clears both bits and then runs the toolbar binding's own pending work.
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

public class NextListBinding extends StateListBinding4 {

    /**
     * The toolbar include sits under slot 0, the root, and its binding goes to slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 4 hold the state view, the list and the next label.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout_common"}, new int[] {1}, new int[] {R.layout.toolbar_layout_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stateView, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.tv_next, 4);
    }
    /**
     * 0x1 means the toolbar changed and 0x2 means everything is invalid. invalidateAll in the
     * constructor overwrites the -1 start value.
     */
    public long mDirtyFlags = -1L;

    public NextListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots cover indexes 0 to 4. A slot index of 5 or more in these tables would not fit
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NextListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, is observed as id 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (MultiStateView) bindings[2]
            , (ToolbarBinding) bindings[1]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Without this link, toolbar changes would not reach onFieldChange.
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
        // Only the catch-all field id 0 (BR._all) marks this binding dirty. Any other id returns
        // false.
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
        synchronized(this) {
            // The flags are reset inside the lock, and the toolbar's bindings run outside it.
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
        // The result also reflects the included toolbar, so callers see its pending work here.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full invalidation replaces any earlier bits with 0x2, also invalidates the
            // toolbar, and asks the library to schedule executeBindings.
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

}
