/*
 * Binds a search screen: an included toolbar, a ClearEditText field, a tip text and a recycler
 * list inside a constraint-layout root. The constructor maps a five-slot array, hands the parts to
 * SearchListBinding and registers the toolbar binding as contained. invalidateAll, executeBindings
 * and hasPendingBindings all forward to the toolbar, while onFieldChange records toolbar changes
 * in bit 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;
import com.mitano.employee.widget.ClearEditText;

public class SearchListBinding2 extends SearchListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    // bit 0: included toolbar changed, bit 1: full rebind pending
    public long mDirtyFlags = -1L;

    static {
        // Five slots: 0 is the root, 1 is the toolbar include, and 2 to 4 are the views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout_common"},
                new int[] {1}, new int[] {R.layout.toolbar_layout_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.tv_area_tip, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }


    public SearchListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the toolbar; the argument order is the edit field, the list, the
        // toolbar, then the tip text.
        super(bindingComponent, root, 1
            , (ClearEditText) bindings[2]
            , (RecyclerView) bindings[4]
            , (ToolbarBinding) bindings[1]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Containment lets toolbar changes reach onFieldChange and runs its rebinds through this
        // binding.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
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
            this.mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run inside this pass.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full rebind; the toolbar is invalidated too, so it updates in the same
            // pass.
            this.mDirtyFlags = 0b10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the toolbar, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 ORs in bit 0, so flags 0b10 become 0b11. Other field ids leave the flags alone and
     * return false.
     */
    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarLayout, int fieldId) {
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
