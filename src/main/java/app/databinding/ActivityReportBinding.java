/*
 * Gives typed access to a scrolling report form: four IconTextItemBaseBinding rows, a suggestion
 * EditText inside a FrameLayout with an input-limit label, a list, a divider and a submit label
 * under the toolbar binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract half of the binding that ItemDividerFormBinding implements: one public final field per bound view, set in the
 * constructor in the order the concrete class passes them.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
    public final EditText etSuggest;
    public final FrameLayout flSuggest;
    /**
     * itemDivider is typed as a plain View, so only View methods are available on it.
     */
    public final View itemDivider;
    /**
     * The four form rows share one type and are told apart only by position, first to fourth. A
     * swapped argument still compiles and binds the wrong row.
     */
    public final IconTextItemBaseBinding itemFormFirst;
    public final IconTextItemBaseBinding itemFormSecond;
    public final IconTextItemBaseBinding itemFormThird;
    public final IconTextItemBaseBinding itemFormFourth;
    public final RecyclerView rvList;
    public final ScrollView scrollView;
    public final ToolbarBinding toolbar;
    public final TextView tvInputLimit;
    public final TextView tvSummit;

    public ActivityReportBinding(Object bindingComponent, View root, int localFieldCount
        , EditText etSuggest
        , FrameLayout flSuggest
        , View itemDivider
        , IconTextItemBaseBinding itemFormFirst
        , IconTextItemBaseBinding itemFormSecond
        , IconTextItemBaseBinding itemFormThird
        , IconTextItemBaseBinding itemFormFourth
        , RecyclerView rvList
        , ScrollView scrollView
        , ToolbarBinding toolbar
        , TextView tvInputLimit
        , TextView tvSummit
        ) {
        // super must run first. localFieldCount is the number of observable variables the concrete
        // binding watches. All twelve fields are final and are set once here.
        super(bindingComponent, root, localFieldCount);
        this.etSuggest = etSuggest;
        this.flSuggest = flSuggest;
        this.itemDivider = itemDivider;
        this.itemFormFirst = itemFormFirst;
        this.itemFormSecond = itemFormSecond;
        this.itemFormThird = itemFormThird;
        this.itemFormFourth = itemFormFourth;
        this.rvList = rvList;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvInputLimit = tvInputLimit;
        this.tvSummit = tvSummit;
    }
}
