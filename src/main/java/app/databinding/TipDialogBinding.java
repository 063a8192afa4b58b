/*
 * Binds a tip dialog layout, a linear-layout root with a tips text and a cancel text, to the
 * two-text base. The constructor maps the two ids to slots 1 and 2, passes them to the base,
 * clears the root tag, registers itself on the root and marks itself dirty. With nothing to bind,
 * a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.loganservice.employee.R;

public class TipDialogBinding extends TwoTextBinding {
    /**
     * `tvTips` goes to slot 1 and `btnCancel` to slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnCancel, 2);
        sViewsWithIds.put(R.id.tvTips, 1);
    }


    public long mDirtyFlags = -1;

    public TipDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root 0 plus the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TipDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cancel text (slot 2) is passed before the tips text (slot 1), matching the base
        // parameter order rather than slot order.
        super(bindingComponent, root, 0,
                ((TextView) bindings[2]),
                ((TextView) bindings[1]));
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be found from the dialog's root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mExecutionId) {
        // No observed fields, so this never reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable is accepted and dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the dirty flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 1 as the dirty value and schedules a rebind.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while the flag is nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
