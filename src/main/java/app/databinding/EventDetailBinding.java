/*
 * Holds the views of a LinearLayout root, five TextViews and a RecyclerView found by id, and
 * passes them in a fixed order to BaseFormBinding. The public constructor has mapBindings fill a
 * seven-slot array. The private one casts the slots, clears the tag of the view held in content,
 * registers itself on the root and schedules a first rebind. dirtyFlags is the only state;
 * invalidateAll sets it and executeBindings clears it, both under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;

public class EventDetailBinding extends BaseFormBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_description, 1);
        viewIdMap.put(R.id.tel_time, 2);
        viewIdMap.put(R.id.cus_house, 3);
        viewIdMap.put(R.id.cus_name, 4);
        viewIdMap.put(R.id.cus_phone, 5);
        viewIdMap.put(R.id.rl_event_description, 6);
    }

    public EventDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 7, null, viewIdMap));
    }

    private EventDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow BaseFormBinding's parameter order, not slot order: slot 0, the root
        // LinearLayout, goes fourth, and the RecyclerView in slot 6 goes fifth.
        super(bindingComponent, root,
            0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((LinearLayout) this.content).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
                this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
