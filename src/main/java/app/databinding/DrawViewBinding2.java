/*
 * Maps a drawing layout onto the fields of SignatureBaseBinding. The layout has a ConstraintLayout
 * root, a top bar with two texts, a toolkit row with btn_recall and five iv_color image views, and
 * a DrawView canvas. The public constructor fills thirteen slots through viewIds, and the private
 * one casts each slot to its field type and schedules a pass. No variables or observed fields
 * exist, so dirtyFlags only tracks whether that pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;
import com.mitano.employee.widget.drawview.DrawView;

public class DrawViewBinding2 extends SignatureBaseBinding {

    /**
     * Slots 1 to 12 hold the named views and slot 0 is the root, so mapBindings needs an array of
     * 13.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rl_top, 1);
        viewIds.put(R.id.tv_retake, 2);
        viewIds.put(R.id.tv_done, 3);
        viewIds.put(R.id.rl_toolkit, 4);
        viewIds.put(R.id.btn_recall, 5);
        viewIds.put(R.id.iv_color_blue, 6);
        viewIds.put(R.id.iv_color_green, 7);
        viewIds.put(R.id.iv_color_pink, 8);
        viewIds.put(R.id.iv_color_orange, 9);
        viewIds.put(R.id.iv_color_red, 10);
        viewIds.put(R.id.rlDrawView, 11);
        viewIds.put(R.id.draw_view, 12);
    }

    public DrawViewBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                            View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private DrawViewBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                             View root,
                             Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0,
                (ImageView) bindings[5]
                , (DrawView) bindings[12]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (ImageView) bindings[10]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses; it marks a full pass as pending.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // No view takes a value from data, so a pass only resets the flag that hasPendingBindings
        // reports.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
