/*
 * Binds the log row layout, a linear-layout root with log content and time texts and circle and
 * line views, to the item base. The constructor fills seven slots from the id map, passes them to
 * the base constructor with the log-row signature, clears the root tag, registers itself on the
 * root and marks itself dirty. No variables or observed fields exist, so rebinding only resets the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.loganservice.employee.R;

public class LogItemBinding2 extends BaseItemBinding {
    /**
     * Six ids fill slots 1 to 6. Unlike the emergency layouts there is no description slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_root, 4);
        sViewsWithIds.put(R.id.tv_log_content, 5);
        sViewsWithIds.put(R.id.tv_log_time, 6);
        sViewsWithIds.put(R.id.view_circle, 2);
        sViewsWithIds.put(R.id.view_line, 1);
        sViewsWithIds.put(R.id.view_line_bottom, 3);
    }


    public long mDirtyFlags = -1;

    public LogItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: root 0 plus slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LogItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order 4, 5, 6, 2, 1, 3 matches the base parameters: root layout, content text, time
        // text, circle, line, bottom line.
        super(bindingComponent, root, 0,
                ((LinearLayout) bindings[4]),
                ((TextView) bindings[5]),
                ((TextView) bindings[6]),
                ((View) bindings[2]),
                ((View) bindings[1]),
                ((View) bindings[3]));
        ((LinearLayout) bindings[0]).setTag(null);
        // Makes the binding reachable from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the binding pending until the first rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mExecutionId) {
        // No observed fields, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable is reported as set and then discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 1 as the dirty marker.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidation and the next rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
