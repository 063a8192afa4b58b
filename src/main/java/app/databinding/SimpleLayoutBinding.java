package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with no ids or includes: one slot for the root and no local fields.
 */
public class SimpleLayoutBinding extends BaseItemBinding {
    public long dirtyFlags = -1;


    public SimpleLayoutBinding(androidx.databinding.f_2 bindingComponent, View root) {
        // With a null include table and a null id map, only slot 0 is filled: the root
        // LinearLayout.
        final Object[] bindings = ViewDataBinding.l(bindingComponent, root, 1, null, null);
        super(bindingComponent, root, 0
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        i();
    }

    @Override
    public void i() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        p();
    }

    @Override
    public boolean g() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void c() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
