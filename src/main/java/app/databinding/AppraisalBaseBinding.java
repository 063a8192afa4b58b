/*
 * Gives typed access to a rating form: a MaterialRatingBar with a score label, a TagFlowLayout for
 * tags, a suggestion EditText inside a FrameLayout with an input-limit label, a list and a submit
 * label in a scroll view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.view.flowlayout.TagFlowLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Abstract half of the binding that AppraisalBinding implements: one public final field per bound view, set in the
 * constructor in the order the concrete class passes them.
 */
public abstract class AppraisalBaseBinding extends ViewDataBinding {
    public final EditText etSuggest;
    public final FrameLayout flSuggest;
    public final MaterialRatingBar rbRating;
    /**
     * rbReassign is a TextView despite the rb prefix it shares with rbRating, so it has no rating
     * methods.
     */
    public final TextView rbReassign;
    public final RecyclerView rvList;
    public final ScrollView scrollView;
    /**
     * A TagFlowLayout takes its tags from a TagAdapter, such as WorkOrderTagAdapter.
     */
    public final TagFlowLayout tflAppraisal;
    /**
     * Here the toolbar binding is named toolbarLayout, not toolbar as in the other bindings.
     */
    public final ToolbarBinding toolbarLayout;
    public final TextView tvInputLimit;
    public final TextView tvScore;
    public final TextView tvSummit;

    public AppraisalBaseBinding(Object bindingComponent, View root, int localFieldCount
        , EditText etSuggest
        , FrameLayout flSuggest
        , MaterialRatingBar rbRating
        , TextView rbReassign
        , RecyclerView rvList
        , ScrollView scrollView
        , TagFlowLayout tflAppraisal
        , ToolbarBinding toolbarLayout
        , TextView tvInputLimit
        , TextView tvScore
        , TextView tvSummit
        ) {
        // super must run first. localFieldCount is the number of observable variables the concrete
        // binding watches.
        super(bindingComponent, root, localFieldCount);
        this.etSuggest = etSuggest;
        this.flSuggest = flSuggest;
        this.rbRating = rbRating;
        this.rbReassign = rbReassign;
        this.rvList = rvList;
        this.scrollView = scrollView;
        this.tflAppraisal = tflAppraisal;
        this.toolbarLayout = toolbarLayout;
        this.tvInputLimit = tvInputLimit;
        this.tvScore = tvScore;
        this.tvSummit = tvSummit;
    }
}
