/*
 * Binds a form screen whose layout includes a toolbar, a bottom button and eleven item forms, each
 * carried as its own child binding. Construction maps the view tree into sixteen slots, casts them
 * into FormScrollBinding's fields, registers every non-null child as contained, tags the root and
 * invalidates. After that the work is delegated: invalidateAll resets this binding's flag and
 * invalidates all thirteen children, hasPendingBindings checks its own bits and then each child,
 * and executeBindings clears its bits and runs each child's pending bindings. onFieldChange sets
 * one dirty bit per child when that child reports fieldId 0.
 */
package app.databinding;

import android.view.View;

public class FullFormBinding
        extends FormScrollBinding {

    /**
     * Describes which included layouts sit inside which mapped parent views, so mapBindings can
     * inflate their bindings into the right slots.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

    /**
     * Plain views found by id rather than through an include.
     */
    public static final android.util.SparseIntArray viewIds;

    static {
        // Sized to the sixteen slots of the binding array, matching the count passed to
        // mapBindings.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Includes directly under slot 0, the root ConstraintLayout: the common toolbar layout
        // goes to slot 2 and the bottom button layout to slot 14.
        includes.setIncludes(
                0, new String[]{"toolbar_layout_common", "layout_bottom_button"},
                new int[]{2, 14}, new int[]{com.loganservice.employee.R.layout.toolbar_layout_common, com.loganservice.employee.R.layout.layout_bottom_button});
        // Includes under slot 1, the LinearLayout: eleven copies of the same item_form layout,
        // placed in slots 3 to 13 in document order, so slot 3 is the first form and slot 13 the
        // last.
        includes.setIncludes(
                1, new String[]{"item_form", "item_form", "item_form", "item_form", "item_form", "item_form", "item_form", "item_form", "item_form", "item_form", "item_form"},
                new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13}, new int[]{com.loganservice.employee.R.layout.item_form, com.loganservice.employee.R.layout.item_form, com.loganservice.employee.R.layout.item_form, com.loganservice.employee.R.layout.item_form, com.loganservice.employee.R.layout.item_form, com.loganservice.employee.R.layout.item_form, com.loganservice.employee.R.layout.item_form, com.loganservice.employee.R.layout.item_form, com.loganservice.employee.R.layout.item_form, com.loganservice.employee.R.layout.item_form, com.loganservice.employee.R.layout.item_form});
        viewIds = new android.util.SparseIntArray();
        // The scroll view is the only id-mapped view and takes the last slot, 15, making slots 0
        // to 15 in all.
        viewIds.put(com.yalantis.ucrop.R.id.scrollView, 15);
    }

    public FullFormBinding(androidx.databinding.DataBindingComponent bindingComponent,
                           View root) {
        // 16 slots: root, the LinearLayout, thirteen included bindings and the scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes,
                viewIds));
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    private FullFormBinding(androidx.databinding.DataBindingComponent bindingComponent,
                            View root, Object[] bindings) {
        // 13 local fields, one per child binding, matching onFieldChange cases 0 to 12; the slots
        // are passed in FormScrollBinding's parameter order, so for example slot 9 (the seventh
        // form) is the second argument and slot 14 the third.
        super(bindingComponent, root, 13
                , (app.databinding.IconTextItemBaseBinding) bindings[3]
                , (app.databinding.IconTextItemBaseBinding) bindings[9]
                , (app.databinding.PassAssignBaseBinding) bindings[14]
                , (app.databinding.IconTextItemBaseBinding) bindings[8]
                , (app.databinding.IconTextItemBaseBinding) bindings[5]
                , (app.databinding.IconTextItemBaseBinding) bindings[7]
                , (app.databinding.IconTextItemBaseBinding) bindings[12]
                , (app.databinding.IconTextItemBaseBinding) bindings[11]
                , (app.databinding.IconTextItemBaseBinding) bindings[13]
                , (app.databinding.IconTextItemBaseBinding) bindings[6]
                , (app.databinding.IconTextItemBaseBinding) bindings[4]
                , (app.databinding.IconTextItemBaseBinding) bindings[10]
                , (androidx.core.widget.NestedScrollView) bindings[15]
                , (app.databinding.ToolbarBinding) bindings[2]
        );
        // Each included binding is registered only if mapBindings produced it; registering makes
        // the child route its rebind requests through this parent.
        if (this.itemForm3 != null) {
            setContainedBinding(this.itemForm3);
        }
        if (this.itemForm9 != null) {
            setContainedBinding(this.itemForm9);
        }
        if (this.bottomButton != null) {
            setContainedBinding(this.bottomButton);
        }
        if (this.itemForm8 != null) {
            setContainedBinding(this.itemForm8);
        }
        if (this.itemForm5 != null) {
            setContainedBinding(this.itemForm5);
        }
        if (this.itemForm7 != null) {
            setContainedBinding(this.itemForm7);
        }
        if (this.itemForm12 != null) {
            setContainedBinding(this.itemForm12);
        }
        if (this.itemForm11 != null) {
            setContainedBinding(this.itemForm11);
        }
        if (this.itemForm13 != null) {
            setContainedBinding(this.itemForm13);
        }
        if (this.itemForm6 != null) {
            setContainedBinding(this.itemForm6);
        }
        if (this.itemForm4 != null) {
            setContainedBinding(this.itemForm4);
        }
        if (this.itemForm10 != null) {
            setContainedBinding(this.itemForm10);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // The toolbar is registered last, after the two layout tags are cleared, but before the
        // root is tagged and the first invalidation runs.
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        // Tagging the root lets the library find this binding from the root view; invalidateAll
        // then queues the first full pass.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 13 (0x2000) is the full-rebind bit, one past the thirteen per-child bits 0x1 to
            // 0x1000; assigning rather than ORing clears any child bits already set.
            mDirtyFlags = 0x2000L;
        }
        // Each child is invalidated too, so a full rebind also refreshes every included layout,
        // not just this binding's own state.
        toolbar.invalidateAll();
        itemForm3.invalidateAll();
        itemForm4.invalidateAll();
        itemForm5.invalidateAll();
        itemForm6.invalidateAll();
        itemForm7.invalidateAll();
        itemForm8.invalidateAll();
        itemForm9.invalidateAll();
        itemForm10.invalidateAll();
        itemForm11.invalidateAll();
        itemForm12.invalidateAll();
        itemForm13.invalidateAll();
        bottomButton.invalidateAll();
        // Asks for a rebind pass, which ends in executeBindings and from there in each child's
        // pending bindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first; any set bit answers true without asking the
        // children.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the same order executeBindings runs them, and the first one with
        // pending work returns true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (itemForm3.hasPendingBindings()) {
            return true;
        }
        if (itemForm4.hasPendingBindings()) {
            return true;
        }
        if (itemForm5.hasPendingBindings()) {
            return true;
        }
        if (itemForm6.hasPendingBindings()) {
            return true;
        }
        if (itemForm7.hasPendingBindings()) {
            return true;
        }
        if (itemForm8.hasPendingBindings()) {
            return true;
        }
        if (itemForm9.hasPendingBindings()) {
            return true;
        }
        if (itemForm10.hasPendingBindings()) {
            return true;
        }
        if (itemForm11.hasPendingBindings()) {
            return true;
        }
        if (itemForm12.hasPendingBindings()) {
            return true;
        }
        if (itemForm13.hasPendingBindings()) {
            return true;
        }
        if (bottomButton.hasPendingBindings()) {
            return true;
        }
        // False only when this binding and all thirteen children have nothing pending.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id chooses the child and its bit, bit = 1 << id: id 0 is itemForm3
        // (0x1), id 3 the toolbar (0x8), id 8 the bottom button (0x100), id 12 itemForm10
        // (0x1000); any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItemForm3((app.databinding.IconTextItemBaseBinding) object, fieldId);
            case 1:
                return onChangeItemForm9((app.databinding.IconTextItemBaseBinding) object, fieldId);
            case 2:
                return onChangeItemForm8((app.databinding.IconTextItemBaseBinding) object, fieldId);
            case 3:
                return onChangeToolbar((app.databinding.ToolbarBinding) object, fieldId);
            case 4:
                return onChangeItemForm5((app.databinding.IconTextItemBaseBinding) object, fieldId);
            case 5:
                return onChangeItemForm7((app.databinding.IconTextItemBaseBinding) object, fieldId);
            case 6:
                return onChangeItemForm12((app.databinding.IconTextItemBaseBinding) object, fieldId);
            case 7:
                return onChangeItemForm11((app.databinding.IconTextItemBaseBinding) object, fieldId);
            case 8:
                return onChangeBottomButton((app.databinding.PassAssignBaseBinding) object, fieldId);
            case 9:
                return onChangeItemForm13((app.databinding.IconTextItemBaseBinding) object, fieldId);
            case 10:
                return onChangeItemForm6((app.databinding.IconTextItemBaseBinding) object, fieldId);
            case 11:
                return onChangeItemForm4((app.databinding.IconTextItemBaseBinding) object, fieldId);
            case 12:
                return onChangeItemForm10((app.databinding.IconTextItemBaseBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Marks this binding dirty only when the child reports fieldId 0; any other field id returns
     * false and leaves the flags alone. For example, after invalidateAll set 0x2000, this call
     * makes the flags 0x2001.
     */
    private boolean onChangeItemForm3(app.databinding.IconTextItemBaseBinding ItemForm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the second field slot, so bit 0x2 stands for itemForm9 even though the form
     * sits in binding slot 9.
     */
    private boolean onChangeItemForm9(app.databinding.IconTextItemBaseBinding ItemForm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 for itemForm8; with bits 0x1 and 0x2 already set, the flags become 0x7.
     */
    private boolean onChangeItemForm8(app.databinding.IconTextItemBaseBinding ItemForm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The toolbar takes local field 3 and bit 0x8, between the item forms, so the bits follow the
     * local field order and not the layout order.
     */
    private boolean onChangeToolbar(app.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 for itemForm5.
     */
    private boolean onChangeItemForm5(app.databinding.IconTextItemBaseBinding ItemForm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemForm7(app.databinding.IconTextItemBaseBinding ItemForm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemForm12(app.databinding.IconTextItemBaseBinding ItemForm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemForm11(app.databinding.IconTextItemBaseBinding ItemForm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bottom button is the one child of a different binding type, yet it follows the same
     * fieldId 0 rule with bit 0x100.
     */
    private boolean onChangeBottomButton(app.databinding.PassAssignBaseBinding BottomButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemForm13(app.databinding.IconTextItemBaseBinding ItemForm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemForm6(app.databinding.IconTextItemBaseBinding ItemForm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemForm4(app.databinding.IconTextItemBaseBinding ItemForm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * itemForm10 holds the highest per-child bit, 0x1000, just below the full-rebind bit 0x2000.
     */
    private boolean onChangeItemForm10(app.databinding.IconTextItemBaseBinding ItemForm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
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
        // Clearing under the lock before the children run means a change reported during the pass
        // sets its bit again instead of being lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in a fixed order: toolbar first, the forms from 3 to
        // 13, the bottom button last.
        executeBindingsOn(toolbar);
        executeBindingsOn(itemForm3);
        executeBindingsOn(itemForm4);
        executeBindingsOn(itemForm5);
        executeBindingsOn(itemForm6);
        executeBindingsOn(itemForm7);
        executeBindingsOn(itemForm8);
        executeBindingsOn(itemForm9);
        executeBindingsOn(itemForm10);
        executeBindingsOn(itemForm11);
        executeBindingsOn(itemForm12);
        executeBindingsOn(itemForm13);
        executeBindingsOn(bottomButton);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemForm3
        flag 1 (0x2L): itemForm9
        flag 2 (0x4L): itemForm8
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): itemForm5
        flag 5 (0x20L): itemForm7
        flag 6 (0x40L): itemForm12
        flag 7 (0x80L): itemForm11
        flag 8 (0x100L): bottomButton
        flag 9 (0x200L): itemForm13
        flag 10 (0x400L): itemForm6
        flag 11 (0x800L): itemForm4
        flag 12 (0x1000L): itemForm10
        flag 13 (0x2000L): null
    flag mapping end*/
}
