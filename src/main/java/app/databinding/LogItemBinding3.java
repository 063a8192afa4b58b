/*
 * Binds a layout with a LinearLayout root holding three plain views, an inner LinearLayout and two
 * TextViews, with no variables or observed fields. The constructor maps the views once and hands
 * them to BaseItemBinding. It then clears the root's plain tag, stores itself on the root under
 * the dataBinding id and marks itself dirty. There are no expressions to evaluate, so
 * executeBindings only resets the flag that hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class LogItemBinding3 extends BaseItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.view_line, 1);
        sViewsWithIds.put(R.id.view_circle, 2);
        sViewsWithIds.put(R.id.view_line_bottom, 3);
        sViewsWithIds.put(R.id.ll_root, 4);
        sViewsWithIds.put(R.id.tv_log_content, 5);
        sViewsWithIds.put(R.id.tv_log_time, 6);
    }

    public LogItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LogItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in a different order than their slots: ll_root (4),
        // tv_log_content (5), tv_log_time (6), view_circle (2), view_line (1), view_line_bottom
        // (3). A shifted index would cast the wrong view or pass a view in the wrong role.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (View) bindings[2], (View) bindings[1], (View) bindings[3]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks the library to schedule executeBindings; until that runs, hasPendingBindings sees
        // the flag at 1.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            this.mDirtyFlags = 0;
        }
    }
}
