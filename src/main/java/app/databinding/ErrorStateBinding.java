/*
 * Binds an error state view made of an image, an error text and a retry text under a
 * ConstraintLayout root. Nothing is observed and no variables are bound, so a binding pass only
 * sets and clears one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class ErrorStateBinding extends ListNextBaseBinding  {


    /**
     * View ids fill slots 1 to 3; slot 0 is the root, found by its layout tag.
     */
    public static final SparseIntArray VIEW_ID_INDEXES;
    static {
        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(R.id.iv_error, 1);
        VIEW_ID_INDEXES.put(R.id.tv_error, 2);
        VIEW_ID_INDEXES.put(R.id.tv_error_retry, 3);
    }


    public long mDirtyFlags = -1L;

    public ErrorStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots in total, with no included layouts and no observed fields.
        this(bindingComponent, root, 0, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_ID_INDEXES));
    }
    private ErrorStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , Object[] bindings) {
        // Slot 0 is not passed to the base class; it is only used to clear its tag after mapping.
        super(bindingComponent, root, localFieldCount
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single full-rebind bit, so hasPendingBindings stays true until executeBindings
            // resets the flags to 0.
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is declined.
        return false;
    }
}
