/*
 * Binds a layout made of a toolbar include, a MultiStateView and a list, and declares no
 * variables. mapBindings fills four slots: the root ConstraintLayout at 0, the toolbar binding at
 * 1, stateView at 2 and rv_list at 3. After the constructor registers the toolbar as contained and
 * invalidates, dirtyFlags uses bit 1 for a toolbar change and bit 2 for a full invalidation.
 * executeBindings clears both before forwarding pending work to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.loganservice.employee.R;

public class StateListBinding6 extends MultiStateListBinding {

    // System/flags
    public long dirtyFlags = -1L;
    /**
     * Four entries match the four slots; the root (entry 0) includes toolbar_layout_common at slot
     * 1.
     */
    public final static ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slots 2 and 3 are the indexes cast to MultiStateView and RecyclerView in the private
     * constructor.
     */
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"toolbar_layout_common"}, new int[]{1}, new int[]{R.layout.toolbar_layout_common});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.stateView, 2);
        viewIds.put(R.id.rv_list, 3);
    }

    public StateListBinding6(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    // The views are looked up once and handed over here.
    private StateListBinding6(final DataBindingComponent bindingComponent, final View root,
                              final Object[] bindings) {
        // localFieldCount 1 is the toolbar, observed as localFieldId 0.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[3]
                , (MultiStateView) bindings[2]
                , (ToolbarBinding) bindings[1]);

        // root Tag
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes the toolbar a child whose changes reach this binding; skipped if the include is
        // absent.
        if (toolbarLayout != null) setContainedBinding(toolbarLayout);

        // DataBinding Tag
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Invalidate
        invalidateAll();
    }

    /**
     * No variables are declared, so the call has no effect and returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Clears its own flags before the toolbar's pending bindings are executed.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }

    /**
     * Pending if either its own flags or the toolbar's bindings are outstanding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        if (toolbarLayout.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Only the toolbar (id 0) is routed; other ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-object change (fieldId 0) sets bit 1; other field ids are ignored.
     */
    private boolean onChangeToolbar(ToolbarBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Assigns 2, overwriting bit 1, then invalidates the toolbar and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

}
