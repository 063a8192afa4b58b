/*
 * Binds a confirm-list screen whose layout includes a common toolbar binding above a content area
 * with a tip text, a list and an OK button. The constructor maps seven slots, casts them into
 * BaseListBinding's fields, registers the toolbar as a contained binding and starts a full rebind.
 * Bit 0x1 tracks toolbar changes and bit 0x2 a full rebind; invalidation, pending checks and
 * execution are all forwarded to the toolbar.
 */
package app.databinding;

import android.view.View;

public class ListConfirmBinding
        extends BaseListBinding {

    /**
     * One include: the toolbar layout directly under the root.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

    public static final android.util.SparseIntArray viewIds;

    static {
        // Seven slots: root, toolbar and five id-mapped views.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(
                0, new String[]{"toolbar_layout_common"},
                new int[]{1}, new int[]{com.loganservice.employee.R.layout.toolbar_layout_common});
        // The id-mapped views take slots 2 to 6, after the toolbar's slot 1.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.loganservice.employee.R.id.ll_content, 2);
        viewIds.put(com.loganservice.employee.R.id.tv_tip, 3);
        viewIds.put(com.loganservice.employee.R.id.rv_list, 4);
        viewIds.put(com.loganservice.employee.R.id.rv_ok, 5);
        viewIds.put(com.loganservice.employee.R.id.tv_ok, 6);
    }

    public ListConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent,
                              View root) {
        // mapBindings fills the seven slots using both the include table and the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes,
                viewIds));
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    private ListConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // 1 local field, the toolbar; the slots are passed in BaseListBinding's parameter order,
        // for example slot 5, the OK container, is the third argument.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (app.databinding.ToolbarBinding) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers the toolbar only if the include produced one, so its rebind requests run
        // through this binding.
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; the toolbar's bit 0x1 is cleared by this assignment.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full rebind refreshes the included layout as well.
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
        // Own bits are checked first, then the toolbar's pending work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(app.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only fieldId 0 from the toolbar marks bit 0x1; with the full-rebind bit already
                // set, the flags become 0x3.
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
        synchronized (this) {
            // Clearing before running the toolbar keeps a change reported during the pass from
            // being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
