/*
 * Binds the appraisal screen's views: static id and include tables tell mapBindings which of 12
 * slots each view and the included toolbar fill, and the constructor passes those slots to the
 * superclass. One dirtyFlags word tracks pending work: invalidateAll and toolbar change notices
 * set bits, hasPendingBindings checks them and the toolbar, and executeBindings clears them and
 * then runs the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class AppraisalBinding extends AppraisalBaseBinding {
    /**
     * -1 sets every bit until the constructor's invalidateAll stores 2; bit 0x2 means a full
     * invalidation and bit 0x1 a toolbar change, so both together read 3.
     */
    public long dirtyFlags = -1;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is the root and slot 1 the included toolbar, so the ids listed here take slots 2 to
     * 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.yalantis.ucrop.R.id.scrollView, 2);
        sViewsWithIds.put(R.id.rb_rating, 3);
        sViewsWithIds.put(R.id.tv_score, 4);
        sViewsWithIds.put(R.id.tfl_appraisal, 5);
        sViewsWithIds.put(R.id.fl_suggest, 6);
        sViewsWithIds.put(R.id.et_suggest, 7);
        sViewsWithIds.put(R.id.tv_input_limit, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
        sViewsWithIds.put(R.id.rb_reassign, 10);
        sViewsWithIds.put(R.id.tv_summit, 11);
        // Sized to the same 12 slots as mapBindings; the toolbar layout is included under the
        // root, slot 0, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
                , new String[] {"toolbar_layout_common"}
                , new int[] {1}
                , new int[] {R.layout.toolbar_layout_common});
    }
    public AppraisalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the 12 slots that the private constructor then casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AppraisalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ScrollView) bindings[2]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
            , (ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // link the included toolbar back to this binding
        ViewDataBinding toolbar = this.toolbarLayout;
        // Registering the toolbar as contained routes its rebind requests through this binding.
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
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout(( ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarBinding Toolbarbinding, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; any other id leaves the flags as they
        // are and returns false.
        if (fieldId == 0) {
                // mark the included toolbar as dirty
                synchronized(this) {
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
            // Flags are cleared before the toolbar runs, so a change arriving during that run sets
            // a fresh bit instead of being wiped.
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
}
