/*
 * Binds five TextViews inside a LinearLayout root and hands them to RatingBaseBinding. mapBindings
 * fills a six-slot array with the root at index 0 and the ids at 1 to 5, and the private
 * constructor casts and reorders them. The layout has no variables, so the only state is
 * dirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.loganservice.employee.R;

public class MeterInfoBinding extends RatingBaseBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvMeterType, 1);
        viewIds.put(R.id.tvNo, 2);
        viewIds.put(R.id.tvName, 3);
        viewIds.put(R.id.tvNumber, 4);
        viewIds.put(R.id.tvLocation, 5);
    }
    // 0x1: everything invalidated
    public long dirtyFlags = -1L;

    public MeterInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }
    private MeterInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: slot 5 (tvLocation)
        // goes first, then slot 1 (tvMeterType), slot 3, slot 2 and slot 4. Because all five are
        // TextViews, a misordered list still compiles but binds the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
