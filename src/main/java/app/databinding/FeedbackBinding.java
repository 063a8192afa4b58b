/*
 * Binds a layout whose root ConstraintLayout includes the common toolbar layout and holds a scroll
 * view, a framed text input, an input-limit label, a list and a submit label. The constructor maps
 * the view tree into an eight-slot array, hands the typed views to EditRecyclerBinding, then
 * registers the toolbar as a contained binding. One mDirtyFlags word, guarded by this object's
 * lock, records pending work. invalidateAll and toolbar changes set bits in it, and
 * executeBindings clears it and forwards to the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;

public class FeedbackBinding extends EditRecyclerBinding {

    /**
     * Slot 1 of the mapped array receives the binding of toolbar_layout_common, which is included
     * directly under the view in slot 0, the root.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slots 0 and 1 are already
     * taken by the root and the include. The scrollView id comes from the uCrop library's R class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout_common"}, new int[] {1}, new int[] {R.layout.toolbar_layout_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.yalantis.ucrop.R.id.scrollView, 2);
        sViewsWithIds.put(R.id.fl_suggest, 3);
        sViewsWithIds.put(R.id.et_suggest, 4);
        sViewsWithIds.put(R.id.tv_input_limit, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
        sViewsWithIds.put(R.id.tv_summit, 7);
    }
    /**
     * Bit 0x1 marks a toolbar change and bit 0x2 a full invalidation. The -1 start value is
     * replaced by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    public FeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 must exceed every slot index used here (0 to 7). Slot 0 is the root, slot 1 the
        // included toolbar binding, and slots 2 to 7 the id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is observed as local field 0,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 1
            , (EditText) bindings[4]
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[6]
            , (ScrollView) bindings[2]
            , (ToolbarBinding) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the toolbar binding to this one, so that a change in it is reported through
        // onFieldChange.
        setContainedBinding(this.toolbarLayout);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarBinding ToolbarLayout, int fieldId) {
        // Field id 0 is the library's catch-all id (BR._all), which is sent when the whole
        // included binding changed. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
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
        synchronized(this) {
            // Flags are cleared under the lock before the work runs. A change reported during this
            // pass then sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so the toolbar bit is dropped because a full rebind
            // covers it. requestRebind then schedules executeBindings.
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

}
