/*
 * Binds a plain LinearLayout root with no views of its own. mapBindings gets a one-slot array and
 * no include or id tables, so only the root is mapped. The constructor clears the root's tag and
 * tags the root with this binding. One flag bit marks a full refresh, and executeBindings just
 * clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * 简单-线性 布局
 */
public class SimpleLinearBinding extends BaseItemBinding {

    public long mDirtyFlags = -1L;

    public SimpleLinearBinding(DataBindingComponent log, View root) {
        this(log, root, ViewDataBinding.mapBindings(log, root, 1, null, null));
    }

    private SimpleLinearBinding(DataBindingComponent log, View root, Object[] bindings) {
        // 0 observed fields, and the superclass takes no views.
        super(log, root, 0);

        ((LinearLayout)bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int process, Object arg, int num) {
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

}
