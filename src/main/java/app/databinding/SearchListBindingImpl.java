/*
 * Binds a search screen with an included common toolbar, a ClearEditText search field and a
 * RecyclerView. The toolbar's own binding sits in slot 1 and is treated as a child: it is
 * registered as contained, invalidated and executed along with this binding, and counted in
 * hasPendingBindings. When the toolbar reports a whole-object change, flag 0 is set so this
 * binding rebinds as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class SearchListBindingImpl extends SearchListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Size 4 matches the slot count. The include puts toolbar_layout_common's binding in slot
        // 1, under the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes( 0
            , new String[] {"toolbar_layout_common"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_layout_common});
        // The search field and the list take slots 2 and 3, since slot 1 belongs to the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }

    public long mDirtyFlags = -1L;

    public SearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves localFieldId 0 for the toolbar binding checked in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.mitano.employee.widget.ClearEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (ToolbarBinding) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers the toolbar so it shares this binding's lifecycle owner; this is skipped if
        // slot 1 held no binding.
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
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
        // The toolbar's bindings run right after the flags here are cleared, within the same call.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes this binding pending too, so callers get one answer for both.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets flag 1 (0x2L), the general flag in the mapping below. Flag 0 is left for
            // toolbar changes reported through onFieldChange.
            mDirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) { 
            case 0 :
                // a change in the included toolbar marks this binding dirty
                ToolbarBinding changedToolbar = (ToolbarBinding) variable;
                // Only fieldId 0, the library's id for a change to the whole object, sets flag 0.
                // Any other field id returns false and schedules nothing.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
