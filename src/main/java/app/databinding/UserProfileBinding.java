/*
 * Binds a profile screen whose root is a SwipeRefreshLayout. It holds a LinearLayout at slot 1
 * that includes item_form nine times, at slots 2 to 10, plus six views found by id at slots 11 to
 * 16. No variables are declared. Each included item is a contained binding and an observed field
 * with its own dirtyFlags bit. Bits 1 through 256 are the nine items and bit 512 is a full
 * invalidation. executeBindings, hasPendingBindings and invalidateAll each visit all nine items.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.loganservice.employee.R;

public class UserProfileBinding extends EmployeeListBinding {

    // System/flags
    public long dirtyFlags = -1L;
    /**
     * Its 17 entries match the 17 slots passed to mapBindings.
     */
    public final static ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        // The includes belong to entry 1, the inner LinearLayout, not the root; all nine use
        // item_form and land in slots 2 through 10.
        includedLayouts.setIncludes(1, new String[]{"item_form", "item_form", "item_form", "item_form", "item_form", "item_form", "item_form", "item_form", "item_form"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10}, new int[]{R.layout.item_form, R.layout.item_form, R.layout.item_form, R.layout.item_form, R.layout.item_form, R.layout.item_form, R.layout.item_form, R.layout.item_form, R.layout.item_form});
        // Ids map to slots 11 to 16, following the include slots.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_user, 11);
        viewIds.put(R.id.iv_avatar, 12);
        viewIds.put(R.id.tv_name, 13);
        viewIds.put(R.id.tv_status, 14);
        viewIds.put(R.id.tv_score, 15);
        viewIds.put(R.id.tv_logout, 16);
    }

    public UserProfileBinding(final DataBindingComponent bindingComponent, final View root) {
        // A single tree walk fills all 17 slots, including the nine include bindings.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIds));
    }

    // The views are looked up once and handed over here.
    private UserProfileBinding(final DataBindingComponent bindingComponent, final View root,
                               final Object[] bindings) {
        // localFieldCount 9 gives one observed field per included item; the item slots are passed
        // in the base constructor's order (10, 9, 8, 5, 4, 7, 6, 2, 3), not slot order.
        super(bindingComponent, root, 9
                , (ImageView) bindings[12]
                , (IconTextItemBaseBinding) bindings[10]
                , (IconTextItemBaseBinding) bindings[9]
                , (IconTextItemBaseBinding) bindings[8]
                , (IconTextItemBaseBinding) bindings[5]
                , (IconTextItemBaseBinding) bindings[4]
                , (IconTextItemBaseBinding) bindings[7]
                , (IconTextItemBaseBinding) bindings[6]
                , (IconTextItemBaseBinding) bindings[2]
                , (IconTextItemBaseBinding) bindings[3]
                , (SwipeRefreshLayout) bindings[0]
                , (TextView) bindings[16]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (LinearLayout) bindings[11]);

        // Each item is made a contained binding so its changes and rebinds are tied to this one;
        // any item missing from the layout is skipped.
        if (firstItem != null) setContainedBinding(firstItem);
        if (secondItem != null) setContainedBinding(secondItem);
        if (thirdItem != null) setContainedBinding(thirdItem);
        if (fourthItem != null) setContainedBinding(fourthItem);
        if (fifthItem != null) setContainedBinding(fifthItem);
        if (sixthItem != null) setContainedBinding(sixthItem);
        if (seventhItem != null) setContainedBinding(seventhItem);
        if (eighthItem != null) setContainedBinding(eighthItem);
        if (ninthItem != null) setContainedBinding(ninthItem);

        ((LinearLayout) bindings[1]).setTag(null);

        // root Tag
        refreshLayout.setTag(null);
        // DataBinding Tag
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Invalidate
        invalidateAll();
    }

    /**
     * No variables are declared, so every id yields true with no effect.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Flags are cleared under the lock first, then each included item runs its pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(eighthItem);
        executeBindingsOn(ninthItem);
        executeBindingsOn(fifthItem);
        executeBindingsOn(fourthItem);
        executeBindingsOn(seventhItem);
        executeBindingsOn(sixthItem);
        executeBindingsOn(thirdItem);
        executeBindingsOn(secondItem);
        executeBindingsOn(firstItem);
    }

    /**
     * Pending if its own flags are set or any of the nine items has pending work; the first item
     * found pending ends the check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        if (eighthItem.hasPendingBindings()) return true;
        if (ninthItem.hasPendingBindings()) return true;
        if (fifthItem.hasPendingBindings()) return true;
        if (fourthItem.hasPendingBindings()) return true;
        if (seventhItem.hasPendingBindings()) return true;
        if (sixthItem.hasPendingBindings()) return true;
        if (thirdItem.hasPendingBindings()) return true;
        if (secondItem.hasPendingBindings()) return true;
        if (firstItem.hasPendingBindings()) return true;
        return false;
    }

    /**
     * localFieldId n (0 to 8) maps to bit 1 shifted left by n; for example id 3 gives 8 and id 8
     * gives 256. Ids outside 0 to 8 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((IconTextItemBaseBinding) object, fieldId, 1L);
            case 1:
                return onChangeItem((IconTextItemBaseBinding) object, fieldId, 2L);
            case 2:
                return onChangeItem((IconTextItemBaseBinding) object, fieldId, 4L);
            case 3:
                return onChangeItem((IconTextItemBaseBinding) object, fieldId, 8L);
            case 4:
                return onChangeItem((IconTextItemBaseBinding) object, fieldId, 16L);
            case 5:
                return onChangeItem((IconTextItemBaseBinding) object, fieldId, 32L);
            case 6:
                return onChangeItem((IconTextItemBaseBinding) object, fieldId, 64L);
            case 7:
                return onChangeItem((IconTextItemBaseBinding) object, fieldId, 128L);
            case 8:
                return onChangeItem((IconTextItemBaseBinding) object, fieldId, 256L);
        }
        return false;
    }

    // Marks the flag of the changed included item.
    private boolean onChangeItem(IconTextItemBaseBinding iconTextItemBase, int fieldId, long flag) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= flag;
                }
                return true;
        }
        return false;
    }

    /**
     * Assigns 512, a bit above the nine item bits, which also clears any pending item bits; then
     * it invalidates every item and requests one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 512L;
        }
        eighthItem.invalidateAll();
        ninthItem.invalidateAll();
        fifthItem.invalidateAll();
        fourthItem.invalidateAll();
        seventhItem.invalidateAll();
        sixthItem.invalidateAll();
        thirdItem.invalidateAll();
        secondItem.invalidateAll();
        firstItem.invalidateAll();
        requestRebind();
    }

}
