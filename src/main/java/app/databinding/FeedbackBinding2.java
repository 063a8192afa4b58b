/*
 * Binds a feedback form. The root includes a toolbar and a LinearLayout includes two item_form
 * rows; views found by id give a text input inside a frame, an input-limit text, a list and a
 * submit text. The constructor fills eleven binding slots, passes them to the superclass and
 * registers the toolbar and both rows as contained bindings. Three dirty bits track those children
 * and 0x8 marks a full invalidation; invalidateAll, executeBindings and hasPendingBindings cascade
 * to all three.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;

public class FeedbackBinding2 extends AbstractDualInputBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: 0 is the root, 1 the LinearLayout, 2 the toolbar, 3 and 4 the rows, and 5
        // to 10 the views found by id.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includes;
        includes.setIncludes(
                0,
                new String[]{"toolbar_layout_common"},
                new int[]{2},
                new int[]{R.layout.toolbar_layout_common});
        includes.setIncludes(
                1,
                new String[]{"item_form", "item_form"},
                new int[]{3, 4},
                new int[]{R.layout.item_form, R.layout.item_form});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The ids fill slots 5 through 10 in this order: scroll view, suggestion frame, suggestion
        // EditText, limit text, list and submit text.
        sparseIntArray.put(com.yalantis.ucrop.R.id.scrollView, 5);
        sparseIntArray.put(R.id.fl_suggest, 6);
        sparseIntArray.put(R.id.et_suggest, 7);
        sparseIntArray.put(R.id.tv_input_limit, 8);
        sparseIntArray.put(R.id.rv_list, 9);
        sparseIntArray.put(R.id.tv_summit, 10);
    }

    /**
     * Bits 0x1, 0x2 and 0x4 belong to the top row, the toolbar and the bottom row. 0x8 is the
     * full-invalidation bit that replaces the initial -1 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public FeedbackBinding2(DataBindingComponent bindingComponent, View view) {
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(
                        bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private FeedbackBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 3 covers the toolbar and the two rows. The superclass receives the
        // EditText from slot 7 before the frame from slot 6.
        super(
                bindingComponent,
                view,
                3,
                (EditText) bindings[7],
                (FrameLayout) bindings[6],
                (IconTextItemBaseBinding) bindings[3],
                (IconTextItemBaseBinding) bindings[4],
                (RecyclerView) bindings[9],
                (ScrollView) bindings[5],
                (ToolbarBinding) bindings[2],
                (TextView) bindings[8],
                (TextView) bindings[10]);
        // The rows and the toolbar become contained bindings, so their changes report to
        // onFieldChange here.
        ViewDataBinding viewDataBinding = topInput;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        viewDataBinding = bottomInput;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        viewDataBinding = toolbar;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called after all fields are assigned, because it invalidates each of the three children.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock first, so a change flagged while the children execute
        // is kept for the next pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(topInput);
        executeBindingsOn(bottomInput);
    }

    @Override
    public boolean onFieldChange(int index, Object o, int result) {
        // A result of 0 from child index 0, 1 or 2 sets that child's bit and returns true. For
        // example, a toolbar change after invalidateAll turns 0x8 into 0xA.
        switch (index) {
            case 0:
                final IconTextItemBaseBinding topInput = (IconTextItemBaseBinding) o;
                if (result == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                final ToolbarBinding toolbar = (ToolbarBinding) o;
                if (result == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                final IconTextItemBaseBinding bottomInput = (IconTextItemBaseBinding) o;
                if (result == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any child has pending work. The children are
        // queried outside the lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (topInput.hasPendingBindings()) {
            return true;
        }
        if (bottomInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any per-child bits with the full-invalidation bit, then cascades to the
            // children and schedules a rebind.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        topInput.invalidateAll();
        bottomInput.invalidateAll();
        requestRebind();
    }
}
