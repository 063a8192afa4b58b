/*
 * Binds an editable detail form layout, with dividers, a content block, a picture list and an
 * editable text, to the form base type. It resolves each view from a slot array filled by id,
 * hands the views to the superclass in its parameter order, registers itself on the root and marks
 * itself dirty. It has no variables or observed fields, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;

public class EditableDetailBinding extends BaseFormBinding {
    /**
     * Slots 1 to 7 hold the mapped views. Slot 0 is the constraint-layout root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider1, 1);
        sViewsWithIds.put(R.id.divider2, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.rv_pic, 7);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_edit, 6);
        sViewsWithIds.put(R.id.tv_need_do, 4);
    }


    public long mDirtyFlags = -1;

    public EditableDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The count 8 covers slots 0 through 7. The null argument means the layout includes no
        // other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    /**
     * Slots are passed as 1, 2, 3, 7, 5, 6, 4, so the picture list (slot 7) is the fourth argument
     * and the editable `tv_edit` view (slot 6) is the sixth.
     */
    private EditableDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                ((View) bindings[1]),
                ((View) bindings[2]),
                ((LinearLayout) bindings[3]),
                ((RecyclerView) bindings[7]),
                ((TextView) bindings[5]),
                ((EditText) bindings[6]),
                ((TextView) bindings[4]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the binding on the root under the data binding id before the first dirty mark.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the no-op rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mExecutionId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so this only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The dirty bit is 1, and `hasPendingBindings` tests for nonzero.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidation until `executeBindings` runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
