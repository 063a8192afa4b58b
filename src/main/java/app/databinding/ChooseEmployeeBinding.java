/*
 * Maps a layout with a RecyclerView, a TextView and an included toolbar onto the fields of
 * RecyclerListBaseBinding, using androidx data binding. The public constructor walks the view tree
 * once into a four-slot array. The private constructor casts the slots into the base class, adopts
 * the toolbar's nested binding as a child and schedules a first pass. dirtyFlags is guarded by
 * this object's lock after construction. Bit 0x1 records a change reported by the toolbar and 0x2
 * a full invalidation; executeBindings clears both and then hands the pass down to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;

public class ChooseEmployeeBinding extends RecyclerListBaseBinding {

    /**
     * Slot 0, the root, contains the include toolbar_layout_common, whose nested binding
     * mapBindings stores in slot 1; the 4 is the total slot count, the same size passed to
     * mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Sends rv_choose to slot 2 and tv_next to slot 3, which are the slots the private constructor
     * reads them from.
     */
    public static final SparseIntArray viewIds;
    /**
     * Bit set of pending work; every method except the constructor reads and writes it inside
     * synchronized (this).
     */
    public long dirtyFlags;

    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                4);
        includes.setIncludes(
                0,
                new String[]{"toolbar_layout_common"},
                new int[]{1},
                new int[]{R.layout.toolbar_layout_common});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rv_choose, 2);
        viewIds.put(R.id.tv_next, 3);
    }

    public ChooseEmployeeBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                 View root) {
        // The slot array has to exist before the base constructor runs, and a this(...) call is
        // the only way to compute an argument ahead of super(...).
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private ChooseEmployeeBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the included toolbar, which
        // onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1,
                (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (app.databinding.ToolbarBinding) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // -1 sets every bit, but invalidateAll at the end of this constructor replaces it with 2.
        this.dirtyFlags = -1L;
        // Making this binding the toolbar's container routes the toolbar's rebinds through this
        // binding; the step is skipped if slot 1 was left empty.
        if (this.content != null) {
            setContainedBinding(this.content);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this object on the root so the binding can later be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first; the toolbar is asked outside the lock, so a
        // pending toolbar change also counts as pending here.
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
            // Assigning rather than OR-ing drops a pending 0x1, since a full pass covers it.
            this.dirtyFlags = 2;
        }
        // The toolbar is invalidated too, so the next pass rebinds it fully and not just this
        // binding.
        this.content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; any other id returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeContent((app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContent(app.databinding.ToolbarBinding object, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data-binding id for a change of the whole object; other ids from
            // the toolbar are declined.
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
            // Flags are cleared before the child pass, so a change reported while the toolbar
            // rebinds sets a fresh bit instead of being wiped.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.content);

    }
}
