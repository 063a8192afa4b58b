/*
 * Binds a toolbar header: a root LinearLayout holding a Toolbar, a back ImageButton, title and
 * action TextViews and an ImageView. It has no variables, so after the constructor maps the six
 * slots and schedules a first pass, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.devio.takephoto.R;

public class ToolbarWithTitleBindingImpl extends ToolbarBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The Toolbar's id comes from the R class imported from the library, and the other four
        // come from the app's fully qualified R class.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.loganservice.employee.R.id.back_btn, 2);
        sViewsWithIds.put(com.loganservice.employee.R.id.title_tv, 3);
        sViewsWithIds.put(com.loganservice.employee.R.id.tv_right_action, 4);
        sViewsWithIds.put(com.loganservice.employee.R.id.ivRight, 5);
    }

    public long mDirtyFlags = -1L;

    public ToolbarWithTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ToolbarWithTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order, not in index order: back
        // button 2, image 5, root 0, title 3, toolbar 1, action text 4.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
                , (Toolbar) bindings[1]
                , (TextView) bindings[4]
        );
        this.containerLayout.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
