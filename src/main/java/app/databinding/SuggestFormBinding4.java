/*
 * Binds a form layout whose root ConstraintLayout includes the common toolbar and whose inner
 * LinearLayout includes two copies of item_form, with a divider, a scroll view, a framed text
 * input, an input-limit label, a list and a submit label. The constructor maps twelve slots,
 * passes them to FormScrollBinding2 and registers all three included bindings. Three local fields
 * are each tied to one dirty bit, and a fourth bit marks full invalidation. executeBindings clears
 * the word and runs each child binding in turn. hasPendingBindings reports true if this word or
 * any child is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;

public class SuggestFormBinding4 extends FormScrollBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two include parents are used here. Slot 0, the root, contains the toolbar at slot 3, and
        // slot 1, the LinearLayout, contains the two item_form includes at slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout_common"}, new int[] {3}, new int[] {R.layout.toolbar_layout_common});
        sIncludes.setIncludes(1, new String[] {"item_form", "item_form"}, new int[] {4, 5}, new int[] {R.layout.item_form, R.layout.item_form});
        // Id views fill slot 2 and slots 6 to 11, around the include slots 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_divider, 2);
        sViewsWithIds.put(com.yalantis.ucrop.R.id.scrollView, 6);
        sViewsWithIds.put(R.id.fl_suggest, 7);
        sViewsWithIds.put(R.id.et_suggest, 8);
        sViewsWithIds.put(R.id.tv_input_limit, 9);
        sViewsWithIds.put(R.id.rv_list, 10);
        sViewsWithIds.put(R.id.tv_summit, 11);
    }
    /**
     * Bits: 0x1 first item form, 0x2 toolbar, 0x4 second item form, 0x8 full invalidation. The -1
     * start value is replaced in the constructor.
     */
    public long mDirtyFlags = -1L;

    public SuggestFormBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover indexes 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SuggestFormBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one for each included binding, matching ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (EditText) bindings[8]
            , (FrameLayout) bindings[7]
            , (View) bindings[2]
            , (IconTextItemBaseBinding) bindings[4]
            , (IconTextItemBaseBinding) bindings[5]
            , (RecyclerView) bindings[10]
            , (ScrollView) bindings[6]
            , (ToolbarBinding) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            );
        // Each included binding must be linked so its change notices reach this binding's
        // onFieldChange.
        setContainedBinding(this.itemFormFirst);
        setContainedBinding(this.itemFormSecond);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setContainedBinding(this.toolbarLayout);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are 0 for the first item form, 1 for the toolbar and 2 for the
        // second item form. Each maps to its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeItemFormFirst((IconTextItemBaseBinding) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeItemFormSecond((IconTextItemBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFormFirst(IconTextItemBaseBinding ItemFormFirst, int fieldId) {
        // Field id 0 is BR._all. For example, with flags 0x8, a change here makes them 0x9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The toolbar uses bit 0x2 here, unlike the single-include bindings where it
                    // uses 0x1.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFormSecond(IconTextItemBaseBinding ItemFormSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The second item form sets 0x4. Together with the other bits, flags of 0x8
                    // can reach 0xF before a pass.
                    mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            // Clearing all four bits at once and then running every child is safe because the
            // children track their own pending state.
            mDirtyFlags = 0;
        }
        // The children run in this order: toolbar, first item form, second item form.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(itemFormFirst);
        executeBindingsOn(itemFormSecond);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each child is checked in turn, and the first one with pending work returns true.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (itemFormFirst.hasPendingBindings()) {
            return true;
        }
        if (itemFormSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 replaces any child bits, for example 0x5 becomes 0x8. Every child is invalidated
            // before the rebind is requested.
            mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        itemFormFirst.invalidateAll();
        itemFormSecond.invalidateAll();
        requestRebind();
    }

}
