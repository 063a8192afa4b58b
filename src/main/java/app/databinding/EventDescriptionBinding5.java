/*
 * Binds a three-slot layout that has no variables and no includes. mapBindings places the root
 * LinearLayout at slot 0, tv_description at slot 1 and rl_event_description at slot 2, and the
 * private constructor hands them to the ListContainerBaseBinding base. dirtyFlags is its only
 * state: invalidateAll sets it to 1 and executeBindings clears it.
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

public class EventDescriptionBinding5 extends ListContainerBaseBinding {

    // System/flags
    public long dirtyFlags = -1L;
    /**
     * Slot numbers 1 and 2 are the indexes cast in the private constructor; slot 2 is passed as
     * the RecyclerView.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_description, 1);
        viewIds.put(R.id.rl_event_description, 2);
    }

    public EventDescriptionBinding5(final DataBindingComponent bindingComponent, final View root) {
        // Three slots are requested: the root at 0 plus the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // The views are looked up once and handed over here.
    private EventDescriptionBinding5(final DataBindingComponent bindingComponent, final View root,
                                     final Object[] bindings) {
        // Zero local fields: no child binding or observable is watched.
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
     * Ignores every variable and reports it as set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Clears the flag and binds nothing, because no view takes a value from a variable.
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
     * Setting bit 1 makes hasPendingBindings true until executeBindings runs; the constructor
     * calls this last.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Always false, since no field was registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
