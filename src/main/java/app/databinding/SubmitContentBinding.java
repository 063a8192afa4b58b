/*
 * Binds a submit screen: an included toolbar and two text views under a linear-layout root. The
 * constructor maps a four-slot array, hands the parts to ItemTextBinding and registers the toolbar
 * binding as contained. invalidateAll, executeBindings and hasPendingBindings forward to the
 * toolbar, and onFieldChange turns a toolbar change into bit 0 of mDirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class SubmitContentBinding extends ItemTextBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    // bit 0: included toolbar changed, bit 1: full rebind pending
    public long mDirtyFlags = -1L;

    static {
        // Four slots: 0 is the root, 1 is the toolbar include, and 2 and 3 are the views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout_common"},
                new int[] {1}, new int[] {R.layout.toolbar_layout_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.btnSubmit, 3);
    }


    public SubmitContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubmitContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field; the arguments are the view in slot 3, the toolbar, then the view in
        // slot 2.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (ToolbarBinding) bindings[1]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the toolbar so its changes and rebinds pass through this binding.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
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
            this.mDirtyFlags = 0;
        }
        // The toolbar runs its pending bindings after this binding's flags are cleared.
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
            // Bit 1 marks the full pass; the toolbar is invalidated too.
            this.mDirtyFlags = 0b10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 ORs in bit 0; with bit 1 already set, flags 0b10 become 0b11.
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
