/*
 * Binds a three-slot item layout with no variables and no includes. mapBindings places the root
 * LinearLayout at slot 0, tv_material_name at slot 1 and tv_count at slot 2, and the private
 * constructor passes them to ListNextBaseBinding. dirtyFlags is set to 1 by invalidateAll and
 * cleared by executeBindings, which does no view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class MaterialItemBinding extends ListNextBaseBinding {

    // System/flags
    public long dirtyFlags = -1L;
    /**
     * Its slot numbers drive the casts below, where slot 2 (tv_count) is passed before slot 1
     * (tv_material_name).
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_material_name, 1);
        viewIds.put(R.id.tv_count, 2);
    }

    public MaterialItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // Three slots are requested: the root at 0 and one per id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // The views are looked up once and handed over here.
    private MaterialItemBinding(final DataBindingComponent bindingComponent, final View root,
                                final Object[] bindings) {
        // Argument order follows the base constructor, so the slots appear as 0, 2, 1; zero local
        // fields means nothing is observed.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]);

        // root Tag
        ((LinearLayout) recyclerView).setTag(null);

        // DataBinding Tag
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Invalidate
        invalidateAll();
    }

    /**
     * Accepts any variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The cleared flag is the only effect; no view is updated.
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
     * Always false, since nothing was registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Setting bit 1 keeps hasPendingBindings true until the next executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
