/*
 * Holds a ConstraintLayout root with a ScrollView, three ImageViews and two TextViews found by id,
 * plus a binding for an included toolbar layout, and passes them all to BaseScrollBinding.
 * mapBindings fills an eight-slot array: slot 0 is the root, slot 1 the toolbar binding built from
 * the include, and slots 2 to 7 the views found by id. The toolbar is registered as a contained
 * binding, so invalidateAll, hasPendingBindings and executeBindings each forward to it after
 * handling this binding's own dirtyFlags. A change the toolbar reports sets bit 0x1 through
 * onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class CameraBinding extends BaseScrollBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view in slot 0 and its binding lands in slot 1; the array
        // size of 8 is the highest slot, 7, plus one.
        includedLayouts.setIncludes(0, new String []{"toolbar_layout_common"},
            new int[]{1},
            new int[]{R.layout.toolbar_layout_common});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.yalantis.ucrop.R.id.scrollView, 2);
        viewIdMap.put(R.id.iv_identity, 3);
        viewIdMap.put(R.id.iv_camera_translucence, 4);
        viewIdMap.put(R.id.iv_camera, 5);
        viewIdMap.put(R.id.tv_camera_tip, 6);
        viewIdMap.put(R.id.tv_next, 7);
    }

    public CameraBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private CameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toolbar, which onFieldChange
        // receives as local field 0.
        super(bindingComponent, root,
            1
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ScrollView) bindings[2]
            , (ToolbarBinding) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            // mark this binding as the container of the included toolbar binding
            setContainedBinding(toolbarBinding);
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
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation, kept apart from bit 0x1 that onChangeToolbar
            // sets; a toolbar change after this call leaves dirtyFlags at 3 until executeBindings
            // resets it to 0.
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding binding, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1;
                }
            return true;
        }
        return false;
    }
}
