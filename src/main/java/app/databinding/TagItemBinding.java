/*
 * Maps an item row with a LinearLayout root, a TagFlowLayout and three TextViews onto
 * RatingBaseBinding fields. Five slots are filled: root 0, tv_order_status 1, tv_time 2, tfl_tags
 * 3, tv_employee 4. The base class receives them as root, tag layout, tv_employee,
 * tv_order_status, tv_time. Nothing is observed or bound from data, so dirtyFlags only records
 * that invalidateAll scheduled a pass that executeBindings has not yet run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TagItemBinding extends RatingBaseBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_order_status, 1);
        viewIds.put(R.id.tv_time, 2);
        viewIds.put(R.id.tfl_tags, 3);
        viewIds.put(R.id.tv_employee, 4);
    }

    public TagItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
                          View root) {
        // Five slots: the root plus the four ids in viewIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private TagItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
                           View root,
                           Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0]
                , (TagFlowLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]

        );
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single pending-pass bit; executeBindings resets it to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
