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
import app.network.ApiResult;
import app.ui.common.BaseViewModel;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * `mode` is read only by e(): 1 is tags, 2 is uploaded pictures, 3 is submit success, and anything
 * else is already-reviewed. a(), accept() and call() ignore it.
 */
public final class ReviewScoreUiCallback implements n6.e_2, androidx.lifecycle.p_2, MaterialRatingBar.b_2, c9.b_2 {
   public final ReviewScoreActivity activity;
   public final int mode;

   public ReviewScoreUiCallback(ReviewScoreActivity activity, int mode) {
	  this.mode = mode;
	  this.activity = activity;
   }

   private void onTagsLoaded(Object value) {
	  ReviewScoreActivity activity = this.activity;
	  List tags = (List)value;
	  // Both lists are cleared first, so loading the tags again does not duplicate them.
	  activity.defaultTags.clear();
	  activity.satisfactionTags.clear();
	  for (DataTypeEnity tag : (List<DataTypeEnity>)tags) {
		 // A tag whose minimum value is above 3 goes to defaultTags. One at 3 or below goes to
		 // satisfactionTags.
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
	  int score = ReviewScoreActivity.DEFAULT_SCORE;
	  // The uploaded picture list goes into the request that is submitted.
	  activity.viewModel.submitEvaluate(activity.buildRequest(pictures));
   }

   private void onSubmitSucceeded(Object value) {
	  Activity activity = this.activity;
	  Boolean submitted = (Boolean)value;
	  int score = ReviewScoreActivity.DEFAULT_SCORE;
	  Objects.requireNonNull(activity);
	  RxBus.instance.post(31, "update");
	  String message = activity.getString(R.string.submit_score_suc);
	  ToastUtils2.showToast(activity, message);
	  activity.finish();
   }

   private void onAlreadyReviewed(Object value) {
	  ReviewScoreActivity activity = this.activity;
	  Boolean reviewed = (Boolean)value;
	  int score = ReviewScoreActivity.DEFAULT_SCORE;
	  Objects.requireNonNull(activity);
	  RxBus.instance.post(31, "update");
	  // The same update event as a success is posted, although this submission did not go through.
	  DialogHelper.showConfirmDialog(activity, "其他人已审核此工单", new ClickActionListener(activity, 20));
   }

   @Override
   public void a(MaterialRatingBar bar, float rating) {
	  ReviewScoreActivity activity = this.activity;
	  // A value of -1 means no rating yet. For example, 2→5 switches to default tags, 4→5 keeps
	  // the current tags, and -1→2 switches to satisfaction tags.
	  int lastScore = activity.score;
	  // The cast truncates, so 3.5 stars becomes 3.
	  int newScore = (int)rating;
	  // tags are switched only when the score crosses the 3-star boundary or is set for the first time
	  if (lastScore > 3 || newScore <= 3) {
		 if (lastScore <= 3 || newScore > 3) {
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

	  activity.score = newScore;
	  ((AppraisalBaseBinding)activity.binding).scoreText.setText(String.valueOf(newScore));
	  activity.updateSubmitState();
   }

   @Override
   public void accept(Object value) {
	  ReviewScoreActivity activity = this.activity;
	  List pictures = (List)value;
	  int score = ReviewScoreActivity.DEFAULT_SCORE;
	  Objects.requireNonNull(activity);
	  ArrayList paths = (ArrayList)pictures;
	  // The list is rebuilt from the returned paths rather than extended.
	  activity.images.clear();
	  for (String path : (ArrayList<String>)paths) {
		 android.support.v4.media.a_2.z(path, activity.images);
	  }

	  // With 9 or more paths, the call below is skipped.
	  if (activity.images.size() < 9) {
		 android.support.v4.media.b_2.D(activity.images);
	  }

	  activity.imageAdapter.setData(activity.images);
   }

   @Override
   public void call(Object value) {
	  ReviewScoreActivity activity = this.activity;
	  // With one adapter entry or fewer, nothing is uploaded and the request is built with null
	  // pictures.
	  if (activity.imageAdapter.data.size() > 1) {
		 UserInfoBean userInfo = UserInfoStore.getUserInfo();
		 BaseViewModel baseViewModel = activity.viewModel;
		 String workOrderNo = activity.workOrderNo;
		 WorkOrderEntity entity = ((WorkOrderDao)((WorkOrderRepository)baseViewModel.state).dao).getWorkOrderByCode(workOrderNo);
		 EvaluateViewModel evaluateViewModel = activity.viewModel;
		 ArrayList<String> paths = CommonUtils.toPathList(activity.imageAdapter);
		 // The work order is read from the local DAO by its number, and its location is sent with
		 // the upload.
		 String location = entity.location;
		 String uploadName = String.format(activity.getString(R.string.upload_name), userInfo.getName());
		 l6.a_2 disposables = evaluateViewModel.disposables;
		 j6.d_2<ApiResult<List<String>>> upload = ((WorkOrderRepository)evaluateViewModel.state).uploadPictures(paths, location, uploadName);
		 disposables.c(android.support.v4.media.b_2.f(evaluateViewModel.loading, upload)
			   .j(new EvaluateResultCallback(evaluateViewModel, 2), new EvaluateErrorCallback(evaluateViewModel, 2), p6.a_2.c, FlowableInternalHelper.RequestMax.INSTANCE));
	  } else {
		 activity.viewModel.submitEvaluate(activity.buildRequest(null));
	  }
   }

   @Override
   public void e(Object value) {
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
