/*
 * Binds a ConstraintLayout that includes the shared toolbar layout and holds a RecyclerView and a
 * TextView, with the included ToolbarBinding as its one observed local field. mDirtyFlags uses
 * value 1 for a toolbar change and 2 for a full rebind. invalidateAll and executeBindings each
 * pass on to the toolbar binding, and hasPendingBindings also asks it, so the parent and the
 * included layout are refreshed and checked together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;

public class ListNextBinding extends ListNextBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // The root (slot 0) includes toolbar_layout_common, whose binding lands in slot 1; with
        // rv_list in slot 2 and tv_next in slot 3, the array needs 4 slots.
        includedLayouts.setIncludes(0, new String[]{"toolbar_layout_common"}, new int[]{1}, new int[]{R.layout.toolbar_layout_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.tv_next, 3);
    }

    public ListNextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private ListNextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (ToolbarBinding) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        if (this.toolbar != null) {
            // A contained binding sends its rebind requests through this binding rather than
            // scheduling them on its own.
            this.setContainedBinding((ToolbarBinding) this.toolbar);
        }

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Read after the lock is released; a toolbar with pending work makes this true even when
        // this binding's own flags are 0.
        if (((ToolbarBinding) this.toolbar).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        ((ToolbarBinding) this.toolbar).invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // local field 0 is the included toolbar binding
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBinding toolbarBinding = (ToolbarBinding) object;
        // fieldId 0 reports a change of the whole toolbar binding. For example, flags at 0 become
        // 1, hasPendingBindings turns true, and returning true lets the library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn((ToolbarBinding) this.toolbar);
    }
}
