/*
 * Maps a LinearLayout root onto WorkOrderTabsBinding fields. The root holds four sections,
 * ll_doing, ll_history, ll_exception and ll_check, three of which carry a FrameLayout icon and a
 * count text. Eleven slots are filled, with the root in slot 0. The constructor clears the root's
 * tag through the base field rangePanel instead of the slot array. Nothing is observed, so
 * dirtyFlags only marks a pending pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class TaskStatusBinding extends WorkOrderTabsBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_doing, 1);
        viewIds.put(R.id.iv_doing, 2);
        viewIds.put(R.id.tv_doing_count, 3);
        viewIds.put(R.id.ll_history, 4);
        viewIds.put(R.id.ll_exception, 5);
        viewIds.put(R.id.iv_exception, 6);
        viewIds.put(R.id.tv_exception_count, 7);
        viewIds.put(R.id.ll_check, 8);
        viewIds.put(R.id.iv_check, 9);
        viewIds.put(R.id.tv_check_count, 10);
    }

    public TaskStatusBinding(androidx.databinding.DataBindingComponent bindingComponent,
                             View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private TaskStatusBinding(androidx.databinding.DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings) {
        // The base class takes the three icon frames (check, doing, exception), the four sections
        // (check, doing, exception, history), the root, then the three counts (check, doing,
        // exception).
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[9]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[6]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
        );
        this.dirtyFlags = -1L;
        // Depends on the base constructor having set rangePanel already; a null there would throw
        // NullPointerException.
        this.rangePanel.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a full pass as pending until executeBindings resets it.
            this.dirtyFlags = 1;
        }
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
            this.dirtyFlags = 0;
        }
    }
}
