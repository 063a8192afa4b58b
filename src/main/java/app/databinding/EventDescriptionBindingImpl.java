/*
 * Binds the event-description layout by mapping ten slots of the view tree and passing them to the
 * second EventDescriptionBinding6 constructor, whose parameter order differs from the slot order.
 * The root LinearLayout in slot 0 becomes llRoot. No variables are bound, so executeBindings only
 * clears the dirty flag that invalidateAll sets and requestRebind schedules.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class EventDescriptionBindingImpl extends EventDescriptionBinding6 {

    /**
     * Slots 1 to 9 follow the order of these puts. The constructor below reads them by index, so
     * changing a number here means changing the matching cast there.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        
        sViewsWithIds.put(R.id.edit_com_button, 1);
        sViewsWithIds.put(R.id.ll_check_complaint, 2);
        sViewsWithIds.put(R.id.tv_determine, 3);
        sViewsWithIds.put(R.id.tv_determine_con, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.tv_description_con, 6);
        sViewsWithIds.put(R.id.tv_cus_description, 7);
        sViewsWithIds.put(R.id.tv_cus_description_con, 8);
        sViewsWithIds.put(R.id.rl_event_description, 9);
    }

    public long mDirtyFlags = -1L;

    public EventDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root in slot 0 plus the nine IDs above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private EventDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the edit button comes
        // from slot 1, the root from slot 0 and the RecyclerView from slot 9. The leading
        // TextView, LinearLayout, LinearLayout, RecyclerView types match the second superclass
        // constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((LinearLayout) llRoot).setTag(null);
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
