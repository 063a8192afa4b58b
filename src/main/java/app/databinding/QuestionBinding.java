/*
 * Binds a root ConstraintLayout containing the ll_content LinearLayout, two text views and two
 * RecyclerViews onto ListContainerBaseBinding. It observes no fields and binds no expressions, so
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;

public class QuestionBinding extends ListContainerBaseBinding  {

    public static final SparseIntArray sViewIds;
    static {
        // The root ConstraintLayout is slot 0 with no id entry; ll_content takes slot 1 and the
        // rest follow up to 5, for 6 slots in all.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ll_content, 1);
        sViewIds.put(R.id.tv_need_do, 2);
        sViewIds.put(R.id.tv_content, 3);
        sViewIds.put(R.id.rv_radio_question, 4);
        sViewIds.put(R.id.rv_pic, 5);
    }
    public long mDirtyFlags = -1L;

    public QuestionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
    }
    private QuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is not passed on. The base gets ll_content 1, rv_pic 5, rv_radio_question 4,
        // tv_content 3 and tv_need_do 2, and the root only has its tag cleared.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding key, which is separate from the plain tag
        // cleared just above.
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
        return false;
    }
}
