/*
 * Binds a list screen with a common toolbar include, a multi-state view, a list and a "next" text.
 * The root contains the included toolbar layout, whose binding lands in slot 1. The constructor
 * adopts that toolbar binding as contained, so toolbar changes reach `onFieldChange` as field 0
 * and set bit 0x1. `invalidateAll` sets 0x2, invalidates the toolbar and requests a rebind.
 * `executeBindings` clears the flags and runs the toolbar's pending bindings, and
 * `hasPendingBindings` checks both bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.loganservice.employee.R;

public class ListWithNextBinding extends RecyclerMultiStateTextBinding {
    /**
     * Describes which layouts are included in which parent slot, for `mapBindings`.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The id-to-slot map for this layout's own views, created in the first static block.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 5 to match the binding array length.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view in slot 0 (the root) includes `toolbar_layout_common`, whose binding goes to
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_layout_common"}, new int[]{1}, new int[]{R.layout.toolbar_layout_common});
        // Created here because the next static block fills it. Static blocks run in source order,
        // so swapping them would put into a null map.
        sViewsWithIds = new SparseIntArray();
    }

    static {
        // Slots 2 to 4 are the state view, the list and the next text; slot 1 is left for the
        // include.
        sViewsWithIds.put(R.id.stateView, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.tv_next, 4);
    }


    /**
     * -1 sets every bit until the constructor calls `invalidateAll`.
     */
    public long mDirtyFlags = -1;

    public ListWithNextBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: root 0, toolbar include 1 and views 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListWithNextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count of 1 gives the toolbar field id 0. Views go as list (3), state
        // view (2), toolbar binding (1) and next text (4).
        super(bindingComponent, root, 1,
                ((RecyclerView) bindings[3]),
                ((MultiStateView) bindings[2]),
                ((ToolbarBinding) bindings[1]),
                ((TextView) bindings[4]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // make this binding the container of the included toolbar binding
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }
        // Registers this binding on the root, after the toolbar has been adopted.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Also invalidates the toolbar binding, so both start out pending.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mExecutionId) {
        // Field id 0 is the toolbar; any other id is ignored.
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar((ToolbarBinding) object, mExecutionId);
            }
        }
        return false;
    }

    /**
     * Here `fieldId` is the property id that changed inside the toolbar binding, not the local
     * field id.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // ORs in bit 0x1 so any 0x2 set by `invalidateAll` is kept.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts and discards any variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears this binding's flags before running the toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        // Runs the included toolbar's bindings if they are pending, so one rebind here covers
        // both.
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first; the included toolbar is consulted only if
        // they are clear.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar that still has pending bindings makes this binding pending too.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit, separate from the 0x1 toolbar-change bit.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included toolbar as well, so its views are rebound in the same pass.
        this.includedBinding.invalidateAll();
        // Requested after both bindings are marked dirty.
        requestRebind();
    }
}
