package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Single-view binding: the root RelativeLayout is the only slot and is stored as container.
 */
public class RootLayoutBindingImpl extends BaseContainerBinding {

    /**
     * -1L until the constructor's i() sets it to 1L.
     */
    public long mDirtyFlags = -1L;

    public RootLayoutBindingImpl(androidx.databinding.f_2 bindingComponent, View root) {
        // There is no id map and no includes; an array of size 1 holds only the root.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 1, null, null));
    }

    private RootLayoutBindingImpl(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        ((android.widget.RelativeLayout) this.container).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        i();
    }

    @Override
    public void c() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void i() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        p();
    }

    @Override
    public boolean m(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) { 
        default: 
            return false;
        }
    }
}
