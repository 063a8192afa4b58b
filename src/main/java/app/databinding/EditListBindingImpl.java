/*
 * Binds an edit-and-list screen whose only observed part is the included toolbar binding; it has
 * no variables of its own. Static tables map view ids and the include to slots in the array that
 * mapBindings fills from the inflated tree, and the private constructor casts those slots into the
 * superclass fields. mDirtyFlags records pending work: invalidateAll marks it, onFieldChange ORs
 * in a bit when the toolbar reports a change, and executeBindings clears it and then rebinds the
 * toolbar. The flags are touched only while holding the binding's lock.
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
 * Concrete half of EditListBinding for layout activity_emergency_event_update. Slots: 0 root, 1 include toolbar_layout_common, 2 scrollView, 3 fl_suggest, 4 et_suggest, 5 tv_input_limit, 6 rv_list, 7 tv_summit.
 * No variables; the included bindings are the observed local fields.
 */
public class EditListBindingImpl extends EditListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 8 matches the slot count passed to mapBindings; slot 0, the root, declares the
        // toolbar include at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout_common"}, new int[] {1}, new int[] {R.layout.toolbar_layout_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.fl_suggest, 3);
        sViewsWithIds.put(R.id.et_suggest, 4);
        sViewsWithIds.put(R.id.tv_input_limit, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
        sViewsWithIds.put(R.id.tv_summit, 7);
    }

    /**
     * Starts with every bit set (-1), so the binding counts as pending before its first
     * invalidateAll. Bit 0 is the toolbar field and bit 1 means rebind everything.
     */
    public long mDirtyFlags = -1L;

    public EditListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns an array of 8 entries indexed by slot,
        // filled from sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EditListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[4]
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[6]
            , (ScrollView) bindings[2]
            , (ToolbarBinding) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers the toolbar as a child binding, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.toolbar);
        // Tags the root so that DataBindingUtil.getBinding(root) can find this binding later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With one local field, 0x1 is the toolbar bit and 0x2, the next bit up, marks
            // everything as stale.
            mDirtyFlags = 0x2L;
        }
        // This binding's flags don't cover the toolbar's contents, so the toolbar is invalidated
        // on its own as well.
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
        // Pending work may sit only in the included toolbar, so it is checked after this binding's
        // own flags.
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
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                // For localFieldId 0 the shift gives 0x1, marking the toolbar. Returning true
                // tells the library that a rebind is needed.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Any other local index or field id is reported as no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before binding, so a change that arrives during the pass sets new
            // bits and leads to another pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }
}
