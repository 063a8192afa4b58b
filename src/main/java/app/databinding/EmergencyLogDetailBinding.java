/*
 * Binds the emergency log detail layout the same way the emergency log row is bound: a
 * linear-layout root, circle and line views, log texts and a description slot. It builds an
 * eight-slot view array from the id map, passes the cast views to the item base, tags the root
 * with itself and marks itself dirty. Rebinding has nothing to evaluate, so it only resets the
 * dirty flag that `hasPendingBindings` reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;

public class EmergencyLogDetailBinding extends BaseItemBinding {
    /**
     * The same id-to-slot table as the emergency log row, so both layouts place identical ids in
     * identical slots.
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

    public EmergencyLogDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 8 comes from the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    /**
     * The view order is 4, 7, 5, 6, 2, 1, 3: root layout, description, content text, time text,
     * circle, top line, bottom line.
     */
    private EmergencyLogDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                ((LinearLayout) bindings[4]),
                ((RecyclerView) bindings[7]),
                ((TextView) bindings[5]),
                ((TextView) bindings[6]),
                ((View) bindings[2]),
                ((View) bindings[1]),
                ((View) bindings[3]));
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding under the data binding id on the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mExecutionId) {
        // With zero observed fields this is never expected to report a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the variable and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The only work in a rebind is clearing the dirty flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks the single dirty state. Any nonzero value would read as pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true after construction or invalidation, until the next rebind clears the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
