/*
 * Binds a swipe-to-delete row: a SwipeRevealLayout with a blank area, a delete text and a
 * confirm-delete text, plus a skill card with a left text and a right image, all under a
 * ConstraintLayout root passed to BaseItemBinding. Seven IDs fill slots 1 to 7, and the
 * constructor passes them in the superclass's parameter order. No variables are bound, so
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class SwipeDeleteItemBindingImpl extends BaseItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        
        // The view_skill, tv_left and iv_right IDs are the same as in SkillItemBindingImpl, so
        // this row holds the same card views, here in slots 5 to 7.
        sViewsWithIds.put(R.id.tv_blank, 1);
        sViewsWithIds.put(R.id.swipe_layout, 2);
        sViewsWithIds.put(R.id.tv_delete, 3);
        sViewsWithIds.put(R.id.tv_confirm_delete, 4);
        sViewsWithIds.put(R.id.view_skill, 5);
        sViewsWithIds.put(R.id.tv_left, 6);
        sViewsWithIds.put(R.id.iv_right, 7);
    }

    public long mDirtyFlags = -1L;

    public SwipeDeleteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: root 0 and the seven IDs above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SwipeDeleteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: right image from slot 7 first, then swipe layout
        // 2, blank text 1, confirm-delete 4, delete 3, left text 6 and card 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.mitano.employee.widget.swipelayout.SwipeRevealLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) { 
        default: 
            return false;
        }
    }
}
