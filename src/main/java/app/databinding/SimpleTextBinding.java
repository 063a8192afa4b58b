/*
 * Maps a layout made of a single TextView onto the SingleTextBinding field. mapBindings gets one
 * slot and no id map, so the TextView is found only as the root in slot 0. The constructor untags
 * it, registers this object on it and schedules a pass. No data is bound, so the flag only marks a
 * pass as due.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class SimpleTextBinding extends SingleTextBinding {

    public long dirtyFlags;

    public SimpleTextBinding(androidx.databinding.DataBindingComponent bindingComponent,
                             View root) {
        // Null includes and null viewIds: only the root is collected.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // The layout's views are mapped once and handed to the base binding.
    private SimpleTextBinding(androidx.databinding.DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[0]
        );
        this.dirtyFlags = -1L;
        ((TextView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 and cleared by executeBindings; nothing else changes it after construction.
            this.dirtyFlags = 1;
        }
        requestRebind();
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
