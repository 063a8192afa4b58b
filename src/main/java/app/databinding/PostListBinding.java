/*
 * Binds a post list screen with an included toolbar, a state view, a tip row, a RecyclerView and a
 * bottom bar holding an add area and a next text. Construction maps 10 slots, clears the root tag,
 * registers the toolbar as a child and invalidates. Invalidation, pending checks and execution are
 * forwarded to the toolbar, whose changes under local id 0 set bit 0x1, while 0x2 marks a full
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class PostListBinding extends HandleFragmentContentBinding  {

    /**
     * Ten slots; the root in slot 0 hosts the toolbar include, stored in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDE_LAYOUTS =
            new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray VIEW_ID_INDEXES;
    static {
        INCLUDE_LAYOUTS.setIncludes(
                0,
                new String[] {"toolbar_layout_common"},
                new int[] {1},
                new int[] {R.layout.toolbar_layout_common});
        // View ids fill slots 2 to 9 and must match the casts below.
        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(R.id.stateView, 2);
        VIEW_ID_INDEXES.put(R.id.post_constraint_layout, 3);
        VIEW_ID_INDEXES.put(R.id.ll_tv_tip, 4);
        VIEW_ID_INDEXES.put(R.id.tv_tip, 5);
        VIEW_ID_INDEXES.put(R.id.rv_list, 6);
        VIEW_ID_INDEXES.put(R.id.ll_bottom, 7);
        VIEW_ID_INDEXES.put(R.id.rl_add, 8);
        VIEW_ID_INDEXES.put(R.id.tv_next, 9);
    }


    public long mDirtyFlags = -1L;

    public PostListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, the toolbar under id 0.
        this(bindingComponent, root, 1, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDE_LAYOUTS, VIEW_ID_INDEXES));
    }
    private PostListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , Object[] bindings) {
        // Arguments follow the base constructor's order: bottom bar (7), tip row (4), constraint
        // layout (3), add area (8), list (6), state view (2), toolbar (1), next text (9), tip text
        // (5).
        super(bindingComponent, root, localFieldCount
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.kennyc.view.MultiStateView) bindings[2]
                , (app.databinding.ToolbarBinding) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // the included toolbar reports its changes to this binding
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit, kept apart from the toolbar change bit 0x1.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its first pass also runs.
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work makes this binding pending even with its own flags at 0.
        if (toolbar.hasPendingBindings()) {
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
        synchronized (this) {
            // Flags are cleared before the toolbar runs, so changes reported during its pass set a
            // new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A report from local id 0 with fieldId 0 turns flags 0 into 0x1 and returns true; every
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
