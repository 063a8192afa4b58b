/*
 * Binds a screen with an included common toolbar, a MultiStateView, a RecyclerView and a handle
 * area holding either one button or two. It owns a child ToolbarBinding: the constructor registers
 * it as contained, invalidateAll and executeBindings pass through to it, and hasPendingBindings
 * reports pending work in either. A change reported by the toolbar sets flag 0 so this binding
 * rebinds too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class HandleFragmentBindingImpl extends ActivityEmergencyEventDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 10 to match the slot count. setIncludes records that the view in slot 0 includes
        // toolbar_layout_common, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes( 0
            , new String[] {"toolbar_layout_common"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_layout_common});
        // Plain views take slots 2 to 9, because slot 1 is already taken by the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stateView, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.ll_handle, 4);
        sViewsWithIds.put(R.id.ll_one_button, 5);
        sViewsWithIds.put(R.id.tv_handle3, 6);
        sViewsWithIds.put(R.id.ll_two_buttons, 7);
        sViewsWithIds.put(R.id.tv_handle, 8);
        sViewsWithIds.put(R.id.tv_handle2, 9);
    }

    public long mDirtyFlags = -1L;

    public HandleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HandleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toolbar binding, which
        // onFieldChange sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.kennyc.view.MultiStateView) bindings[2]
            , (ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registering the toolbar as a contained binding lets it follow this binding's lifecycle
        // owner; this is skipped when slot 1 held no binding.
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
        // Runs the toolbar's pending bindings right after this binding's flags are cleared, so
        // both are brought up to date in the same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a caller checking
        // hasPendingBindings also waits for the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2L sets flag 1, the general flag in the mapping below, rather than the toolbar flag
            // 0. The toolbar is invalidated directly on the next line instead.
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
                // fieldId 0 is the library's id for a change to the whole object. Only that case
                // sets flag 0 and returns true so a rebind follows; any other field id returns
                // false.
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
