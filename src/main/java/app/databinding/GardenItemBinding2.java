/*
 * Maps a small layout with an image and a text over a ConstraintLayout root onto the
 * CardBaseBinding fields. Construction fills three slots, with the text in slot 1 and the image in
 * slot 2, hands them to the base class and schedules a pass. Nothing is observed or bound from
 * data, so dirtyFlags only records whether that pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class GardenItemBinding2 extends CardBaseBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_garden, 1);
        viewIds.put(R.id.iv_garden, 2);
    }

    public GardenItemBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                              View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private GardenItemBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                               View root,
                               Object[] bindings) {
        // The base class takes the image first, then the text and the root, which differs from the
        // slot order 2, 1, 0.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]

        );
        // -1 is replaced by 1 when invalidateAll runs at the end of this constructor.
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With local field count 0 there is no observer field, so every change report is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, because no view here takes a value from data.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
