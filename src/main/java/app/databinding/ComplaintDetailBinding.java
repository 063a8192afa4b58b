/*
 * Binds the complaint detail layout, whose root is a relative layout, to the complaint detail
 * base. It maps view ids to slots in a fixed-size array and casts each slot into the base
 * constructor's parameter order. It tags the root so the binding can be found from the view, then
 * marks itself dirty. It has no variables or observed fields, so rebinding clears the dirty flag
 * and does nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.loganservice.employee.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ComplaintDetailBinding extends ComplaintDetailBaseBinding {
    /**
     * Maps each view id to its slot in the array that `mapBindings` fills. Slot 0 is left for the
     * root, which carries no id here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // For example, the view with id `close_name` lands in `bindings[9]` and becomes the base
        // constructor's first argument.
        sViewsWithIds.put(R.id.close_name, 9);
        sViewsWithIds.put(R.id.complaint_no, 11);
        sViewsWithIds.put(R.id.delay_time, 21);
        sViewsWithIds.put(R.id.ll23, 6);
        sViewsWithIds.put(R.id.ll24, 10);
        sViewsWithIds.put(R.id.ll_community, 17);
        sViewsWithIds.put(R.id.ll_community_info, 12);
        sViewsWithIds.put(R.id.ll_delay_time, 20);
        sViewsWithIds.put(R.id.ll_detail, 1);
        sViewsWithIds.put(R.id.ll_report_time, 18);
        sViewsWithIds.put(R.id.tag_name, 8);
        sViewsWithIds.put(R.id.tfl_tags, 16);
        sViewsWithIds.put(R.id.tv_community_content, 14);
        sViewsWithIds.put(R.id.tv_community_name, 13);
        sViewsWithIds.put(R.id.tv_create_time, 19);
        sViewsWithIds.put(R.id.tv_limit_time, 4);
        sViewsWithIds.put(R.id.tv_location, 15);
        sViewsWithIds.put(R.id.tv_priority, 5);
        sViewsWithIds.put(R.id.tv_type_name, 3);
        sViewsWithIds.put(R.id.type_name, 7);
        sViewsWithIds.put(R.id.view_status_spot, 2);
    }


    /**
     * Starts at -1 with every bit set, so the binding counts as dirty from the moment the field is
     * set until `invalidateAll` replaces it.
     */
    public long mDirtyFlags = -1;

    public ComplaintDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The count 22 must exceed the highest slot in the map, which is 21 (`delay_time`). A
        // smaller count would leave a mapped view without room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    /**
     * Each cast follows the base constructor's parameter order, not slot order. For example,
     * argument three is `bindings[21]` as the delay-time text and argument eleven is `bindings[0]`
     * as the root.
     */
    private ComplaintDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                ((TextView) bindings[9]),
                ((TextView) bindings[11]),
                ((TextView) bindings[21]),
                ((LinearLayout) bindings[6]),
                ((LinearLayout) bindings[10]),
                ((LinearLayout) bindings[17]),
                ((LinearLayout) bindings[12]),
                ((LinearLayout) bindings[20]),
                ((LinearLayout) bindings[1]),
                ((LinearLayout) bindings[18]),
                ((RelativeLayout) bindings[0]),
                ((TextView) bindings[8]),
                ((TagFlowLayout) bindings[16]),
                ((TextView) bindings[14]),
                ((TextView) bindings[13]),
                ((TextView) bindings[19]),
                ((TextView) bindings[4]),
                ((TextView) bindings[15]),
                ((TextView) bindings[5]),
                ((TextView) bindings[3]),
                ((TextView) bindings[7]),
                ((View) bindings[2]));
        // Clears the root's view tag once the slot has been read, so the tag used for matching
        // does not stay on the view.
        rootLayout.setTag(null);
        // Stores this binding under the data binding id on the root, so the binding can be looked
        // up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag and requests a rebind pass, which runs `executeBindings` later.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mExecutionId) {
        // No observed fields (count 0), so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value, stores nothing and reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The rebind only clears the flag, because there are no expressions to evaluate.
            // `hasPendingBindings` reports false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending. 1 is used as the single dirty bit.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending exactly while the flag is nonzero: after construction or `invalidateAll`,
            // until the next `executeBindings`.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
