/*
 * Maps a detail layout onto the MultiStateBaseBinding fields. The layout holds a MultiStateView, a
 * list, an avatar row, several texts and two included layouts, a toolbar and a bottom-button
 * panel. mapBindings fills fifteen slots: the ConstraintLayout root in slot 0 holds the toolbar
 * include (slot 2), and the RelativeLayout in slot 1 holds the bottom-button include (slot 3).
 * Both nested bindings become children of this one, and the check, invalidate and execute methods
 * act on both. dirtyFlags uses 0x1 for a toolbar change, 0x2 for a bottom-panel change and 0x4 for
 * a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class EmployeeDetailBinding extends MultiStateBaseBinding {

    /**
     * Group 0 names the parent slot of toolbar_layout_common and group 1 that of
     * layout_bottom_button; their nested bindings land in slots 2 and 3.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Assigns slots 4 to 14, because slots 0 to 3 hold the two include parents and the two nested
     * bindings, for 15 in total.
     */
    public static final SparseIntArray viewIds;

    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                15);
        includes.setIncludes(
                0,
                new String[]{"toolbar_layout_common"},
                new int[]{2},
                new int[]{R.layout.toolbar_layout_common});
        includes.setIncludes(
                1,
                new String[]{"layout_bottom_button"},
                new int[]{3},
                new int[]{R.layout.layout_bottom_button});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.stateView, 4);
        viewIds.put(R.id.rv_list, 5);
        viewIds.put(R.id.rl_avatar, 6);
        viewIds.put(R.id.iv_avatar, 7);
        viewIds.put(R.id.tv_name, 8);
        viewIds.put(R.id.tv_one_button, 9);
        viewIds.put(R.id.assign_line, 10);
        viewIds.put(R.id.tv_one_receive, 11);
        viewIds.put(R.id.tv_one_assign, 12);
        viewIds.put(R.id.rl_check_transfer_schedule, 13);
        viewIds.put(R.id.tv_check_transfer_schedule, 14);
    }

    public long dirtyFlags;

    public EmployeeDetailBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                 View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private EmployeeDetailBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        // Local field count 2: observer field 0 is the toolbar binding (content) and field 1 the
        // bottom panel (stateToolbar), matching the cases in onFieldChange.
        super(bindingComponent, root, 2,
                (android.widget.LinearLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (app.databinding.PassAssignBaseBinding) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.kennyc.view.MultiStateView) bindings[4]
                , (app.databinding.ToolbarBinding) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
        );
        this.dirtyFlags = -1L;
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        // Each nested binding is adopted only if mapBindings produced it; both include parents,
        // slot 1 above and slot 0 below, have their layout tags cleared.
        if (this.stateToolbar != null) {
            setContainedBinding(this.stateToolbar);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        if (this.content != null) {
            setContainedBinding(this.content);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked in the order content, then stateToolbar, and the first pending one
        // ends the check.
        if ((this.content.hasPendingBindings())) {
            return true;
        }
        if ((this.stateToolbar.hasPendingBindings())) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 sits just above the two child-change bits 0x1 and 0x2, so a full invalidation
            // never collides with them.
            this.dirtyFlags = 4;
        }
        // Both children are invalidated too, so the next pass rebinds them fully as well.
        this.content.invalidateAll();
        this.stateToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 goes to the toolbar handler and 1 to the bottom-panel
        // handler; any other id needs no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeContent((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeStateToolbar((PassAssignBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContent(ToolbarBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A whole-object change of the toolbar (field id 0) sets 0x1 and returns true
                    // to request a rebind.
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStateToolbar(app.databinding.PassAssignBaseBinding object,
                                         int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A whole-object change of the bottom panel sets 0x2, kept apart from the
                    // toolbar's bit.
                    this.dirtyFlags |= 0x2L;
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
            // Flags drop to 0 before the children run, so a change raised during their passes sets
            // new bits.
            this.dirtyFlags = 0;
        }
        // The toolbar runs its pass first, then the bottom panel.
        executeBindingsOn(this.content);
        executeBindingsOn(this.stateToolbar);
    }
}
