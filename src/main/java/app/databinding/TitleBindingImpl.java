/*
 * Binds a layout made of a single TextView with no variables, so the only state is a dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public class TitleBindingImpl extends SingleTextBinding  {

    public long mDirtyFlags = -1L;

    public TitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gets a count of 1, no includes and no id table, because the TextView is the
        // tagged root and sits in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private TitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[0]
        );
        // Clears the tag now that mapBindings has read it, leaving the view's tag free.
        this.textView.setTag(null);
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
        switch (localFieldId) {
        }
        return false;
    }
}
