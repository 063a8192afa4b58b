/*
 * Maps a layout whose root ConstraintLayout holds an included toolbar, a logo image and three text
 * views onto the fields of HeaderBinding. The public constructor walks the view tree with
 * mapBindings, and the private one casts each slot, links the toolbar as a contained binding and
 * marks everything dirty. State lives in mDirtyFlags: invalidateAll and toolbar change callbacks
 * set bits, and hasPendingBindings reads them along with the toolbar's own pending state.
 * executeBindings clears the bits and then runs the toolbar, since this layout binds no
 * expressions of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class AboutBinding extends HeaderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    static {
        // Six slots: 0 is the root, 1 the included toolbar and 2 to 5 the id-mapped views; this
        // size must match the 6 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0, the root, holds one include tagged toolbar_layout_common whose binding goes into
        // slot 1.
        sIncludes.setIncludes(
            0
            , new String[] {"toolbar_layout_common"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_layout_common});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.iv_logo, 2);
        sViewIds.put(R.id.tv_name, 3);
        sViewIds.put(R.id.tv_version, 4);
        sViewIds.put(R.id.tv_check, 5);
    }
    public long mDirtyFlags = -1L;

    public AboutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }
    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass out of order: image 2, toolbar 1, then tv_check 5, tv_name 3,
        // tv_version 4.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ToolbarBinding) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // the included toolbar reports its changes to this binding
        ViewDataBinding toolbarLayout = this.toolbarLayout;
        if (toolbarLayout != null) {
            setContainedBinding(toolbarLayout);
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
        executeBindingsOn(toolbarLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything; bit 0x1 is set only by a toolbar change.
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar(((ToolbarBinding) object), fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true, which makes the library request a rebind; any
     * other id is ignored.
     */
    private boolean onChangeToolbar(ToolbarBinding toolbarLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
