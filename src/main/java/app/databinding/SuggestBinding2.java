/*
 * Binds a suggestion screen with an included common toolbar, a scroll view, an input frame, an
 * edit text and two labels: mapBindings fills 7 slots and the constructor hands them to
 * SuggestBaseBinding in its parameter order. dirtyFlags covers this binding and the toolbar:
 * invalidateAll stores 2 and invalidates the toolbar, a toolbar notice with field id 0 ORs in 1,
 * hasPendingBindings checks both bindings, and executeBindings clears the flags and then runs the
 * toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class SuggestBinding2 extends SuggestBaseBinding {
    /**
     * -1 leaves every bit set until invalidateAll stores 2.
     */
    public long dirtyFlags = -1;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, the toolbar binding 1 from the include under the root, and the five
        // ids below in slots 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
                , new String[] {"toolbar_layout_common"}
                , new int[] {1}
                , new int[] {R.layout.toolbar_layout_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.yalantis.ucrop.R.id.scrollView, 2);
        sViewsWithIds.put(R.id.fl_suggest, 3);
        sViewsWithIds.put(R.id.et_suggest, 4);
        sViewsWithIds.put(R.id.tv_input_limit, 5);
        sViewsWithIds.put(R.id.tv_summit, 6);
    }



    public SuggestBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SuggestBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass order: edit text 4, frame 3, scroll view 2, toolbar
        // 1, input limit 5, tvSummit 6.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // link the included toolbar back to this binding
        ViewDataBinding toolbar = this.toolbarLayout;
        // Making the toolbar a contained binding routes its rebind requests through this binding.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the toolbar counts as pending here.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarBinding Toolbarbinding, int fieldId) {
        if (fieldId == 0) {
                // mark the included toolbar as dirty
                synchronized(this) {
                        // Example: flags of 2 after construction become 3; a second notice leaves
                        // 3.
                        dirtyFlags |= 0x1L;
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
            // Flags clear before the toolbar runs, so a notice that arrives meanwhile leaves a
            // fresh bit behind.
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
}
