/*
 * Binds a task detail layout: a content LinearLayout holding a to-do text, a content text, a
 * question list and a picture list, all passed to ListContainerBaseBinding. It has no variables or
 * observed fields; invalidateAll sets the single dirty bit 0x1 and asks for a rebind,
 * hasPendingBindings reports that bit, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

public class TaskDetailBinding
        extends ListContainerBaseBinding {

    /**
     * Five ids take slots 1 to 5; slot 0 is the root ConstraintLayout, which is not passed to the
     * base class.
     */
    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.loganservice.employee.R.id.ll_content, 1);
        viewIds.put(com.loganservice.employee.R.id.tv_need_do, 2);
        viewIds.put(com.loganservice.employee.R.id.tv_content, 3);
        viewIds.put(com.loganservice.employee.R.id.rv_radio_question, 4);
        viewIds.put(com.loganservice.employee.R.id.rv_pic, 5);
    }

    public TaskDetailBinding(androidx.databinding.DataBindingComponent bindingComponent,
                             View root) {
        // Six slots in total, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null,
                viewIds));
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    private TaskDetailBinding(androidx.databinding.DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        // The base class wants the content layout, then the picture list (slot 5) before the
        // question list (slot 4), then the content text before the to-do text, so the slots run in
        // reverse order after the first.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // After the root's tag is cleared, the root stores this binding under the dataBinding key
        // so the library can find it from the view.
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
        // No observed fields, so every change report returns false.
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
        // The pass only drops the pending bit, since no views are bound from data here.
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
