package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;

/**
 * Two includes are observed: header as localFieldId 0 (bit 1) and toolbar as localFieldId 1 (bit
 * 2). Bit 4 marks a full rebind.
 */
public class PointCheckBinding extends CommonListBinding {

    // System/flags
    public long dirtyFlags = -1L;
    public final static ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        // Nine slots: the root at 0, includes at 1 and 2, and views 3 through 8.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // Names, slots and layout ids are parallel arrays, so layout_bottom_button_single goes to
        // slot 2 and the toolbar to slot 1.
        includedLayouts.setIncludes(0, new String[]{"toolbar_layout_common", "layout_bottom_button_single"}, new int[]{1, 2}, new int[]{R.layout.toolbar_layout_common, R.layout.layout_bottom_button_single});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rl_warning, 3);
        viewIds.put(R.id.ll_point_not_success, 4);
        viewIds.put(R.id.tv_qr_code_tip, 5);
        viewIds.put(R.id.tv_point_success, 6);
        viewIds.put(R.id.ll_point_unmatched, 7);
        viewIds.put(R.id.rv_list, 8);
    }

    public PointCheckBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    // The views are looked up once and handed over here.
    private PointCheckBinding(final DataBindingComponent bindingComponent, final View root,
                              final Object[] bindings) {
        // Two local fields, header and toolbar. Slot 2 is cast to RelativeTextBinding and becomes
        // header.
        super(bindingComponent, root, 2
                , (RelativeTextBinding) bindings[2]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[3]
                , (RecyclerView) bindings[8]
                , (ToolbarBinding) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]);

        // A slot with no matching view stays null, so each include is checked before use.
        if (header != null) setContainedBinding(header);

        // root Tag
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (toolbarLayout != null) setContainedBinding(toolbarLayout);

        // DataBinding Tag
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Invalidate
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Both includes are cleared after this binding's own flags.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Either include having pending work makes this binding pending.
        if (toolbarLayout.hasPendingBindings()) return true;
        if (header.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((RelativeTextBinding) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(RelativeTextBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Header bit 1.
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Toolbar bit 2. The OR keeps any other pending bit.
                    dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the first bit above the two include bits (1 | 2 = 3).
            dirtyFlags = 4L;
        }
        toolbarLayout.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

}
