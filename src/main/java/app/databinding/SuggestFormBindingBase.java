/*
 * Holds the views of a second suggestion form. It has two edit fields, each with a container and
 * an input-limit text, a radio group with a title and two radio buttons, a list inside a nested
 * scroll view, the toolbar binding and a submit text. The one constructor forwards the observer
 * count to ViewDataBinding and stores every argument in its final field without configuring any
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract half of the binding that SuggestFormBinding5 implements: one public final field per bound view, set in the
 * constructor in the order the concrete class passes them.
 */
public abstract class SuggestFormBindingBase extends ViewDataBinding {
    public final EditText etCusSuggest;
    public final EditText etSuggest;
    public final LinearLayout llCusSuggest;
    public final LinearLayout llSuggest;
    /**
     * The group and its two buttons are separate fields, so the checked state can be read either
     * from the group or from each button.
     */
    public final RadioGroup radioGroup;
    public final TextView radioTitle;
    public final RecyclerView rvList;
    public final NestedScrollView scrollView;
    /**
     * toolbar is the binding of an included layout, not a view.
     */
    public final ToolbarBinding toolbar;
    public final TextView tvInputCusLimit;
    public final TextView tvInputLimit;
    public final TextView tvSummit;
    public final RadioButton useful;
    public final RadioButton useless;

    public SuggestFormBindingBase(Object bindingComponent, View root, int localFieldCount
        , EditText etCusSuggest
        , EditText etSuggest
        , LinearLayout llCusSuggest
        , LinearLayout llSuggest
        , RadioGroup radioGroup
        , TextView radioTitle
        , RecyclerView rvList
        , NestedScrollView scrollView
        , ToolbarBinding toolbar
        , TextView tvInputCusLimit
        , TextView tvInputLimit
        , TextView tvSummit
        , RadioButton useful
        , RadioButton useless
        ) {
        // localFieldCount sizes the parent's listener array for observed local fields.
        super(bindingComponent, root, localFieldCount);
        this.etCusSuggest = etCusSuggest;
        this.etSuggest = etSuggest;
        this.llCusSuggest = llCusSuggest;
        this.llSuggest = llSuggest;
        this.radioGroup = radioGroup;
        this.radioTitle = radioTitle;
        this.rvList = rvList;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvInputCusLimit = tvInputCusLimit;
        this.tvInputLimit = tvInputLimit;
        this.tvSummit = tvSummit;
        this.useful = useful;
        this.useless = useless;
    }
}
