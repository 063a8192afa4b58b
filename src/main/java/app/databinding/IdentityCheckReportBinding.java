/*
 * Binds a report screen with an included identity-checking layout, a title, a plain view, a nested
 * scroll area holding three linear layouts, and a swipe-to-refresh list. The constructor maps a
 * ten-slot array, passes the pieces to RefreshListBinding3 and registers the included binding as
 * contained; the superclass exposes it as toolbarBinding. invalidateAll, executeBindings and
 * hasPendingBindings forward to that included binding. onFieldChange records its changes in bit 0
 * of mDirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.loganservice.employee.R;

public class IdentityCheckReportBinding extends RefreshListBinding3 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    // bit 0: included layout changed, bit 1: full rebind pending
    public long mDirtyFlags = -1L;

    static {
        // Ten slots: 0 is the root, 1 is the included layout, and 2 to 9 are the views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include hangs off the root in slot 0 and lands in slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_identity_information_checking"},
                new int[] {1}, new int[] {R.layout.layout_identity_information_checking});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.nsl_view, 4);
        sViewsWithIds.put(R.id.ll_tab, 5);
        sViewsWithIds.put(R.id.ll_help_client_report, 6);
        sViewsWithIds.put(R.id.ll_inner_report, 7);
        sViewsWithIds.put(R.id.sfl_list, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
    }


    public IdentityCheckReportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IdentityCheckReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the included binding in slot 1, matching case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[6]
            , (AbstractIdentityBinding) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (NestedScrollView) bindings[4]
            , (RecyclerView) bindings[9]
            , (SwipeRefreshLayout) bindings[8]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        // Containment routes the child's changes to onFieldChange and runs its rebinds through
        // this binding.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 1 and queues the first pass for this binding and the included one.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        // The included binding's pending work runs as part of this pass, after the flags are
        // cleared.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The flags are read under the lock, and the child is asked only when they are zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0b10 is bit 1, the full-rebind bit; the child is invalidated too, so one pass covers
            // both.
            this.mDirtyFlags = 0b10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 exists; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((AbstractIdentityBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0, so flags 0 become 1 and hasPendingBindings returns true until the next
     * pass; other field ids return false.
     */
    private boolean onChangeToolbarBinding(AbstractIdentityBinding ToolbarLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0b1L;
                }
                return true;
            }
        }
        return false;
    }
}
