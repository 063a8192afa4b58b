/*
 * Maps a layout with an included toolbar, a ClearEditText search box, a RecyclerView, the
 * chose_all row with its two texts, an area tip and a next text view onto BaseSearchListBinding.
 * The private constructor casts each mapped slot, registers the toolbar as a contained binding and
 * invalidates everything. The lifecycle methods share mDirtyFlags: invalidateAll and toolbar
 * changes set bits, and hasPendingBindings also asks the toolbar. executeBindings only clears the
 * flags and then runs the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;
import com.mitano.employee.widget.ClearEditText;

public class ChoseAreaBinding extends BaseSearchListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    static {
        // Nine slots: 0 the root, 1 the toolbar include, 2 to 8 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0
            , new String[] {"toolbar_layout_common"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_layout_common});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.et_search, 2);
        sViewIds.put(R.id.tv_area_tip, 3);
        sViewIds.put(R.id.chose_all, 4);
        sViewIds.put(R.id.chose_all_tip, 5);
        sViewIds.put(R.id.chose_all_text, 6);
        sViewIds.put(R.id.rv_list, 7);
        sViewIds.put(R.id.tv_next, 8);
    }
    public long mDirtyFlags = -1L;

    public ChoseAreaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewIds));
    }
    private ChoseAreaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which onFieldChange treats as the toolbar at id 0. Slots are reordered
        // to the base parameter order: chose_all 4, chose_all_text 6, chose_all_tip 5, et_search
        // 2, rv_list 7, toolbar 1, tv_area_tip 3, tv_next 8.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ClearEditText) bindings[2]
            , (RecyclerView) bindings[7]
            , (ToolbarBinding) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // the included toolbar reports its changes to this binding
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit 0x2, replacing any 0x1 left by a toolbar change, then
            // cascades the invalidation to the toolbar.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar(((ToolbarBinding) object), fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts: it ORs in bit 0x1 under the lock and returns true so a rebind is
     * requested.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
