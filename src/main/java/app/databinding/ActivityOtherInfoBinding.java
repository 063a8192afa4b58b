/*
 * Gives typed access to a scrolling form made of six IconTextItemBaseBinding rows, a toolbar
 * binding and a next label, so the screen fills and reads them without lookups by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract half of the binding that BigFormBinding implements: one public final field per bound view, set in the
 * constructor in the order the concrete class passes them.
 */
public abstract class ActivityOtherInfoBinding extends ViewDataBinding {
    /**
     * The six form rows share one type, so the compiler cannot catch a mix-up in their order. They
     * run first, second, sixth, fifth, fourth, third, and callers must pass them in exactly that
     * order.
     */
    public final IconTextItemBaseBinding firstFormItem;
    public final IconTextItemBaseBinding secondFormItem;
    public final IconTextItemBaseBinding sixthFormItem;
    public final IconTextItemBaseBinding fifthFormItem;
    public final IconTextItemBaseBinding fourthFormItem;
    public final IconTextItemBaseBinding thirdFormItem;
    public final ScrollView scrollView;
    public final ToolbarBinding toolbar;
    public final TextView tvNext;

    public ActivityOtherInfoBinding(Object bindingComponent, View root, int localFieldCount
        , IconTextItemBaseBinding firstFormItem
        , IconTextItemBaseBinding secondFormItem
        , IconTextItemBaseBinding sixthFormItem
        , IconTextItemBaseBinding fifthFormItem
        , IconTextItemBaseBinding fourthFormItem
        , IconTextItemBaseBinding thirdFormItem
        , ScrollView scrollView
        , ToolbarBinding toolbar
        , TextView tvNext
        ) {
        // super runs first. Each final field below must then be assigned exactly once, so a new
        // view needs a field, a parameter and an assignment here.
        super(bindingComponent, root, localFieldCount);
        this.firstFormItem = firstFormItem;
        this.secondFormItem = secondFormItem;
        this.sixthFormItem = sixthFormItem;
        this.fifthFormItem = fifthFormItem;
        this.fourthFormItem = fourthFormItem;
        this.thirdFormItem = thirdFormItem;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvNext = tvNext;
    }
}
