/*
 * Binds a form layout whose root LinearLayout includes the common toolbar and holds number, type
 * and name labels, last and current reading fields, a remark input, an offline row with a Switch,
 * a photo ImageView and a submit label. The constructor maps fourteen slots, passes the typed
 * views to SwitchFormBinding in that superclass's parameter order, and registers the toolbar as a
 * contained binding. mDirtyFlags, guarded by this object's lock, records toolbar changes and full
 * invalidations until executeBindings clears it and forwards to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class OfflineMeterBinding extends SwitchFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root LinearLayout, 1 is the included toolbar binding, and 2 to
        // 13 are the id views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout_common"}, new int[] {1}, new int[] {R.layout.toolbar_layout_common});
        // The slot numbers follow the layout order, from tvNo at 2 to btnSubmit at 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNo, 2);
        sViewsWithIds.put(R.id.tvType, 3);
        sViewsWithIds.put(R.id.tvNameLabel, 4);
        sViewsWithIds.put(R.id.tvMeterName, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvLastNum, 7);
        sViewsWithIds.put(R.id.tvCurrentNum, 8);
        sViewsWithIds.put(R.id.etremark, 9);
        sViewsWithIds.put(R.id.llOffline, 10);
        sViewsWithIds.put(R.id.switchOffline, 11);
        sViewsWithIds.put(R.id.ivPhoto, 12);
        sViewsWithIds.put(R.id.btnSubmit, 13);
    }
    /**
     * Bit 0x1 is a toolbar change and bit 0x2 a full invalidation. The initial -1 is overwritten
     * by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public OfflineMeterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 14 passed here must match the IncludedLayouts size and stay above the highest slot
        // index, 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OfflineMeterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order. For example, slot 13 (btnSubmit) comes first and
        // slot 1 (the toolbar) is sixth, so each cast must match the superclass parameter in that
        // position.
        super(bindingComponent, root, 1
            , (TextView) bindings[13]
            , (EditText) bindings[9]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[10]
            , (Switch) bindings[11]
            , (ToolbarBinding) bindings[1]
            , (EditText) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers the toolbar as a child binding so its changes are routed to onFieldChange as
        // local field 0.
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on the root under the dataBinding tag so it can be looked up from
        // the view.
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
        // Field id 0 is BR._all. A toolbar-wide change sets bit 0x1 and reports that this binding
        // must rebind.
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
            // Clearing before the toolbar runs means a change that arrives meanwhile is kept as a
            // new bit rather than lost.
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
        // When this binding's own flags are clear, the answer comes from the toolbar binding.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // For example, flags of 0x1 become 0x2 here, since a full rebind subsumes the toolbar
            // bit.
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

}
