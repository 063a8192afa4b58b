/*
 * Binds a root LinearLayout, a description text and a RecyclerView onto ListContainerBaseBinding,
 * with no observed fields; the dirty flag only records an invalidation awaiting executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;

public class EventDescriptionBinding extends ListContainerBaseBinding  {

    public static final SparseIntArray sViewIds;
    static {
        // Three slots: root 0, tv_description 1, rl_event_description 2.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_description, 1);
        sViewIds.put(R.id.rl_event_description, 2);
    }
    public long mDirtyFlags = -1L;

    public EventDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
    }
    private EventDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rl_event_description is cast to RecyclerView and passed before the text view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the mapping tag on the inherited rootLayout view.
        rootLayout.setTag(null);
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
            // 1 is the only bit this binding uses: invalidateAll sets it, and requestRebind
            // schedules the executeBindings call that clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
