/*
 * Binds a small layout whose root LinearLayout holds one RecyclerView, passing both to
 * LinearListBinding as contentLayout and the list. It has no variables or observed fields.
 * invalidateAll sets the lone dirty bit 0x1 and requests a rebind, hasPendingBindings reports that
 * bit, and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

public class EventDescriptionBinding2
        extends LinearListBinding {

    /**
     * Only one id is mapped, the event-description list, to slot 1; slot 0 is the root found by
     * mapBindings itself.
     */
    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.loganservice.employee.R.id.rl_event_description, 1);
    }

    public EventDescriptionBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                                    View root) {
        // Two slots, root and the mapped list, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null,
                viewIds));
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    private EventDescriptionBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                                     View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, so contentLayout and the root view are the same object
        // here.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // Clears the tag on the root layout now that it sits in the array; the root then carries
        // this binding under the dataBinding key.
        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial all-ones value, leaving 0x1 as the only pending bit.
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
        // With no observed fields, every field change returns false.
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
        synchronized (this) {
            // Nothing is bound, so the pass just drops the pending bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
