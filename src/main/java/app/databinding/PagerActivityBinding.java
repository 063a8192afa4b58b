/*
 * Binds a ConstraintLayout that includes the shared toolbar layout and holds a ViewPager, treating
 * the included ToolbarBinding as its one observed local field. Dirty flags use 2 for "rebind
 * everything" and 1 for "the toolbar changed". invalidateAll, hasPendingBindings and
 * executeBindings each also reach into the toolbar binding, so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.loganservice.employee.R;

public class PagerActivityBinding extends PagerBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // The toolbar include sits under the root at slot 1 and viewPager at slot 2, so 3 slots
        // cover the root, the include and the single id.
        includedLayouts.setIncludes(0, new String[]{"toolbar_layout_common"}, new int[]{1}, new int[]{R.layout.toolbar_layout_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public PagerActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    private PagerActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ToolbarBinding) bindings[1], (ViewPager) bindings[2]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        if (this.toolbar != null) {
            // A contained binding sends its rebind requests through this binding.
            this.setContainedBinding(this.toolbar);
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
        // Pending work in the toolbar counts as pending here, so a caller that waits on
        // hasPendingBindings also waits for the toolbar.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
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
        // Only fieldId 0, a change of the whole toolbar binding, sets bit value 1. Any other field
        // id leaves the flags as they are and returns false, so no rebind is requested.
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
        executeBindingsOn(this.toolbar);
    }
}
