/*
 * Binds a list screen whose root includes a toolbar layout and holds a RecyclerView found by id.
 * The toolbar is the only contained binding, and the constructor registers it. invalidateAll,
 * executeBindings and hasPendingBindings cascade to it after handling this binding's own two dirty
 * bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;

public class ListBinding extends AbstractRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 the toolbar include and 2 the list.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includes;
        includes.setIncludes(
                0,
                new String[]{"toolbar_layout_common"},
                new int[]{1},
                new int[]{R.layout.toolbar_layout_common});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rv_list, 2);
    }

    /**
     * Bit 0x1 tracks the toolbar and 0x2 a full invalidation. The value -1 lasts only until the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ListBinding(DataBindingComponent bindingComponent, View view) {
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(
                        bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 1 reserves the single observed child, the toolbar.
        super(
                bindingComponent,
                view,
                1,
                (RecyclerView) bindings[2],
                (ToolbarBinding) bindings[1]);
        ViewDataBinding viewDataBinding = toolbar;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must follow the field assignments, because it calls toolbar.invalidateAll.
        invalidateAll();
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
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean onFieldChange(int index, Object o, int result) {
        // Only index 0, the toolbar, is watched. Result 0 sets bit 0x1 and returns true, so a
        // toolbar change after invalidateAll makes the flags read 0x3.
        switch (index) {
            case 0:
                final ToolbarBinding toolbar = (ToolbarBinding) o;
                if (result == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first under the lock, then the toolbar is asked
        // outside it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, which drops a pending toolbar bit; the full rebind
            // covers the toolbar anyway.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
}
