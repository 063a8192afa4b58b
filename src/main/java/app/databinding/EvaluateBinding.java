/*
 * Binds a layout of a title, a MaterialRatingBar, a score text, a TagFlowLayout, another text and
 * a RecyclerView onto BaseFormBinding. No fields are observed, so the binding only tracks whether
 * invalidateAll has run since the last executeBindings, which binds no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class EvaluateBinding extends BaseFormBinding  {

    public static final SparseIntArray sViewIds;
    static {
        // The root LinearLayout is slot 0, and the six ids take slots 1 to 6, hence the 7 passed
        // to mapBindings.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_title, 1);
        sViewIds.put(R.id.mrb_evaluate, 2);
        sViewIds.put(R.id.tv_score, 3);
        sViewIds.put(R.id.tfl_evaluates, 4);
        sViewIds.put(R.id.tv_evaluate, 5);
        sViewIds.put(R.id.rv_evaluate, 6);
    }
    public long mDirtyFlags = -1L;

    public EvaluateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIds));
    }
    private EvaluateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in base order: root 0, rating bar 2, list 6, tag flow 4, tv_evaluate 5,
        // tv_score 3, tv_title 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (MaterialRatingBar) bindings[2]
            , (RecyclerView) bindings[6]
            , (TagFlowLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        ((LinearLayout) content).setTag(null);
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
            // Any nonzero value makes hasPendingBindings true until executeBindings resets it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no rebind is ever triggered from here.
        return false;
    }
}
