/*
 * Declares the base type for an evaluation layout binding: its constructor receives the layout's
 * views and keeps two of them, the suggestion row and the score row, as public final fields for
 * subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class EvaluationBaseBinding extends ViewDataBinding {

    public EvaluationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView evaluationText, TextView evaluationTextIcon, TextView inputLimitText, TextView itemTitleText, TextView itemTitleTwoText, LinearLayout llContentShow, LinearLayout scoreRow, LinearLayout llScoreTwoShow, LinearLayout llSuggestShow, LinearLayout llSuggestTwoShow, MaterialRatingBar ratingBar, TextView ratingScoreText, TextView scoreText, TextView scoreTwoText, TextView scoreTwoTitle, TextView suggestText, TextView suggestTextIcon, TextView suggestTwoText, TextView suggestTwoTitle, RecyclerView tagsRecyclerView, TextView unPassCount, TextView unPassFirstContent, TextView unPassReasonTitle, TextView unPassSecondContent) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view passed as llSuggestShow is exposed under the name suggestRow.
        this.suggestRow = llSuggestShow;
        this.scoreRow = scoreRow;
    }

    /**
     * Set once in the constructor; null if the caller passed null.
     */
    public final LinearLayout suggestRow;
    public final LinearLayout scoreRow;
}
