/*
 * Binds a layout whose root is a single TextView, with no includes, id views or observed fields.
 * The constructor maps one slot, clears the root's tag, attaches this binding to the root and
 * invalidates it. A single dirty bit is the only state, and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class TextItemBinding extends BaseItemBinding {

    /**
     * Only bit 0x1, full invalidation, is used. The -1 start value is overwritten by
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public TextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot holds the root TextView. Both tables are null because there is nothing else to
        // map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private TextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        ((TextView) bindings[0]).setTag(null);
        // Makes the binding retrievable from the root view by the library's dataBinding tag.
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
            // There is nothing to evaluate, so a pass only marks the binding clean.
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
            // Marks the binding pending until the requested rebind runs executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
