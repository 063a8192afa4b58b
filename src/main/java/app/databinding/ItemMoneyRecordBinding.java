/*
 * Binds a money record row of three TextViews for amount, channel and date under a LinearLayout
 * root, with no variables or observed fields. Construction maps the views, clears the root tag,
 * tags the root with this binding and schedules a first binding pass that only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class ItemMoneyRecordBinding extends BaseItemBinding  {


    /**
     * Slots 1 to 3 must match the casts in the private constructor.
     */
    public static final SparseIntArray VIEW_ID_INDEXES;
    static {
        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(R.id.tv_money, 1);
        VIEW_ID_INDEXES.put(R.id.tv_channel, 2);
        VIEW_ID_INDEXES.put(R.id.tv_date, 3);
    }


    public long mDirtyFlags = -1L;

    public ItemMoneyRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, no includes, and localFieldCount 0 because nothing is observed.
        this(bindingComponent, root, 0, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_ID_INDEXES));
    }
    private ItemMoneyRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , Object[] bindings) {
        // Arguments follow the base constructor's order: channel (slot 2), date (slot 3), then
        // money (slot 1); keep this order when slots change.
        super(bindingComponent, root, localFieldCount
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag and marks a full rebind.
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
        // Any variable id reports success without storing the value.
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
        return false;
    }
}
