/*
 * Binds a dialog of two buttons and two text views, with two plain View dividers, and has no
 * variables, includes or observed fields. mapBindings fills seven slots from the view ids, and the
 * constructor casts them into the superclass fields. Because nothing is observed, the only state
 * is one dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

/**
 * Concrete half of FourTextBinding for layout dialog_common. Slots: 0 root, 1 tv_title, 2 tv_content, 3 view_line, 4 view_center, 5 tv_left, 6 tv_right.
 * No variables and no includes.
 */
public class FourTextBindingImpl extends FourTextBinding {
    /**
     * No sIncludes table is needed, because this layout has no includes; null is passed in its
     * place.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.view_center, 4);
        sViewsWithIds.put(R.id.tv_left, 5);
        sViewsWithIds.put(R.id.tv_right, 6);
    }

    /**
     * -1 sets every bit, so the binding counts as pending until its first pass.
     */
    public long mDirtyFlags = -1L;

    public FourTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FourTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The slots are passed in the superclass parameter order (4, 3, 5, 6,
        // 2, 1), not in slot order.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (View) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no local fields, bit 0 is the only bit and means rebind everything.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every call reports no change and no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since there are no variables or children to
            // bind.
            mDirtyFlags = 0;
        }
    }
}
