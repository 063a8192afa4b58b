/*
 * Binds a list item made of one ImageView inside a RelativeLayout container, without variables or
 * observed fields. Invalidating sets one flag and schedules a rebind, and executing the bindings
 * only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class ImageItemBinding extends BaseContainerBinding  {


    /**
     * Only the image is found by id, in slot 1; the container in slot 0 is found by its layout
     * tag.
     */
    public static final SparseIntArray VIEW_ID_INDEXES;
    static {
        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(R.id.iv_image, 1);
    }


    public long mDirtyFlags = -1L;

    public ImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots, no included layouts, no observed fields.
        this(bindingComponent, root, 0, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_ID_INDEXES));
    }
    private ImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , Object[] bindings) {
        // The container passed from slot 0 is the same view whose tag is cleared right after
        // construction.
        super(bindingComponent, root, localFieldCount
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
        );
        ((RelativeLayout) this.container).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 marks the whole binding as dirty; it is the only bit this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
