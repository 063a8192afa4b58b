/*
 * Binds the rating detail layout, a constraint-layout root with a divider, content block, rating
 * bar, picture list and two texts, to the rating-bar base. It builds seven slots from the id
 * table, casts them into the base constructor's order, clears the root tag and registers the
 * binding on the root. Because there are no variables or observed fields, `invalidateAll` and
 * `executeBindings` only set and reset a dirty flag.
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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class RatingDetailBinding extends RatingBarLayoutBinding {
    /**
     * Six ids fill slots 1 to 6; slot 5 is the rating bar.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider1, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.rb_rating, 5);
        sViewsWithIds.put(R.id.rv_pic, 6);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_need_do, 3);
    }


    public long mDirtyFlags = -1;

    public RatingDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, indices 0 to 6, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * Order passed: divider (1), content block (2), rating bar (5), picture list (6), content text
     * (4), need-do text (3).
     */
    private RatingDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                ((View) bindings[1]),
                ((LinearLayout) bindings[2]),
                ((MaterialRatingBar) bindings[5]),
                ((RecyclerView) bindings[6]),
                ((TextView) bindings[4]),
                ((TextView) bindings[3]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under the data binding id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts pending and schedules a rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mExecutionId) {
        // No observed fields, so nothing here marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success without storing the variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A rebind only resets the flag; there is nothing to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the dirty marker that `hasPendingBindings` tests.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending only while the flag is nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
