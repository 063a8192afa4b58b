/*
 * Binds the reading-meter layout, whose only observed piece is the included toolbar binding. The
 * public constructor has mapBindings fill an 18-slot array, with slot 1 created from the toolbar
 * include. The private constructor casts each slot into the base class, adopts the toolbar as a
 * contained child, tags the root and calls invalidateAll. From then on, invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's flags and pass the same call
 * on to the toolbar, so the two rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.loganservice.employee.R;

/**
 * Concrete half of ReadingMeterBinding for layout activity_reading_meter. Slots: 0 root, 1 include toolbar_layout_common, 2 ll_filter, 3 tv_project, 4 tv_building, 5 tv_floor, 6 tv_type_filter, 7 tv_month, 8 tv_hour, 9 tv_minute, 10 tv_second, 11 tv_millis, 12 tv_query, 13 sfl_list, 14 rv_list, 15 tv_total, 16 tv_done, 17 tv_undone.
 * No variables; the included bindings are the observed local fields.
 */
public class ReadingMeterBindingImpl extends ReadingMeterBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Index 0 means the include sits directly under the root view; its binding lands in slot
        // 1, which is why the id-mapped views start at 2. The 18 given to IncludedLayouts matches
        // the slot count passed to mapBindings.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout_common"}, new int[] {1}, new int[] {R.layout.toolbar_layout_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_filter, 2);
        sViewsWithIds.put(R.id.tv_project, 3);
        sViewsWithIds.put(R.id.tv_building, 4);
        sViewsWithIds.put(R.id.tv_floor, 5);
        sViewsWithIds.put(R.id.tv_type_filter, 6);
        sViewsWithIds.put(R.id.tv_month, 7);
        sViewsWithIds.put(R.id.tv_hour, 8);
        sViewsWithIds.put(R.id.tv_minute, 9);
        sViewsWithIds.put(R.id.tv_second, 10);
        sViewsWithIds.put(R.id.tv_millis, 11);
        sViewsWithIds.put(R.id.tv_query, 12);
        sViewsWithIds.put(R.id.sfl_list, 13);
        sViewsWithIds.put(R.id.rv_list, 14);
        sViewsWithIds.put(R.id.tv_total, 15);
        sViewsWithIds.put(R.id.tv_done, 16);
        sViewsWithIds.put(R.id.tv_undone, 17);
    }

    /**
     * Bit 0 marks a change in the toolbar binding and bit 1 a full invalidation; -1 sets both
     * until the first invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ReadingMeterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ReadingMeterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 covers the toolbar binding. Each slot is cast to the type the base
        // constructor expects in that position: for example, slot 4 (tv_building) goes first as
        // buildingButton, and slot 1 becomes toolbar.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[14]
            , (SwipeRefreshLayout) bindings[13]
            , (TextView) bindings[10]
            , (ToolbarBinding) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Makes this binding the toolbar's parent, so the toolbar's rebind requests go through
        // this binding instead of being scheduled separately.
        setContainedBinding(this.toolbar);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is used rather than 0x1 because bit 0 belongs to local field 0, the toolbar.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so both bindings rebind in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th included binding; a change sets bit i.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                // fieldId 0 means the whole toolbar binding changed. For localFieldId 0, 1L << 0
                // sets bit 0 and leaves the invalidation bit 1 as it was.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the toolbar runs its pending bindings; this binding
        // has no expressions of its own to apply.
        executeBindingsOn(toolbar);
    }
}
