/*
 * Binds a form layout with an included common toolbar, a NestedScrollView, a RadioGroup with a
 * title TextView and two RadioButtons, two LinearLayout sections each holding an EditText and a
 * limit TextView, a RecyclerView and a final TextView, and hands all fourteen to
 * SuggestFormBindingBase. The fifteen-slot array from mapBindings holds the root at 0, the toolbar
 * binding at 1 and the ids at 2 to 14. The toolbar is a contained binding, so invalidation,
 * pending checks and execution reach it as well. No variables exist, so the form's own dirtyFlags
 * only record invalidation and toolbar change notices.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.loganservice.employee.R;

public class SuggestFormBinding5 extends SuggestFormBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        // 15 equals the size of the binding array passed to mapBindings below. setIncludes marks
        // slot 0 as the parent of the toolbar include placed in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(
            0,
                new String[] {"toolbar_layout_common"},
                new int[] {1},
                new int[] {R.layout.toolbar_layout_common});
        viewIds = new SparseIntArray();
        // This id comes from the ucrop library's R class rather than the app's. Slot 2 is filled
        // only if the scroll view in the inflated layout carries that same id.
        viewIds.put(com.yalantis.ucrop.R.id.scrollView, 2);
        viewIds.put(R.id.radioGroup, 3);
        viewIds.put(R.id.radio_title, 4);
        viewIds.put(R.id.useful, 5);
        viewIds.put(R.id.useless, 6);
        viewIds.put(R.id.ll_suggest, 7);
        viewIds.put(R.id.et_suggest, 8);
        viewIds.put(R.id.tv_input_limit, 9);
        viewIds.put(R.id.ll_cus_suggest, 10);
        viewIds.put(R.id.et_cus_suggest, 11);
        viewIds.put(R.id.tv_input_cus_limit, 12);
        viewIds.put(R.id.rv_list, 13);
        viewIds.put(R.id.tv_summit, 14);
    }
    // 0x1: the included toolbar changed, 0x2: everything invalidated
    public long dirtyFlags = -1L;

    public SuggestFormBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIds));
    }
    private SuggestFormBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature, not slot order: et_cus_suggest (slot 11)
        // comes before et_suggest (slot 8), and the two RadioButtons come last. Several arguments
        // share a type, so a misordered list would still compile.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (app.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.toolbar);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.ToolbarBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is OR'd in so that the 0x2 set by invalidateAll is kept; a
                        // toolbar notice after invalidation leaves 0x3 until executeBindings
                        // clears it.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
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
    executeBindingsOn(toolbar);
    }
}
