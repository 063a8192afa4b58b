/*
 * Binds a three-slot list layout with no variables and no includes. The root LinearLayout sits at
 * slot 0, tv_more_logs at slot 1 and rv_list at slot 2. The private constructor passes these to
 * ListContainerBaseBinding, and dirtyFlags moves between 1 after invalidateAll and 0 after
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;

public class LogListBinding extends ListContainerBaseBinding {

    // System/flags
    public long dirtyFlags = -1L;
    /**
     * Slots 1 and 2 must match the constructor casts: slot 2 is the RecyclerView and slot 1 is the
     * TextView.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_more_logs, 1);
        viewIds.put(R.id.rv_list, 2);
    }

    public LogListBinding(final DataBindingComponent bindingComponent, final View root) {
        // Three slots are requested: the root plus two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // The views are looked up once and handed over here.
    private LogListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // With zero local fields, nothing this binding holds is observed.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]);

        // root Tag
        rootLayout.setTag(null);

        // DataBinding Tag
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Invalidate
        invalidateAll();
    }

    /**
     * No variables exist, so every id returns true without effect.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only clears the flag; no view reads a bound value.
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
     * Always false, since no field was registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The constructor ends here, so a new instance has pending work until its first
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
