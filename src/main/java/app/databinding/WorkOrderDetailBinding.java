/*
 * Binds a work order detail header with a status dot, type, time limit, priority, delay and
 * end-time texts, a tag flow layout, order number, area, report info and source texts, under a
 * RelativeLayout root. No variables or fields are observed, so construction maps 14 slots, clears
 * the root tag and invalidates, and executing bindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class WorkOrderDetailBinding extends ComplaintDetailBaseBinding  {


    /**
     * View ids fill slots 1 to 13, and each index must match its cast in the private constructor.
     */
    public static final SparseIntArray VIEW_ID_INDEXES;
    static {
        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(R.id.view_status_spot, 1);
        VIEW_ID_INDEXES.put(R.id.tv_type_name, 2);
        VIEW_ID_INDEXES.put(R.id.tv_time_limit, 3);
        VIEW_ID_INDEXES.put(R.id.tv_priority, 4);
        VIEW_ID_INDEXES.put(R.id.tv_edit_delay, 5);
        VIEW_ID_INDEXES.put(R.id.tv_enddate_description, 6);
        VIEW_ID_INDEXES.put(R.id.tv_end_time, 7);
        VIEW_ID_INDEXES.put(R.id.tfl_tags, 8);
        VIEW_ID_INDEXES.put(R.id.tv_work_order_no, 9);
        VIEW_ID_INDEXES.put(R.id.tv_area, 10);
        VIEW_ID_INDEXES.put(R.id.tv_report_info, 11);
        VIEW_ID_INDEXES.put(R.id.tv_from, 12);
        VIEW_ID_INDEXES.put(R.id.tv_apply_delay, 13);
    }


    public long mDirtyFlags = -1L;

    public WorkOrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots, no included layouts, and localFieldCount 0.
        this(bindingComponent, root, 0, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_ID_INDEXES));
    }
    private WorkOrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , Object[] bindings) {
        // Arguments follow the base constructor's order: root (0), tags (8), apply delay (13),
        // area (10), edit delay (5), end time (7), end date description (6), source (12), priority
        // (4), report info (11), time limit (3), type name (2), order number (9), status dot (1).
        super(bindingComponent, root, localFieldCount
                , (android.widget.RelativeLayout) bindings[0]
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[1]
        );
        // rootLayout is the tagged slot-0 view; its layout tag is cleared after mapping.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single full-rebind bit; hasPendingBindings stays true until executeBindings sets
            // the flags to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change reports never request a rebind.
        return false;
    }
}
