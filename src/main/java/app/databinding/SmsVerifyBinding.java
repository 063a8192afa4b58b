/*
 * Binds an SMS verification screen: an included toolbar, two edit fields and three text views
 * inside a linear content layout under a constraint-layout root. The constructor maps an
 * eight-slot array, hands the parts to SmsBaseBinding and registers the toolbar binding as
 * contained. invalidateAll, executeBindings and hasPendingBindings forward to the toolbar, and a
 * toolbar change sets bit 0 of mDirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class SmsVerifyBinding extends SmsBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    // bit 0: included toolbar changed, bit 1: full rebind pending
    public long mDirtyFlags = -1L;

    static {
        // Eight slots: 0 is the root, 1 is the content layout, mapped by its layout tag rather
        // than by id, 2 is the toolbar include, and 3 to 7 are the views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout_common"},
                new int[] {2}, new int[] {R.layout.toolbar_layout_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.et_sms, 4);
        sViewsWithIds.put(R.id.bt_get_sms, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
    }


    public SmsVerifyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SmsVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the toolbar; the arguments come from slots 5, 3, 4, 2, 7, 6 and 1
        // in that order.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (ToolbarBinding) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        // The content layout also carried a layout tag for mapping, so it is cleared too.
        this.contentLayout.setTag(null);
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
            this.mDirtyFlags = 0;
        }
        // The toolbar's pending work runs within this pass.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1, invalidates the toolbar, then requests one rebind for both.
            this.mDirtyFlags = 0b10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 is registered; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0, so flags 0 become 1 and a rebind is reported as needed; other ids are
     * ignored.
     */
    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0b1L;
                }
                return true;
            }
        }
        return false;
    }
}
