/*
 * Binds the complaint-list screen, which declares no variables. The public constructor calls
 * mapBindings once to fill a 20-slot array: slot 0 is the root ConstraintLayout, slot 1 is the
 * included toolbar binding, and slots 2 to 19 are views found by id. The private constructor hands
 * those slots to the base class, registers the toolbar as a contained binding, tags the root and
 * calls invalidateAll. After that, the only state is dirtyFlags. Bit 1 marks a whole-object
 * toolbar change and bit 2 marks a full invalidation, and executeBindings clears both before
 * pushing pending work into the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.loganservice.employee.R;
import com.mitano.employee.widget.ClearEditText;

public class ComplaintListBinding extends ComplaintListBaseBinding {

    // System/flags
    public long dirtyFlags = -1L;
    /**
     * Its 20 entries match the 20 slots given to mapBindings; entry 0 (the root) includes
     * toolbar_layout_common, whose binding is stored in slot 1.
     */
    public final static ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps layout ids to slots 2 through 19; the private constructor casts exactly these slot
     * numbers, so changing a number here without changing the matching cast hands the wrong view
     * to a base-class field.
     */
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        includedLayouts.setIncludes(0, new String[]{"toolbar_layout_common"}, new int[]{1}, new int[]{R.layout.toolbar_layout_common});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_top_manager, 2);
        viewIds.put(R.id.guideline, 3);
        viewIds.put(R.id.guideline1, 4);
        viewIds.put(R.id.tv_emergency1_manager, 5);
        viewIds.put(R.id.tv_emergency2_manager, 6);
        viewIds.put(R.id.tv_emergency3_manager, 7);
        viewIds.put(R.id.view_top, 8);
        viewIds.put(R.id.guideline_1, 9);
        viewIds.put(R.id.guideline_2, 10);
        viewIds.put(R.id.guideline_3, 11);
        viewIds.put(R.id.tv_emergency1, 12);
        viewIds.put(R.id.tv_emergency2, 13);
        viewIds.put(R.id.tv_emergency3, 14);
        viewIds.put(R.id.tv_emergency4, 15);
        viewIds.put(R.id.lll, 16);
        viewIds.put(R.id.complaint_search, 17);
        viewIds.put(R.id.sfl_list, 18);
        viewIds.put(R.id.rv_list, 19);
    }

    /**
     * mapBindings walks the view tree a single time and returns the filled array that the private
     * constructor unpacks.
     */
    public ComplaintListBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewIds));
    }

    // The views are looked up once and handed over here.
    private ComplaintListBinding(final DataBindingComponent bindingComponent, final View root,
                                 final Object[] bindings) {
        // localFieldCount 1 reserves one observed field, the toolbar, which arrives in
        // onFieldChange as localFieldId 0; the casts follow the base constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 1
                , (ClearEditText) bindings[17]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (Guideline) bindings[11]
                , (ConstraintLayout) bindings[16]
                , (RecyclerView) bindings[19]
                , (SwipeRefreshLayout) bindings[18]
                , (ToolbarBinding) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[15]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[2]);

        // root Tag
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Making the toolbar a contained binding ties its rebinds and change notifications to this
        // binding; the null check covers a layout without the include.
        if (toolbarLayout != null) setContainedBinding(toolbarLayout);

        // DataBinding Tag
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Invalidate
        invalidateAll();
    }

    /**
     * No variables exist here, so every variableId and value is ignored and the result is still
     * true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Flags are cleared under the lock before the toolbar runs, so a flag set by another thread
     * after the clear is kept for the next pass.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }

    /**
     * Reports pending work when its own flags are nonzero or the toolbar has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        if (toolbarLayout.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Only localFieldId 0, the toolbar, is handled; any other id returns false and leaves the
     * flags unchanged.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a whole-object change, ORs in bit 1 and returns true; property-level toolbar
     * changes return false.
     */
    private boolean onChangeToolbar(ToolbarBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Assigns 2 instead of OR-ing it, which drops a pending toolbar bit; it then invalidates the
     * toolbar and schedules a rebind, so a new binding reports pending work until executeBindings
     * runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

}
