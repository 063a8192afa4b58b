/*
 * Binds a layout that has no includes and no variables. mapBindings fills four slots: the root
 * LinearLayout at 0 and three views found by id at 1 to 3. The private constructor passes them to
 * the SimpleListBinding base, tags the root and invalidates. The only state is dirtyFlags:
 * invalidateAll sets it to 1 and executeBindings clears it without touching any view.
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

public class DelayCauseBinding extends SimpleListBinding {

    // System/flags
    public long dirtyFlags = -1L;
    /**
     * Slots 1 to 3 here must match the casts in the private constructor, where slot 3 is passed as
     * the RecyclerView.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.delay_hours, 1);
        viewIds.put(R.id.tv_delay_cause_con, 2);
        viewIds.put(R.id.rl_delay_description, 3);
    }

    public DelayCauseBinding(final DataBindingComponent bindingComponent, final View root) {
        // Four slots are requested: index 0 for the root and one each for the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // The views are looked up once and handed over here.
    private DelayCauseBinding(final DataBindingComponent bindingComponent, final View root,
                              final Object[] bindings) {
        // A localFieldCount of 0 means nothing is observed, which is why onFieldChange has nothing
        // to route.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]);

        // root Tag
        rootLayout.setTag(null);

        // DataBinding Tag
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Invalidate
        invalidateAll();
    }

    /**
     * No variables are declared, so any id is accepted, nothing is stored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Pending only while invalidateAll's bit is still set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    /**
     * The value 1 is the only bit this binding uses; it stays set until executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * With no observed fields, every change notification is refused.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
