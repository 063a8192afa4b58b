/*
 * Maps a ConstraintLayout root with an included toolbar, a SwipeRefreshLayout and a RecyclerView
 * onto RefreshListBaseBinding. Four slots are filled: the root in 0, the toolbar binding in 1, the
 * refresh layout in 2 and the list in 3. The toolbar is adopted as a child binding. dirtyFlags
 * uses 0x1 for a reported toolbar change and 0x2 for a full invalidation, and checks,
 * invalidations and passes all reach the toolbar as well as this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.loganservice.employee.R;

public class SwipeListBinding2 extends RefreshListBaseBinding {

    /**
     * One include group, at root slot 0; its nested binding lands in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        includes = new ViewDataBinding.IncludedLayouts(
                4);
        includes.setIncludes(
                0,
                new String[]{"toolbar_layout_common"},
                new int[]{1},
                new int[]{R.layout.toolbar_layout_common});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.sfl_list, 2);
        viewIds.put(R.id.rv_list, 3);
    }

    public SwipeListBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                             View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private SwipeListBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings) {
        // The root is only untagged below, not passed to the base class; local field count 1
        // covers the toolbar.
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]
                , (ToolbarBinding) bindings[1]
        );
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Adoption is skipped when slot 1 was left empty.
        if (this.content != null) {
            setContainedBinding(this.content);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then the toolbar outside it.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if ((this.content.hasPendingBindings())) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 replaces any pending 0x1, as a full pass covers a toolbar change.
            this.dirtyFlags = 2;
        }
        this.content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContent((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContent(ToolbarBinding object, int fieldId) {
        // Field id 0 is the whole-object change; it sets 0x1, and returning true requests a
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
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
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the toolbar's pass, so a change raised during it is kept.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.content);
    }
}
