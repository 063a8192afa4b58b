/*
 * Binds a layout whose only mapped view is its root LinearLayout: mapBindings gets 1 slot and no
 * id or include tables, and the superclass receives no views. With nothing observed and no
 * variables, the binding's state is just dirtyFlags, set to 1 by invalidateAll and 0 by
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SimpleLayoutBinding extends BaseItemBinding {
    public long dirtyFlags = -1;


    public SimpleLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A count of 1 with null tables asks mapBindings for the root alone, in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SimpleLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id returns true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
