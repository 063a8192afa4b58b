/*
 * Binds the main screen: a bottom navigation bar, a to-do count, a divider, a frame layout, an
 * image and a NoScrollViewPager under a ConstraintLayout root. Slot 1, a RelativeLayout, has no
 * entry in the ID table, so it gets no field and only has its tag cleared. The dirty-flag methods
 * track one pending flag, as no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.huawei.updatesdk.R;

public class MainBindingImpl extends MainTabBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        
        // Slot 1 is absent from this table because that view is located by its tag; the six IDs
        // here fill slots 2 to 7.
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(com.loganservice.employee.R.id.todoCount, 3);
        sViewsWithIds.put(com.loganservice.employee.R.id.bottomNavigation, 4);
        sViewsWithIds.put(com.loganservice.employee.R.id.ma_frame_layout, 5);
        sViewsWithIds.put(com.loganservice.employee.R.id.line_work_table, 6);
        sViewsWithIds.put(com.loganservice.employee.R.id.viewPager, 7);
    }

    public long mDirtyFlags = -1L;

    public MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: root 0, the tagged view in slot 1, and the six IDs above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes to the superclass as a ConstraintLayout and is read back below as
        // rootLayout; the pager from slot 7 is passed last.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.mitano.employee.widget.NoScrollViewPager) bindings[7]
            );
        // Both views found by tag, the root and slot 1, have their tags cleared once they are
        // placed in the array.
        rootLayout.setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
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
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) { 
        default: 
            return false;
        }
    }
}
