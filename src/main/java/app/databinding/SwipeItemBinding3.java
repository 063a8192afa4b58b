/*
 * Binds a swipe-to-reveal item layout that has no variables and no includes. mapBindings fills six
 * slots: the root ConstraintLayout at 0 and five id'd views at 1 to 5, which the private
 * constructor passes to BaseItemBinding. The only state is dirtyFlags: invalidateAll sets it to 1
 * and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;
import com.mitano.employee.widget.swipelayout.SwipeRevealLayout;

public class SwipeItemBinding3 extends BaseItemBinding {

    // System/flags
    public long dirtyFlags = -1L;
    /**
     * Slot 2 (swipe_layout) becomes the SwipeRevealLayout and the other four slots become
     * TextViews; the numbers must match the constructor casts.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_blank, 1);
        viewIds.put(R.id.swipe_layout, 2);
        viewIds.put(R.id.tv_delete, 3);
        viewIds.put(R.id.tv_confirm_garden, 4);
        viewIds.put(R.id.tv_name, 5);
    }

    public SwipeItemBinding3(final DataBindingComponent bindingComponent, final View root) {
        // Six slots are requested: the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // The views are looked up once and handed over here.
    private SwipeItemBinding3(final DataBindingComponent bindingComponent, final View root,
                              final Object[] bindings) {
        // The casts follow the base constructor's parameter order (2, 1, 4, 3, 5), not slot order;
        // zero local fields means nothing is observed.
        super(bindingComponent, root, 0
                , (SwipeRevealLayout) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]);

        // root Tag
        ((ConstraintLayout) bindings[0]).setTag(null);

        // DataBinding Tag
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Invalidate
        invalidateAll();
    }

    /**
     * Any variable id is accepted and ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Clearing the flag is the whole pass.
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
     * Bit 1 is the only flag; the constructor calls this last, so a new item starts out pending.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so every notification is rejected.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
