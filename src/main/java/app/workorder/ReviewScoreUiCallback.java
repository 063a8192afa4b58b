/*
 * Handles the review-score screen's inputs and results. The rating bar chooses which tag set to
 * show and records the score, and a Consumer rebuilds the picture grid from a path list. The rx
 * Action1 submits the review, uploading the pictures first when the grid holds more than one
 * entry. LiveData results come back through onChanged: an uploaded picture list leads to the
 * submit, and a submit or an already-reviewed result posts event 31 before the screen closes or
 * shows a confirm dialog.
 */
package app.workorder;

import android.app.Activity;

import com.loganservice.employee.R;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.db.entity.DataTypeEnity;
import com.mitano.employee.db.entity.WorkOrderEntity;
import com.mitano.employee.ui.workorder.ReviewScoreActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.UserInfoStore;

import app.mine.ClickActionListener;
import app.common.DialogHelper;
import app.common.RxBus;
import app.common.ToastUtils2;
import app.data.fetch.WorkOrderRepository;
import app.data.workorder.WorkOrderDao;
import app.databinding.AppraisalBaseBinding;
import app.api.ApiResult;
import app.ui.common.BaseViewModel;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * `mode` is read only by onChanged(): 1 is tags, 2 is uploaded pictures, 3 is submit success, and
 * anything else is already-reviewed. onRatingChanged(), accept() and call() ignore it.
 */
public final class ReviewScoreUiCallback implements io.reactivex.functions.Consumer, androidx.lifecycle.Observer, MaterialRatingBar.OnRatingChangeListener, rx.functions.Action1 {
   public final ReviewScoreActivity activity;
   public final int mode;

   public ReviewScoreUiCallback(ReviewScoreActivity activity, int mode) {
	  this.mode = mode;
	  this.activity = activity;
   }

   private void onTagsLoaded(Object value) {
	  ReviewScoreActivity activity = this.activity;
	  List tags = (List)value;
	  // Both lists are cleared first, so each load replaces them; a tag whose typeMinValue is
	  // above 3 goes to defaultTags, so 4 goes there and 3 goes to satisfactionTags.
	  activity.defaultTags.clear();
	  activity.satisfactionTags.clear();
	  for (DataTypeEnity tag : (List<DataTypeEnity>)tags) {
		 if (tag.getTypeMinValue() > 3) {
			activity.defaultTags.add(tag);
		 } else {
			activity.satisfactionTags.add(tag);
		 }
	  }
   }

   private void onPicturesUploaded(Object value) {
	  ReviewScoreActivity activity = this.activity;
	  List pictures = (List)value;
	  // The uploaded picture list is put into the evaluate request and submitted.
	  activity.viewModel.submitEvaluate(activity.buildRequest(pictures));
   }

   private void onSubmitSucceeded(Object value) {
	  Activity activity = this.activity;
	  Boolean submitted = (Boolean)value;
	  Objects.requireNonNull(activity);
	  // Event 31 is posted before the toast and finish, with the same payload that
	  // onAlreadyReviewed posts.
	  RxBus.instance.post(31, "update");
	  String message = activity.getString(R.string.submit_score_suc);
	  ToastUtils2.showToast(activity, message);
	  activity.finish();
   }

   private void onAlreadyReviewed(Object value) {
	  ReviewScoreActivity activity = this.activity;
	  Boolean reviewed = (Boolean)value;
	  Objects.requireNonNull(activity);
	  RxBus.instance.post(31, "update");
	  // The listener built with code 20 on this activity handles the confirmation.
	  DialogHelper.showConfirmDialog(activity, "其他人已审核此工单", new ClickActionListener(activity, 20));
   }

   @Override
   public void onRatingChanged(MaterialRatingBar bar, float rating) {
	  ReviewScoreActivity activity = this.activity;
	  int lastScore = activity.score;
	  // The float rating is truncated, so 4.5 becomes 4.
	  int newScore = (int)rating;
	  // tags are switched only when the score crosses the 3-star boundary or is set for the first time
	  if (lastScore > 3 || newScore <= 3) {
		 if (lastScore <= 3 || newScore > 3) {
			// Worked cases: 2 to 5 switches to default tags, 5 to 2 switches to satisfaction tags,
			// and 4 to 5 or 1 to 2 switches nothing. A first rating of 2 from the initial -1 picks
			// satisfaction tags, while a first rating above 3 has already taken the outer else.
			if (lastScore == -1) {
			   if (newScore > 3) {
				  activity.switchToDefaultTags();
			   } else {
				  activity.switchToSatisfactionTags();
			   }
			}
		 } else {
			activity.switchToSatisfactionTags();
		 }
	  } else {
		 activity.switchToDefaultTags();
	  }

	  // The score is stored after the comparison, so the next change is compared against this one.
	  activity.score = newScore;
	  ((AppraisalBaseBinding)activity.binding).tvScore.setText(String.valueOf(newScore));
	  activity.updateSubmitState();
   }

   @Override
   public void accept(Object value) {
	  ReviewScoreActivity activity = this.activity;
	  List pictures = (List)value;
	  Objects.requireNonNull(activity);
	  ArrayList paths = (ArrayList)pictures;
	  // Every picture is replaced by the given paths, and the add entry follows only while there
	  // are fewer than 9 pictures, so 9 paths leave no add entry.
	  activity.images.clear();
	  for (String path : (ArrayList<String>)paths) {
		 android.support.v4.media.MiscUtils.addImageBean(path, activity.images);
	  }

	  if (activity.images.size() < 9) {
		 android.support.v4.media.VisibilityUtilsKt.addAddBean(activity.images);
	  }

	  activity.imageAdapter.setList(activity.images);
   }

   @Override
   public void call(Object value) {
	  ReviewScoreActivity activity = this.activity;
	  // More than one adapter entry leads to an upload first; otherwise the evaluate request is
	  // submitted with null pictures.
	  if (activity.imageAdapter.getData().size() > 1) {
		 UserInfoBean userInfo = UserInfoStore.getUserInfo();
		 BaseViewModel baseViewModel = activity.viewModel;
		 String workOrderNo = activity.workOrderNo;
		 // The work order's stored location, and an upload name formatted with the user's name, go
		 // along with the paths.
		 WorkOrderEntity entity = ((WorkOrderDao)((WorkOrderRepository)baseViewModel.state).dao).getWorkOrderDetail(workOrderNo);
		 EvaluateViewModel evaluateViewModel = activity.viewModel;
		 ArrayList<String> paths = CommonUtils.toPathList(activity.imageAdapter);
		 String location = entity.location;
		 String uploadName = String.format(activity.getString(R.string.upload_name), userInfo.getName());
		 app.util.disposable.DisposableSet disposables = evaluateViewModel.disposables;
		 io.reactivex.Flowable<ApiResult<List<String>>> upload = ((WorkOrderRepository)evaluateViewModel.state).uploadPhotos(paths, location, uploadName);
		 // The pipeline is built with the view model's loading field and its subscription is kept
		 // in the view model's disposables; results and errors go to mode-2 consumers of the
		 // upload classes.
		 disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(evaluateViewModel.loading, upload)
			   .subscribe(new UploadResultConsumer2(evaluateViewModel, 2), new UploadErrorConsumer2(evaluateViewModel, 2), io.reactivex.internal.functions.Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
	  } else {
		 activity.viewModel.submitEvaluate(activity.buildRequest(null));
	  }
   }

   @Override
   public void onChanged(Object value) {
	  switch (this.mode) {
		 case 1:
			this.onTagsLoaded(value);
			return;
		 case 2:
			this.onPicturesUploaded(value);
			return;
		 case 3:
			this.onSubmitSucceeded(value);
			return;
		 default:
			this.onAlreadyReviewed(value);
	  }
   }
}
