/*
 * Binds a layout whose only mapped view is its RelativeLayout root, exposed through
 * BaseContainerBinding as container. With one slot and no ID table, mapBindings returns just the
 * root, and the methods below only keep the pending-rebind flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RootLayoutBindingImpl extends BaseContainerBinding {

    /**
     * Nonzero from construction on, -1L and then 1L after invalidateAll, so a new instance reports
     * pending bindings until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public RootLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot, no includes and no ID map: the RelativeLayout root lands in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private RootLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        ((android.widget.RelativeLayout) this.container).setTag(null);
        // Tags the root with this binding so the library returns this instance for that view
        // later.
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
