/*
 * Binds a small tip layout made of an icon and a text view, with no variables and no includes.
 * mapBindings fills three slots: the root RelativeLayout at 0, iv_icon at 1 and tv_tip at 2. The
 * private constructor hands them to ComplaintDetailBaseBinding. dirtyFlags is set to 1 by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class TipBinding extends ComplaintDetailBaseBinding {

    // System/flags
    public long dirtyFlags = -1L;
    /**
     * Slot 1 is cast to ImageView and slot 2 to TextView in the private constructor.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_icon, 1);
        viewIds.put(R.id.tv_tip, 2);
    }

    public TipBinding(final DataBindingComponent bindingComponent, final View root) {
        // Three slots are requested: the root and two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // The views are looked up once and handed over here.
    private TipBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero local fields: nothing is observed.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]);

        // root Tag
        rootLayout.setTag(null);

        // DataBinding Tag
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Invalidate
        invalidateAll();
    }

    /**
     * Returns true for any id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only the flag is reset; no view work is done.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    /**
     * Keeps the binding pending until executeBindings clears bit 1.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Always false, since nothing was registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
