/*
 * Binds the emergency log row, a linear-layout root holding a timeline of circle and line views
 * with log text, to the item base type. The constructor fills an eight-slot array from the view
 * ids, casts the slots in the superclass's argument order, clears the root tag and registers
 * itself on the root. With no variables or observed fields, `invalidateAll` and `executeBindings`
 * only set and clear a one-bit dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;

public class EmergencyLogBinding extends BaseItemBinding {
    /**
     * Ids map to slots 1 to 7. Slot 7 is `rl_emergency_description`.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_root, 4);
        sViewsWithIds.put(R.id.rl_emergency_description, 7);
        sViewsWithIds.put(R.id.tv_log_content, 5);
        sViewsWithIds.put(R.id.tv_log_time, 6);
        sViewsWithIds.put(R.id.view_circle, 2);
        sViewsWithIds.put(R.id.view_line, 1);
        sViewsWithIds.put(R.id.view_line_bottom, 3);
    }


    public long mDirtyFlags = -1;

    public EmergencyLogBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 plus the seven mapped ids. No included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    /**
     * Arguments go in slot order 4, 7, 5, 6, 2, 1, 3, and slot 7 is cast to a RecyclerView.
     */
    private EmergencyLogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                ((LinearLayout) bindings[4]),
                ((RecyclerView) bindings[7]),
                ((TextView) bindings[5]),
                ((TextView) bindings[6]),
                ((View) bindings[2]),
                ((View) bindings[1]),
                ((View) bindings[3]));
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be retrieved from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The constructor ends dirty, so the first rebind pass sees pending work.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mExecutionId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable is reported as set, though none is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending state; there are no expressions to run.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The dirty flag becomes 1, then a rebind is requested.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only while the dirty flag is nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
