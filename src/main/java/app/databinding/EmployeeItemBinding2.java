/*
 * Binds a list-item layout that has no variables and observes no fields. The public constructor
 * walks the inflated tree with mapBindings, and the private one casts the array slots into the
 * base class's views, tags the root with this binding and schedules a first rebind. The single
 * dirty bit 0x1 set by invalidateAll is the only flag in use: hasPendingBindings reports it, and
 * executeBindings just clears it, as nothing else is bound here.
 */
package app.databinding;

import android.view.View;

public class EmployeeItemBinding2
        extends BaseItemBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills; slot 0 is the
     * root, so the ids use slots 1 to 7.
     */
    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.loganservice.employee.R.id.view_line, 1);
        viewIds.put(com.loganservice.employee.R.id.iv_icon, 2);
        viewIds.put(com.loganservice.employee.R.id.iv_cover, 3);
        viewIds.put(com.loganservice.employee.R.id.tv_name, 4);
        viewIds.put(com.loganservice.employee.R.id.tv_status, 5);
        viewIds.put(com.loganservice.employee.R.id.tv_job, 6);
        viewIds.put(com.loganservice.employee.R.id.iv_online, 7);
    }

    public EmployeeItemBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                                View root) {
        // 8 is the slot count, the root plus seven ids; null means the layout has no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null,
                viewIds));
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    private EmployeeItemBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order (slot 3 goes
        // first, slot 1 last); 0 local fields because nothing is observed.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[1]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding tag lets the library find the binding again
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The all-ones field initializer runs right after super returns, so this call from the
            // constructor replaces it with the single full-rebind bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that writes the flags, so a concurrent invalidateAll or
            // executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change report returns false and nothing is
        // marked dirty.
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
            // Clearing the bit is the whole binding pass; after it, hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
