/*
 * Binds a ConstraintLayout that includes the shared toolbar layout and holds a ScrollView, three
 * RecyclerViews and four TextViews, with the included ToolbarBinding as local field 0. mDirtyFlags
 * holds 2 for a full rebind and 1 for a toolbar change. invalidateAll and executeBindings forward
 * to the toolbar, and hasPendingBindings is true while either binding has work. There are no
 * variables, so executeBindings evaluates nothing of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;

public class RegisterBinding extends HomeLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // The root includes toolbar_layout_common at slot 1, and eight ids fill slots 2 to 9, so
        // with the root at 0 the array needs 10 slots.
        includedLayouts.setIncludes(0, new String[]{"toolbar_layout_common"}, new int[]{1}, new int[]{R.layout.toolbar_layout_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.yalantis.ucrop.R.id.scrollView, 2);
        sViewsWithIds.put(R.id.tv_head_tip, 3);
        sViewsWithIds.put(R.id.rv_choose, 4);
        sViewsWithIds.put(R.id.tv_reg_tip, 5);
        sViewsWithIds.put(R.id.rg_choose, 6);
        sViewsWithIds.put(R.id.tv_pro_tip, 7);
        sViewsWithIds.put(R.id.pr_choose, 8);
        sViewsWithIds.put(R.id.tv_next, 9);
    }

    public RegisterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
    }

    private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // HomeLayoutBinding's constructor takes pr_choose (8), rg_choose (6), rv_choose (4), the
        // scroll view (2) and the toolbar (1), then tv_head_tip (3), tv_next (9), tv_pro_tip (7),
        // tv_reg_tip (5) and the root (0). A shifted index would cast or place the wrong view.
        super(bindingComponent, root, 1, (RecyclerView) bindings[8], (RecyclerView) bindings[6], (RecyclerView) bindings[4], (ScrollView) bindings[2], (ToolbarBinding) bindings[1], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[5], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1;
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        // rootLayout holds bindings[0], so this clears the root's plain tag through the base
        // field.
        this.rootLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // local field 0 is the included toolbar binding
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBinding toolbarBinding = (ToolbarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit value 1 without clearing value 2, so a pending full rebind survives a
                // toolbar change; for example, 2 | 1 gives 3.
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }
}
