/*
 * Binds a list item layout whose root LinearLayout holds a dot view, type, priority, time,
 * location and description labels, and a TagFlowLayout for tags. There are no includes or observed
 * fields. The constructor maps eight slots and passes the typed views to FlowLayoutBinding. It
 * then clears the root tag, stores this binding on the root and invalidates so one binding pass is
 * scheduled. A single dirty bit is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ReportItemBinding extends FlowLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 7 follow the layout order, from the dot view to the description. Slot 0 is
        // the root.
        sViewsWithIds.put(R.id.view_dot, 1);
        sViewsWithIds.put(R.id.tv_type_name, 2);
        sViewsWithIds.put(R.id.tv_priority, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_report_location, 5);
        sViewsWithIds.put(R.id.tfl_tags, 6);
        sViewsWithIds.put(R.id.tv_description, 7);
    }
    /**
     * Only bit 0x1 is used. It marks a full invalidation and replaces the -1 start value during
     * construction.
     */
    public long mDirtyFlags = -1L;

    public ReportItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indexes 0 to 7. The null means this layout has no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ReportItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TagFlowLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        ((LinearLayout) this.content).setTag(null);
        // Lets the binding be recovered from the root view through the dataBinding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
        synchronized(this) {
            // There are no expressions, so a pass only clears the flag.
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
            // Marks the binding pending and asks the library to schedule executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
