/*
 * Binds a form screen whose root ConstraintLayout includes a toolbar layout and a LinearLayout,
 * and the LinearLayout includes six item_form rows; a ScrollView and a next text view are found by
 * id. The constructor maps eleven binding slots, hands them to the superclass and registers the
 * toolbar and the six rows as contained bindings, so their changes propagate here. Each contained
 * binding has its own dirty bit. invalidateAll, executeBindings and hasPendingBindings cascade to
 * all seven children. No variables are bound, so a rebind only clears the flags and runs the
 * children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class BigFormBinding extends ActivityOtherInfoBinding {

    /**
     * Records which layouts are included under which parent slot; mapBindings uses it to build the
     * nested bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: 0 is the root, 1 the LinearLayout, 2 the toolbar, 3 to 8 the form rows, 9
        // the scroll view and 10 the next button.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includes;
        // The layout included directly under the root (slot 0) lands in slot 2.
        includes.setIncludes(
                0,
                new String[]{"toolbar_layout_common"},
                new int[]{2},
                new int[]{R.layout.toolbar_layout_common});
        // The six item_form rows inside the LinearLayout (slot 1) fill slots 3 through 8, one slot
        // per entry.
        includes.setIncludes(
                1,
                new String[]{"item_form", "item_form", "item_form", "item_form", "item_form", "item_form"},
                new int[]{3, 4, 5, 6, 7, 8},
                new int[]{R.layout.item_form, R.layout.item_form, R.layout.item_form, R.layout.item_form, R.layout.item_form, R.layout.item_form});
        // Views found by id: the scroll view goes into slot 9 and tv_next into slot 10.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.yalantis.ucrop.R.id.scrollView, 9);
        sparseIntArray.put(R.id.tv_next, 10);
    }

    /**
     * Bits 0x1 to 0x40 mark the seven contained bindings and 0x80 marks a full invalidation. The
     * initial -1 is replaced by 0x80 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public BigFormBinding(DataBindingComponent bindingComponent, View view) {
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(
                        bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private BigFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 7 as the local field count, one for each contained binding that onFieldChange
        // watches. The rows go in the superclass's parameter order, which is slots 3, 4, 8, 7, 6
        // and 5.
        super(
                bindingComponent,
                view,
                7,
                (IconTextItemBaseBinding) bindings[3],
                (IconTextItemBaseBinding) bindings[4],
                (IconTextItemBaseBinding) bindings[8],
                (IconTextItemBaseBinding) bindings[7],
                (IconTextItemBaseBinding) bindings[6],
                (IconTextItemBaseBinding) bindings[5],
                (ScrollView) bindings[9],
                (ToolbarBinding) bindings[2],
                (TextView) bindings[10]);
        // Registering each row as a contained binding links it to this parent, so its changes
        // reach onFieldChange. The null check guards a slot that mapBindings left empty.
        ViewDataBinding viewDataBinding = firstFormItem;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        viewDataBinding = secondFormItem;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        viewDataBinding = sixthFormItem;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        viewDataBinding = fifthFormItem;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        viewDataBinding = fourthFormItem;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        viewDataBinding = thirdFormItem;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        viewDataBinding = toolbar;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Tags the root with this binding so the binding can be retrieved from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, once every field and contained binding is set, because it touches all seven
        // children.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id, stores nothing and reports the variable as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock before the children run. A change flagged while they
        // execute therefore stays pending for the next pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // executeBindingsOn makes each contained binding apply its own pending changes now: the
        // toolbar first, then rows one through six.
        executeBindingsOn(toolbar);
        executeBindingsOn(firstFormItem);
        executeBindingsOn(secondFormItem);
        executeBindingsOn(thirdFormItem);
        executeBindingsOn(fourthFormItem);
        executeBindingsOn(fifthFormItem);
        executeBindingsOn(sixthFormItem);
    }

    @Override
    public boolean onFieldChange(int index, Object o, int result) {
        // index is the local field number of the changed child. A result of 0 sets that child's
        // bit and returns true; any other result is ignored. Example: a toolbar change at index 3
        // right after invalidateAll turns 0x80 into 0x88.
        switch (index) {
            case 0:
                final IconTextItemBaseBinding firstFormItem = (IconTextItemBaseBinding) o;
                if (result == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                final IconTextItemBaseBinding secondFormItem = (IconTextItemBaseBinding) o;
                if (result == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                final IconTextItemBaseBinding sixthFormItem = (IconTextItemBaseBinding) o;
                if (result == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                final ToolbarBinding toolbar = (ToolbarBinding) o;
                if (result == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                final IconTextItemBaseBinding fifthFormItem = (IconTextItemBaseBinding) o;
                if (result == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                final IconTextItemBaseBinding fourthFormItem = (IconTextItemBaseBinding) o;
                if (result == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                final IconTextItemBaseBinding thirdFormItem = (IconTextItemBaseBinding) o;
                if (result == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock, then asks each child outside it and
        // stops at the first child with work pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (firstFormItem.hasPendingBindings()) {
            return true;
        }
        if (secondFormItem.hasPendingBindings()) {
            return true;
        }
        if (thirdFormItem.hasPendingBindings()) {
            return true;
        }
        if (fourthFormItem.hasPendingBindings()) {
            return true;
        }
        if (fifthFormItem.hasPendingBindings()) {
            return true;
        }
        if (sixthFormItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit, which replaces any per-child bits. It then
            // invalidates each child and schedules a single rebind.
            mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        firstFormItem.invalidateAll();
        secondFormItem.invalidateAll();
        thirdFormItem.invalidateAll();
        fourthFormItem.invalidateAll();
        fifthFormItem.invalidateAll();
        sixthFormItem.invalidateAll();
        // requestRebind schedules executeBindings for later instead of running it now.
        requestRebind();
    }
}
