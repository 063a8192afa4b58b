/*
 * Binds the all-work layout, which has a search edit field, a refresh container, a list and the
 * included toolbar, and no variables. mapBindings fills a five-slot array in which slot 1 holds
 * the toolbar's own binding. The constructors cast the slots into the base class, adopt the
 * toolbar as a child binding and tag the root. Invalidation, pending checks and execution are each
 * passed on to the toolbar, so a rebind of this binding also rebinds the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.loganservice.employee.R;
import com.mitano.employee.widget.ClearEditText;

/**
 * Concrete half of RefreshSearchBinding for layout activity_all_work. Slots: 0 root, 1 include toolbar_layout_common, 2 workOrder_search, 3 sfl_list, 4 rv_list.
 * No variables; the included bindings are the observed local fields.
 */
public class RefreshSearchBindingImpl extends RefreshSearchBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Only the root (slot 0) contains an include; its binding takes slot 1, so the id-mapped
        // views start at 2.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout_common"}, new int[] {1}, new int[] {R.layout.toolbar_layout_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.workOrder_search, 2);
        sViewsWithIds.put(R.id.sfl_list, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }

    /**
     * Bit 0 records a toolbar change and bit 1 a full invalidation; -1 starts with all bits set.
     */
    public long mDirtyFlags = -1L;

    public RefreshSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RefreshSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order differs from slot order: slot 4 (rv_list) goes first, and slot
        // 2, the search field, goes last.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (ToolbarBinding) bindings[1]
            , (ClearEditText) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Without this, the toolbar would schedule its own rebinds rather than follow this
        // binding's.
        setContainedBinding(this.toolbar);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar counts as pending here even when this binding's own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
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
        // Local field i is the i-th included binding; a change sets bit i.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
