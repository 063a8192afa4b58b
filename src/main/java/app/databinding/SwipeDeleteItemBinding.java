/*
 * Binds a swipe-to-delete list item: a SwipeRevealLayout with delete and confirm-delete texts, a
 * ConstraintLayout row, and left and right views, under a ConstraintLayout root. No variables or
 * fields are observed, so binding passes only set and clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class SwipeDeleteItemBinding extends BaseItemBinding  {


    /**
     * View ids fill slots 1 to 7; slot 0 is the root, found by its layout tag.
     */
    public static final SparseIntArray VIEW_ID_INDEXES;
    static {
        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(R.id.tv_blank, 1);
        VIEW_ID_INDEXES.put(R.id.swipe_layout, 2);
        VIEW_ID_INDEXES.put(R.id.tv_delete, 3);
        VIEW_ID_INDEXES.put(R.id.tv_confirm_delete, 4);
        VIEW_ID_INDEXES.put(R.id.view_skill, 5);
        VIEW_ID_INDEXES.put(R.id.tv_left, 6);
        VIEW_ID_INDEXES.put(R.id.iv_right, 7);
    }


    public long mDirtyFlags = -1L;

    public SwipeDeleteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots, no included layouts, nothing observed.
        this(bindingComponent, root, 0, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_ID_INDEXES));
    }
    private SwipeDeleteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , Object[] bindings) {
        // Arguments follow the base constructor, not slot order: right view (7), swipe layout (2),
        // blank (1), confirm delete (4), delete (3), left text (6), row (5).
        super(bindingComponent, root, localFieldCount
                , (android.widget.TextView) bindings[7]
                , (com.mitano.employee.widget.swipelayout.SwipeRevealLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag and marks a full rebind.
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
        // Returns true for any id without storing the value.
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
        return false;
    }
}
