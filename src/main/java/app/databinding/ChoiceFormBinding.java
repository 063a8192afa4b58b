/*
 * Binds a constraint-layout screen that holds one included toolbar, three included choice cards,
 * two plain views and a text view, and keeps the included bindings in step with this one. The
 * constructor maps the inflated tree into an eight-slot array, hands the pieces to StatsBinding
 * and registers each included binding as contained. invalidateAll, executeBindings and
 * hasPendingBindings each forward to all four included bindings. onFieldChange turns a change in
 * one of them into its own bit in mDirtyFlags. The constructor ends with invalidateAll, so the
 * first pass is a full one.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class ChoiceFormBinding extends StatsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    // bits 0-3: included layouts changed, bit 4: full rebind pending
    public long mDirtyFlags = -1L;

    static {
        // Eight slots in total: slot 0 is the root, slots 1, 2 and 7 are views found by id, and
        // slots 3 to 6 are the included layouts registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // All includes hang off the root in slot 0, and the same choice-card layout is included
        // three times. The three parallel arrays pair each include name with its slot and its
        // layout resource by position.
        sIncludes.setIncludes(0, new String[] {"toolbar_layout_common", "common_right_choice", "common_right_choice", "common_right_choice"},
                new int[] {3, 4, 5, 6}, new int[] {R.layout.toolbar_layout_common, R.layout.common_right_choice, R.layout.common_right_choice, R.layout.common_right_choice});
        // Maps view ids to slots in the bindings array; each slot number must match the cast
        // applied to that slot in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yalantis.ucrop.R.id.line1, 1);
        sViewsWithIds.put(R.id.line2, 2);
        sViewsWithIds.put(R.id.tv_next, 7);
    }


    public ChoiceFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by the slots
        // declared above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChoiceFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local fields, one per included binding, and matches the localFieldId
        // cases handled in onFieldChange.
        super(bindingComponent, root, 4
            , (View) bindings[1]
            , (View) bindings[2]
            , (ToolbarBinding) bindings[3]
            , (TextView) bindings[7]
            , (ImageTextCardBinding) bindings[4]
            , (ImageTextCardBinding) bindings[5]
            , (ImageTextCardBinding) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering the child as contained links it to this binding, so its changes reach
        // onFieldChange and its rebinds run through this one.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        if (this.firstStatView != null) {
            setContainedBinding(this.firstStatView);
        }
        if (this.secondStatView != null) {
            setContainedBinding(this.secondStatView);
        }
        if (this.thirdStatView != null) {
            setContainedBinding(this.thirdStatView);
        }
        // Lets this binding be found again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with the full-rebind bit and schedules the first pass.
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
            // All flags are cleared at once; this binding has no per-bit work of its own, so the
            // pass only forwards to the children.
            this.mDirtyFlags = 0;
        }
        // Each child runs its own pending bindings in declaration order, toolbar first.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(firstStatView);
        executeBindingsOn(secondStatView);
        executeBindingsOn(thirdStatView);
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag check runs under the lock; the children are then asked one by one, and the
        // first one with pending work ends the scan.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (firstStatView.hasPendingBindings()) {
            return true;
        }
        if (secondStatView.hasPendingBindings()) {
            return true;
        }
        if (thirdStatView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0b10000 is bit 4, so a freshly invalidated binding reads as pending even before any
            // child reports a change.
            this.mDirtyFlags = 0b10000L;
        }
        // The children are invalidated before requestRebind, so one scheduled pass covers this
        // binding and all four children.
        toolbarBinding.invalidateAll();
        firstStatView.invalidateAll();
        secondStatView.invalidateAll();
        thirdStatView.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the included bindings: 0 is the toolbar and 1 to 3 are
        // the three cards. Any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeFirstStatView((ImageTextCardBinding) object, fieldId);
            case 2 :
                return onChangeSecondStatView((ImageTextCardBinding) object, fieldId);
            case 3 :
                return onChangeThirdStatView((ImageTextCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole child, marks bit 0. For example, a toolbar change
     * turns mDirtyFlags 0 into 1, so hasPendingBindings returns true. Other field ids are ignored.
     */
    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0b1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the card in slot 4: a fieldId 0 change ORs in 0b10, and bits already set
     * stay set.
     */
    private boolean onChangeFirstStatView(ImageTextCardBinding ImageTextContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0b10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The card in slot 5 sets 0b100, so flags 0 become 4.
     */
    private boolean onChangeSecondStatView(ImageTextCardBinding ImageTextContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0b100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The card in slot 6 sets 0b1000; with all four children changed the flags read 0b1111.
     */
    private boolean onChangeThirdStatView(ImageTextCardBinding ImageTextContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0b1000L;
                }
                return true;
            }
        }
        return false;
    }
}
