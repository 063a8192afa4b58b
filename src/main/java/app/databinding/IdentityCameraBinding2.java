/*
 * Binds an identity-photo screen to ImageGridBaseBinding. Its root ConstraintLayout includes a
 * common toolbar and a LinearLayout holding eight form-item includes, plus image and text views
 * found by id. The nine included bindings are the only observed local fields: onFieldChange routes
 * a change in any of them to a handler that sets that child's own dirty bit, and invalidateAll
 * sets a separate bit above them. executeBindings and hasPendingBindings fan out to every child in
 * the same fixed order, so a rebind here also flushes the toolbar and all eight grid cells.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class IdentityCameraBinding2 extends ImageGridBaseBinding {

    /**
     * Records which layouts are included under which parent slot. The table covers 17 slots,
     * indices 0 to 16.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Slot 0, the root, includes the toolbar layout, and the toolbar's binding lands in slot
        // 2.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout_common"},
                new int[] {2}, new int[] {R.layout.toolbar_layout_common});
        // Slot 1, the LinearLayout, includes item_form eight times. The child bindings fill slots
        // 3 to 10 in declaration order.
        sIncludes.setIncludes(1, new String[] {"item_form", "item_form", "item_form", "item_form", "item_form", "item_form", "item_form", "item_form"},
                new int[] {3, 4, 5, 6, 7, 8, 9, 10},
                new int[] {R.layout.item_form,
                        R.layout.item_form,
                        R.layout.item_form,
                        R.layout.item_form,
                        R.layout.item_form,
                        R.layout.item_form,
                        R.layout.item_form,
                        R.layout.item_form});
        // Plain views found by id take slots 11 to 16, after all the include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.yalantis.ucrop.R.id.scrollView, 11);
        sViewsWithIds.put(R.id.iv_identity, 12);
        sViewsWithIds.put(R.id.iv_camera_translucence, 13);
        sViewsWithIds.put(R.id.iv_camera, 14);
        sViewsWithIds.put(R.id.tv_camera_tip, 15);
        sViewsWithIds.put(R.id.tv_next, 16);
    }

    public IdentityCameraBinding2(DataBindingComponent bindingComponent, View root) {
        // The slot count of 17 must equal the highest index used, 16, plus one, matching the
        // include table size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private IdentityCameraBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields, one per included binding, which is exactly the range of localFieldId
        // that onFieldChange handles.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (IconTextItemBaseBinding) bindings[7]
            , (IconTextItemBaseBinding) bindings[6]
            , (IconTextItemBaseBinding) bindings[5]
            , (IconTextItemBaseBinding) bindings[8]
            , (IconTextItemBaseBinding) bindings[4]
            , (IconTextItemBaseBinding) bindings[10]
            , (IconTextItemBaseBinding) bindings[3]
            , (IconTextItemBaseBinding) bindings[9]
            , (android.widget.ScrollView) bindings[11]
            , (ToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Attaching each included binding as a contained child makes its rebind requests go
        // through this binding. A cell whose slot came back null is skipped.
        if (this.gridCellFirst != null) {
            setContainedBinding(this.gridCellFirst);
        }
        if (this.gridCellSecond != null) {
            setContainedBinding(this.gridCellSecond);
        }
        if (this.gridCellThird != null) {
            setContainedBinding(this.gridCellThird);
        }
        if (this.gridCellFourth != null) {
            setContainedBinding(this.gridCellFourth);
        }
        if (this.gridCellFifth != null) {
            setContainedBinding(this.gridCellFifth);
        }
        if (this.gridCellSixth != null) {
            setContainedBinding(this.gridCellSixth);
        }
        if (this.gridCellSeventh != null) {
            setContainedBinding(this.gridCellSeventh);
        }
        if (this.gridCellEighth != null) {
            setContainedBinding(this.gridCellEighth);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Attaches the toolbar include the same way as the grid cells.
        if (this.toolbarLayout != null) {
            setContainedBinding(this.toolbarLayout);
        }
        // Storing this binding on the root's dataBinding tag lets it be recovered from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initialiser has already set every dirty bit. invalidateAll replaces that with
        // 0x200 and also invalidates all nine children.
        invalidateAll();
    }

    /**
     * Returns true for any id without storing anything. No variable touches this binding's flags.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Clears this binding's flags under the lock, then pushes pending changes into the toolbar and
     * then the grid cells in local-field-id order, 0 to 8 with the toolbar first. The flags are
     * cleared before the children run, so a child change reported during that work sets a fresh
     * bit instead of being wiped.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(gridCellSeventh);
        executeBindingsOn(gridCellFifth);
        executeBindingsOn(gridCellThird);
        executeBindingsOn(gridCellSecond);
        executeBindingsOn(gridCellFirst);
        executeBindingsOn(gridCellFourth);
        executeBindingsOn(gridCellEighth);
        executeBindingsOn(gridCellSixth);
    }

    /**
     * Reports pending work if any local dirty bit is set. Otherwise it asks each child in turn and
     * stops at the first that has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (gridCellSeventh.hasPendingBindings()) {
            return true;
        }
        if (gridCellFifth.hasPendingBindings()) {
            return true;
        }
        if (gridCellThird.hasPendingBindings()) {
            return true;
        }
        if (gridCellSecond.hasPendingBindings()) {
            return true;
        }
        if (gridCellFirst.hasPendingBindings()) {
            return true;
        }
        if (gridCellFourth.hasPendingBindings()) {
            return true;
        }
        if (gridCellEighth.hasPendingBindings()) {
            return true;
        }
        if (gridCellSixth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 0x200 is bit 9, one above the nine child bits 0x1 to 0x100, so a full invalidation stays
     * distinct from any single child's change. Each child is invalidated too before one rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L;
        }
        toolbarLayout.invalidateAll();
        gridCellSeventh.invalidateAll();
        gridCellFifth.invalidateAll();
        gridCellThird.invalidateAll();
        gridCellSecond.invalidateAll();
        gridCellFirst.invalidateAll();
        gridCellFourth.invalidateAll();
        gridCellEighth.invalidateAll();
        gridCellSixth.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches by local field id, and each case sets bit 1 << id. For example, id 4 goes to
     * onChangeGridCellSecond and sets 0x10. Ids outside 0 to 8 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGridCellSeventh((IconTextItemBaseBinding) object, fieldId);
            case 1 :
                return onChangeGridCellFifth((IconTextItemBaseBinding) object, fieldId);
            case 2 :
                return onChangeGridCellThird((IconTextItemBaseBinding) object, fieldId);
            case 3 :
                return onChangeToolbarLayout((ToolbarBinding) object, fieldId);
            case 4 :
                return onChangeGridCellSecond((IconTextItemBaseBinding) object, fieldId);
            case 5 :
                return onChangeGridCellFirst((IconTextItemBaseBinding) object, fieldId);
            case 6 :
                return onChangeGridCellFourth((IconTextItemBaseBinding) object, fieldId);
            case 7 :
                return onChangeGridCellEighth((IconTextItemBaseBinding) object, fieldId);
            case 8 :
                return onChangeGridCellSixth((IconTextItemBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (BR._all, a change of the whole child object) marks the child dirty and
     * returns true. Any other field id is ignored and returns false.
     */
    private boolean onChangeGridCellSeventh(IconTextItemBaseBinding GridCellSeventh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGridCellFifth(IconTextItemBaseBinding GridCellFifth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGridCellThird(IconTextItemBaseBinding GridCellThird, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The toolbar is local field 3, so it owns bit 0x8, between the third and second grid cells.
     */
    private boolean onChangeToolbarLayout(ToolbarBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGridCellSecond(IconTextItemBaseBinding GridCellSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGridCellFirst(IconTextItemBaseBinding GridCellFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGridCellFourth(IconTextItemBaseBinding GridCellFourth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGridCellEighth(IconTextItemBaseBinding GridCellEighth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The last child bit, 0x100, is bit 8. invalidateAll's 0x200 starts just above it.
     */
    private boolean onChangeGridCellSixth(IconTextItemBaseBinding GridCellSixth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
