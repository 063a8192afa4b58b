/*
 * Binds a screen with a form section, an input field and a list, where two included bindings are
 * observed: the toolbar and item_form, which is nested inside an inner container. There are no
 * variables. Ten slots are filled by mapBindings and cast into the superclass fields. Both
 * includes become child bindings, and invalidateAll, hasPendingBindings and executeBindings each
 * visit item_form and then the toolbar. mDirtyFlags, guarded by the binding's lock, has one bit
 * per include plus a full-refresh bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;

/**
 * Concrete half of EditUploadBinding for layout activity_fill_result. Slots: 0 root, 1 include toolbar_layout_common, 2 tag binding_2, 3 include item_form, 4 scrollView, 5 fl_suggest, 6 et_suggest, 7 tv_input_limit, 8 rv_list, 9 tv_summit.
 * No variables; the included bindings are the observed local fields.
 */
public class EditUploadBindingImpl extends EditUploadBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total; slots 0 and 2 each declare one include.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout_common"}, new int[] {1}, new int[] {R.layout.toolbar_layout_common});
        // Slot 2, an inner container, declares item_form at slot 3, so that include sits inside it
        // rather than directly under the root.
        sIncludes.setIncludes(2, new String[] {"item_form"}, new int[] {3}, new int[] {R.layout.item_form});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.fl_suggest, 5);
        sViewsWithIds.put(R.id.et_suggest, 6);
        sViewsWithIds.put(R.id.tv_input_limit, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
        sViewsWithIds.put(R.id.tv_summit, 9);
    }

    /**
     * -1 sets every bit, so the binding counts as pending until its first pass.
     */
    public long mDirtyFlags = -1L;

    public EditUploadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 10 must match the slot numbers in both static tables, or the casts below read
        // the wrong entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private EditUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each included binding.
        super(bindingComponent, root, 2
            , (EditText) bindings[6]
            , (FrameLayout) bindings[5]
            , (IconTextItemBaseBinding) bindings[3]
            , (RecyclerView) bindings[8]
            , (ScrollView) bindings[4]
            , (ToolbarBinding) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // Both includes become children, so a rebind request from either one goes through this
        // binding.
        setContainedBinding(this.itemForm);
        setContainedBinding(this.toolbar);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits 0 and 1 belong to the two includes, so 0x4, the next bit up, marks everything
            // as stale.
            mDirtyFlags = 0x4L;
        }
        // Each include has its own flags and is invalidated separately.
        itemForm.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, even when this binding's own flags are zero.
        if (itemForm.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th included binding; a change sets bit i.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
            synchronized(this) {
                // localFieldId 1 gives 1L << 1 = 0x2; an id of 2 is rejected by the range check,
                // so the 0x4 bit can't be set from here.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Any other index or field id is reported as no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the pass, so a change during the pass leads to another pass.
            mDirtyFlags = 0;
        }
        // Rebinds item_form and then the toolbar within this pass.
        executeBindingsOn(itemForm);
        executeBindingsOn(toolbar);
    }
}
