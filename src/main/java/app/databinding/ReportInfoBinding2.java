/*
 * Binds a report info card whose root ConstraintLayout holds a category name text, an info
 * LinearLayout, and report name and phone texts, all found by id and handed to the superclass. No
 * variables or observed fields exist, so its flags only record that a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class ReportInfoBinding2 extends CardBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The ids fill slots 1 to 4 in the order listed. Slot 0 is the root, giving five slots in
        // total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_category_name, 1);
        sViewsWithIds.put(R.id.ll_info, 2);
        sViewsWithIds.put(R.id.tv_report_name, 3);
        sViewsWithIds.put(R.id.tv_report_phone, 4);
    }

    public long mDirtyFlags = -1L;

    public ReportInfoBinding2(DataBindingComponent bindingComponent, View view) {
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(
                        bindingComponent, view, 5, null, sViewsWithIds));
    }

    private ReportInfoBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the views in its own order: the root, the info layout, then the
        // category, name and phone texts from slots 1, 3 and 4.
        super(
                bindingComponent,
                view,
                0,
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        // Clears the root's layout tag through the superclass field rootLayout.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // No bound values exist, so clearing the flag completes the pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 replaces the initial -1. The rebind that requestRebind schedules leads to
            // executeBindings, which clears the flag again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object o, int result) {
        switch (index) {
            case 0:
                return false;
        }
        return false;
    }
}
