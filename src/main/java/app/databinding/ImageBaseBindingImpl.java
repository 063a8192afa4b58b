/*
 * Binds the splash layout, which has two image views and no variables or expressions, so its
 * binding cycle only tracks a dirty flag. The public constructor has mapBindings fill a three-slot
 * array, and the private one casts slots 1 and 2 into the base class, clears the root's layout tag
 * and registers itself on the root view. invalidateAll then marks the binding dirty, and
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

/**
 * Concrete half of ImageBaseBinding for layout activity_splash. Slots: 0 root, 1 iv_splash, 2 iv_logo.
 * No variables and no includes.
 */
public class ImageBaseBindingImpl extends ImageBaseBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_splash, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
    }

    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true before the first
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ImageBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ImageBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
