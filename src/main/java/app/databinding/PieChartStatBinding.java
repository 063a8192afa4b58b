/*
 * Binds a monthly pie chart statistics screen with an included toolbar, a state view, month
 * navigation icons, the chart, and counts for completed, overtime and exception items.
 * Construction maps 18 slots, clears layout tags, registers the toolbar as a child and
 * invalidates. Invalidation, pending checks and execution are all forwarded to the toolbar
 * binding. The toolbar is the only observed field, under local id 0; its changes set bit 0x1,
 * while 0x2 marks a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class PieChartStatBinding extends PieChartBindingBase  {

    /**
     * Sized to the 18 slots; only the root in slot 0 holds an include entry.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDE_LAYOUTS =
            new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray VIEW_ID_INDEXES;
    static {
        // The toolbar include inside the slot-0 view is stored in slot 2.
        INCLUDE_LAYOUTS.setIncludes(
                0,
                new String[] {"toolbar_layout_common"},
                new int[] {2},
                new int[] {R.layout.toolbar_layout_common});
        // View ids fill slots 3 to 17, and each index must match its cast in the private
        // constructor.
        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(R.id.stateView, 3);
        VIEW_ID_INDEXES.put(R.id.tv_date, 4);
        VIEW_ID_INDEXES.put(R.id.iv_pre_month, 5);
        VIEW_ID_INDEXES.put(R.id.iv_next_month, 6);
        VIEW_ID_INDEXES.put(R.id.pie_chart, 7);
        VIEW_ID_INDEXES.put(R.id.tv_total, 8);
        VIEW_ID_INDEXES.put(R.id.view_complete, 9);
        VIEW_ID_INDEXES.put(R.id.tv_complete, 10);
        VIEW_ID_INDEXES.put(R.id.view_over_time, 11);
        VIEW_ID_INDEXES.put(R.id.tv_over_time, 12);
        VIEW_ID_INDEXES.put(R.id.view_exception, 13);
        VIEW_ID_INDEXES.put(R.id.tv_exception, 14);
        VIEW_ID_INDEXES.put(R.id.tv_complete_count, 15);
        VIEW_ID_INDEXES.put(R.id.tv_over_time_count, 16);
        VIEW_ID_INDEXES.put(R.id.tv_exception_count, 17);
    }


    public long mDirtyFlags = -1L;

    public PieChartStatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, the toolbar under id 0, and 18 slots to fill.
        this(bindingComponent, root, 1, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDE_LAYOUTS, VIEW_ID_INDEXES));
    }
    private PieChartStatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , Object[] bindings) {
        // Order follows the base constructor, not the slots: the next-month icon (slot 6) comes
        // before the previous-month icon (slot 5), and the three plain Views for complete,
        // exception and overtime come last.
        super(bindingComponent, root, localFieldCount
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (com.mitano.employee.widget.piechart.PieChartView) bindings[7]
                , (com.kennyc.view.MultiStateView) bindings[3]
                , (app.databinding.ToolbarBinding) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[11]
        );
        // contentLayout is the tagged slot-1 view; its tag is cleared like the root's.
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // the included toolbar reports its changes to this binding
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 sits above the toolbar bit 0x1, so a full rebind and a toolbar change stay
            // distinct.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well so its own first pass also runs.
        this.toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts even when this binding's flags are 0.
        if (this.toolbar.hasPendingBindings()) {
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
        synchronized (this) {
            // Cleared before the toolbar runs, so a change it reports meanwhile sets a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is known. For example, a toolbar report with fieldId 0 turns flags 0
        // into 0x1 and returns true; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
