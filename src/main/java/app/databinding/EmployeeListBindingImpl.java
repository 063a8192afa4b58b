/*
 * Binds the employee list layout: a search row holding a ClearEditText, and a SwipeRefreshLayout
 * wrapping a RecyclerView, all handed to SearchRefreshBaseBinding. The constructor maps the view
 * tree once into an array and passes the views on. No view values are set, so the remaining
 * methods only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class EmployeeListBindingImpl extends SearchRefreshBaseBinding {

    /**
     * Maps each view ID to its slot in the array built by mapBindings. Slot 0 is the root, so
     * slots 1 to 4 hold the search row, search field, refresh layout and list.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        
        sViewsWithIds.put(R.id.ll_search, 1);
        sViewsWithIds.put(R.id.employee_search, 2);
        sViewsWithIds.put(R.id.sfl_list, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }

    /**
     * Starts as -1L, all bits set, so hasPendingBindings reports true until the first
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public EmployeeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 5 is one slot for the root plus the four IDs in sViewsWithIds; null means
        // there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private EmployeeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the search field comes
        // from slot 2 first, then the row from 1, the list from 4 and the refresh layout from 3.
        super(bindingComponent, root, 0
            , (com.mitano.employee.widget.ClearEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the library's dataBinding tag on the root, where the library
        // looks to find the existing binding for that view.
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
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) { 
        default: 
            return false;
        }
    }
}
