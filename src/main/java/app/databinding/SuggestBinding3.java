/*
 * Maps a layout onto SuggestLayoutBinding: an included toolbar, an edit text inside a FrameLayout,
 * a LinearLayout, and the tv_input_limit and tv_summit texts. The public constructor fills seven
 * slots, with the toolbar binding nested in slot 1 under the root in slot 0. The private one hands
 * the slots on and adopts the toolbar as a child binding. dirtyFlags holds 0x1 for a toolbar
 * change and 0x2 for a full invalidation. hasPendingBindings, invalidateAll and executeBindings
 * each also act on the toolbar, so it rebinds together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class SuggestBinding3 extends SuggestLayoutBinding {

    /**
     * Root slot 0 contains toolbar_layout_common, whose nested binding goes in slot 1; 7 is the
     * total slot count.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Slots 2 to 6 take the named views, in the order ll_cc, fl_suggest, et_suggest,
     * tv_input_limit, tv_summit.
     */
    public static final SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(
                7);
        includes.setIncludes(
                0,
                new String[]{"toolbar_layout_common"},
                new int[]{1},
                new int[]{R.layout.toolbar_layout_common});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_cc, 2);
        viewIds.put(R.id.fl_suggest, 3);
        viewIds.put(R.id.et_suggest, 4);
        viewIds.put(R.id.tv_input_limit, 5);
        viewIds.put(R.id.tv_summit, 6);
    }

    public long dirtyFlags;

    public SuggestBinding3(androidx.databinding.DataBindingComponent bindingComponent,
                           View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private SuggestBinding3(androidx.databinding.DataBindingComponent bindingComponent,
                            View root,
                            Object[] bindings) {
        // Local field count 1: observer field 0 is the toolbar, as handled in onFieldChange.
        super(bindingComponent, root, 1,
                (android.widget.EditText) bindings[4]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (app.databinding.ToolbarBinding) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.dirtyFlags = -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The toolbar is adopted as a child only when mapBindings filled slot 1.
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if ((this.toolbar.hasPendingBindings())) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit and overwrites a pending 0x1, since a full pass
            // covers it.
            this.dirtyFlags = 2;
        }
        // Invalidating the toolbar as well makes the next pass rebind it fully.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (field id 0) from local field 0 sets 0x1 and asks for a
        // rebind; anything else returns false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(app.databinding.ToolbarBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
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
        synchronized (this) {
            // Clearing before the child pass keeps any change raised during it as a fresh bit.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }
}
