/*
 * Keeps the remark counter and the submit state in step with the review-score remark box as the
 * user types.
 */
package app.workorder;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ViewDataBinding;

import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.ui.workorder.ReviewScoreActivity;

import app.databinding.AppraisalBaseBinding;

public class ReviewRemarkWatcher implements TextWatcher {
   public final ReviewScoreActivity activity;

   @Override
   public void afterTextChanged(Editable editable) {
	  BaseEditActivity activity = this.activity;
	  ViewDataBinding binding = activity.binding;
	  ((AppraisalBaseBinding)binding).tvInputLimit.setText(String.format("%s/140", Integer.valueOf(((AppraisalBaseBinding)binding).etSuggest.getText().toString().length())));
	  // The submit state is re-evaluated on every edit so that it follows the new text.
	  this.activity.updateSubmitState();
   }

   public ReviewRemarkWatcher(ReviewScoreActivity activity) {
	  this.activity = activity;
   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
