/*
 * Holds the views of a ConstraintLayout root and passes them to WorkOrderListBaseBinding: a
 * SwipeRefreshLayout, a RecyclerView, a NestedScrollView, two LinearLayouts and an included
 * WorkOrderTabsBinding. mapBindings fills an eight-slot array in which slot 1 is an inner
 * LinearLayout that holds the include and slot 2 receives the tabs binding. The tabs binding is
 * registered as a contained binding. invalidateAll, hasPendingBindings and executeBindings forward
 * to it after handling this binding's dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.loganservice.employee.R;

public class WorkOrderListBinding2 extends WorkOrderListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // This include sits inside the view in slot 1 rather than the root, and its binding goes
        // to slot 2; slot 1 has no entry in viewIdMap.
        includedLayouts.setIncludes(1, new String []{"layout_work_order_tabs"},
            new int[]{2},
            new int[]{R.layout.layout_work_order_tabs});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.nsl_view, 3);
        viewIdMap.put(R.id.sfl_list, 4);
        viewIdMap.put(R.id.rv_list, 5);
        viewIdMap.put(R.id.ll_all, 6);
        viewIdMap.put(R.id.ll_scan, 7);
    }

    public WorkOrderListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private WorkOrderListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is not passed to the base class; the constructor only clears its tag below,
        // alongside the root's.
        super(bindingComponent, root,
            1
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (WorkOrderTabsBinding) bindings[2]
            , (NestedScrollView) bindings[3]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            );
        ViewDataBinding tabsBinding = this.tabsLayout;
        if (tabsBinding != null) {
            // mark this binding as the container of the included tabs binding
            setContainedBinding(tabsBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            this.dirtyFlags = 0;
        }
        executeBindingsOn(tabsLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (tabsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for a full invalidation and bit 0x1 for a tabs change from
            // onChangeTabsLayout; both together give 3, which executeBindings resets to 0.
            dirtyFlags = 2;
        }
        tabsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabsLayout((WorkOrderTabsBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, which marks bit 0x1, so ViewDataBinding then requests a
     * rebind.
     */
    private boolean onChangeTabsLayout(WorkOrderTabsBinding binding, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1;
                }
            return true;
        }
        return false;
    }
}
