/*
 * Binds a ConstraintLayout root holding a LinearLayout and three TextViews, and passes all of
 * them, the root included, to CardBaseBinding. The five-slot array from mapBindings has the root
 * at index 0 and the four ids at 1 to 4. No variables are declared, so executeBindings sets no
 * views and just clears dirtyFlags after invalidateAll has requested a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.loganservice.employee.R;

public class ReportInfoBinding extends CardBaseBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_category_name, 1);
        viewIds.put(R.id.ll_info, 2);
        viewIds.put(R.id.tv_report_name, 3);
        viewIds.put(R.id.tv_report_phone, 4);
    }
    // 0x1: everything invalidated
    public long dirtyFlags = -1L;

    public ReportInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private ReportInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the root-layout argument and also has its tag cleared below. The
        // other views follow the superclass signature, so ll_info (slot 2) comes before
        // tv_category_name (slot 1).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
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
            this.dirtyFlags = 0;
        }
    }
}
