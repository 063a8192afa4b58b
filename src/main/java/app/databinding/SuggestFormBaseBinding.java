/*
 * Holds the views of a suggestion form. These are an edit field with its frame and input-limit
 * text, an image, two included icon-text item bindings, a list, a scroll view, the toolbar
 * binding, and texts for status, times and submit. The single constructor forwards the observer
 * count to ViewDataBinding and assigns each argument to its final field; it sets no listeners or
 * values.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract half of the binding that SuggestFormBinding3 implements: one public final field per bound view, set in the
 * constructor in the order the concrete class passes them.
 */
public abstract class SuggestFormBaseBinding extends ViewDataBinding {
    public final EditText etSuggest;
    public final FrameLayout flSuggest;
    public final ImageView imageView;
    /**
     * These two are the bindings of included layouts, not views; their widgets are reached through
     * them.
     */
    public final IconTextItemBaseBinding itemFormFirst;
    public final IconTextItemBaseBinding itemFormSecond;
    public final RecyclerView rvList;
    public final ScrollView scrollView;
    /**
     * toolbar is also an included layout's binding rather than a view.
     */
    public final ToolbarBinding toolbar;
    public final TextView tvInputLimit;
    /**
     * Several fields share the TextView type, so the compiler cannot catch two of them being
     * passed in swapped order.
     */
    public final TextView tvOriginalExceptedCompleteTime;
    public final TextView tvRemainingTime;
    public final TextView tvStatus;
    public final TextView tvSummit;

    public SuggestFormBaseBinding(Object bindingComponent, View root, int localFieldCount
        , EditText etSuggest
        , FrameLayout flSuggest
        , ImageView imageView
        , IconTextItemBaseBinding itemFormFirst
        , IconTextItemBaseBinding itemFormSecond
        , RecyclerView rvList
        , ScrollView scrollView
        , ToolbarBinding toolbar
        , TextView tvInputLimit
        , TextView tvOriginalExceptedCompleteTime
        , TextView tvRemainingTime
        , TextView tvStatus
        , TextView tvSummit
        ) {
        // ViewDataBinding sizes its local-field listener array from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.etSuggest = etSuggest;
        this.flSuggest = flSuggest;
        this.imageView = imageView;
        this.itemFormFirst = itemFormFirst;
        this.itemFormSecond = itemFormSecond;
        this.rvList = rvList;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvInputLimit = tvInputLimit;
        this.tvOriginalExceptedCompleteTime = tvOriginalExceptedCompleteTime;
        this.tvRemainingTime = tvRemainingTime;
        this.tvStatus = tvStatus;
        this.tvSummit = tvSummit;
    }
}
