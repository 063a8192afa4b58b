/*
 * Binds a layout with a ConstraintLayout root, one TextView and one ImageView, and no variables or
 * observed fields, so all binding work comes down to one dirty flag. The constructor maps the
 * views once and hands them to CardBaseBinding. It then clears the root's plain tag, stores itself
 * on the root under the dataBinding id so it can be found from that view, and marks itself dirty.
 * The rebind that follows reaches executeBindings, which only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class GardenItemBinding3 extends CardBaseBinding {
    /**
     * Maps view ids to slots in the array that mapBindings fills. The root takes slot 0, tv_garden
     * slot 1 and iv_garden slot 2, which is why the array size is 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_garden, 1);
        sViewsWithIds.put(R.id.iv_garden, 2);
    }

    public GardenItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private GardenItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        // -1 sets every bit, and the invalidateAll call below replaces it with 1.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
            this.mDirtyFlags = 0;
        }
    }
}
