/*
 * Binds a layout of two LinearLayouts and three text views onto BaseItemBinding with no observed
 * fields, so its dirty flag is set only by invalidateAll and cleared only by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.loganservice.employee.R;

public class DialogButtonsBinding extends BaseItemBinding  {

    public static final SparseIntArray sViewIds;
    static {
        // Ids start at slot 2 because slots 0 and 1 are the two LinearLayouts, which have no id
        // entries.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_first, 2);
        sViewIds.put(R.id.tv_second, 3);
        sViewIds.put(R.id.tv_cancel, 4);
    }
    public long mDirtyFlags = -1L;

    public DialogButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIds));
    }
    private DialogButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run tv_cancel 4, tv_first 2, tv_second 3. Both LinearLayouts then have their
        // mapping tags cleared; slot 1 has no id entry, so mapBindings can reach it only through
        // such a tag.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Registers this binding on the root so the library can look it up from the view.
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
        return false;
    }
}
