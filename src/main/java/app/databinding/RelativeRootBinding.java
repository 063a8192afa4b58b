/*
 * Binds a layout whose only mapped view is a relative-layout root, using the item base constructor
 * that takes no child views. It registers itself on the root and tracks a single dirty flag that a
 * rebind clears.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

public class RelativeRootBinding extends BaseItemBinding {


    public long mDirtyFlags = -1;

    public RelativeRootBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and no id or include tables, so only the root lands in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private RelativeRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses the base overload without child views.
        super(bindingComponent, root, 0
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mExecutionId) {
        // No observed fields, so this always returns false.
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
            // Clears the pending state; nothing is bound.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the next rebind clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
