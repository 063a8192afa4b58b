/*
 * Binds a log section made of a LinearLayout root holding a title text and a list, passed to
 * ListContainerBaseBinding as rootLayout, the list and the text. It has no variables or observed
 * fields, so its only dirty state is bit 0x1: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

public class MoreLogsBinding
        extends ListContainerBaseBinding {

    /**
     * The text and the list take slots 1 and 2; slot 0 is the root.
     */
    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.loganservice.employee.R.id.tv_more_logs, 1);
        viewIds.put(com.loganservice.employee.R.id.rv_list, 2);
    }

    public MoreLogsBinding(androidx.databinding.DataBindingComponent bindingComponent,
                           View root) {
        // Three slots, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null,
                viewIds));
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    private MoreLogsBinding(androidx.databinding.DataBindingComponent bindingComponent,
                            View root, Object[] bindings) {
        // The list at slot 2 is passed before the text at slot 1, following the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // rootLayout is slot 0, the root itself; its tag is cleared before the root stores this
        // binding under the dataBinding key.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with the single full-rebind bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report returns false.
        switch (localFieldId) {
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
        // Clearing the bit is the whole pass; nothing else is bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
