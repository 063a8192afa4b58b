/*
 * Binds a list layout whose root ConstraintLayout includes the common toolbar and holds a
 * MultiStateView, a RelativeLayout with two labels, a SwipeRefreshLayout and a RecyclerView. The
 * constructor maps eight slots, passes the typed views to RecyclerRefreshBinding and registers the
 * toolbar as a contained binding. mDirtyFlags, guarded by this object's lock, records toolbar
 * changes and full invalidations. executeBindings clears it and forwards to the toolbar binding,
 * and hasPendingBindings checks both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kennyc.view.MultiStateView;
import com.loganservice.employee.R;

public class WalletListBinding extends RecyclerRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar include is placed under slot 0, the root, and its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout_common"}, new int[] {1}, new int[] {R.layout.toolbar_layout_common});
        // Slots 2 to 7 follow the layout nesting: state view, relative layout, its two labels, the
        // refresh layout and the list inside it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stateView, 2);
        sViewsWithIds.put(R.id.rl_layout, 3);
        sViewsWithIds.put(R.id.tv_mark, 4);
        sViewsWithIds.put(R.id.tv_wallet, 5);
        sViewsWithIds.put(R.id.sfl_list, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
    }
    /**
     * 0x1 marks a toolbar change and 0x2 a full invalidation. The -1 set here is replaced during
     * construction.
     */
    public long mDirtyFlags = -1L;

    public WalletListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indexes 0 to 7, and the IncludedLayouts size must match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WalletListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass's parameter order, not slot order. For example,
        // slot 3, the RelativeLayout, comes first.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[6]
            , (MultiStateView) bindings[2]
            , (ToolbarBinding) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Linking the toolbar makes its changes arrive at onFieldChange as local field 0.
        setContainedBinding(this.toolbarLayout);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarBinding ToolbarLayout, int fieldId) {
        // Only BR._all (id 0) sets bit 0x1. Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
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
    public void executeBindings() {
        synchronized(this) {
            // The flags are reset first so a toolbar change during the pass is kept for the next
            // one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work keeps this binding pending even when its own flags are zero.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 replaces any earlier bits, the toolbar is invalidated as well, and then
            // executeBindings is scheduled.
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

}
