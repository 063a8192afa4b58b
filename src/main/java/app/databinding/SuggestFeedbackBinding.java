/*
 * Binds a feedback screen whose layout includes a common toolbar above a scroll view with a
 * suggestion edit field, an input-limit text, a list and a submit text. The constructor maps eight
 * slots, casts them into BaseFeedbackBinding's fields, registers the toolbar as a contained
 * binding and triggers a full rebind. Bit 0x1 records toolbar changes and bit 0x2 a full rebind;
 * invalidation, pending checks and execution are also forwarded to the toolbar, which is the only
 * observed field.
 */
package app.databinding;

import android.view.View;

public class SuggestFeedbackBinding
        extends BaseFeedbackBinding {

    /**
     * One include, the toolbar layout, directly under the root.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

    public static final android.util.SparseIntArray viewIds;

    static {
        // Eight slots: root, toolbar and six id-mapped views.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(
                0, new String[]{"toolbar_layout_common"},
                new int[]{1}, new int[]{com.loganservice.employee.R.layout.toolbar_layout_common});
        // The six id-mapped views take slots 2 to 7, after the toolbar at slot 1.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.yalantis.ucrop.R.id.scrollView, 2);
        viewIds.put(com.loganservice.employee.R.id.fl_suggest, 3);
        viewIds.put(com.loganservice.employee.R.id.et_suggest, 4);
        viewIds.put(com.loganservice.employee.R.id.tv_input_limit, 5);
        viewIds.put(com.loganservice.employee.R.id.rv_list, 6);
        viewIds.put(com.loganservice.employee.R.id.tv_summit, 7);
    }

    public SuggestFeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root) {
        // Both the include table and the id map are needed; without the include table, slot 1
        // would hold no toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes,
                viewIds));
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    private SuggestFeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        // 1 local field, the toolbar. The slots follow BaseFeedbackBinding's parameter order, so
        // the edit field from slot 4 comes first and the submit text from slot 7 last.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[4]
                , (android.widget.FrameLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.ScrollView) bindings[2]
                , (app.databinding.ToolbarBinding) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The toolbar is registered only if it was produced, so its rebind requests go through
        // this binding.
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; assigning it drops any pending toolbar bit.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated along with this binding, so its layout is refreshed in the
        // same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked before asking the toolbar.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(app.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other field ids leave the flags unchanged and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        // Clearing first means a toolbar change reported while the toolbar binds sets its bit
        // again for a later pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
