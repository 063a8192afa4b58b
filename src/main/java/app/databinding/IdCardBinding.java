/*
 * Binds a root LinearLayout holding one button onto BaseContainerBinding; with no observed fields
 * and no expressions, its lifecycle methods only set and clear a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.loganservice.employee.R;

public class IdCardBinding extends BaseContainerBinding  {

    public static final SparseIntArray sViewIds;
    static {
        // Only the button has an id entry, in slot 1; slot 0 is the root, so mapBindings gets 2.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.bt_idcard, 1);
    }
    public long mDirtyFlags = -1L;

    public IdCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIds));
    }
    private IdCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root under the library's dataBinding tag; invalidateAll
        // then sets the flag and requests the first rebind.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so this always reports no change.
        return false;
    }
}
