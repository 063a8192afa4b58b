package app.workorder;

import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.ui.photo.PictureBrowsingActivity;
import com.mitano.employee.ui.workorder.ReviewScoreActivity;
import com.mitano.employee.utils.CommonUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.common.ToastUtils2;

import java.util.Objects;

/**
 * `mode` only reaches e(), and both of its branches show the value as a toast.
 */
public final class ReviewScoreCallback implements n6.e_2, androidx.lifecycle.p_2, TagFlowLayout.b_2, k3.e_2.b_2 {
   public final ReviewScoreActivity activity;
   public final int mode;

   public ReviewScoreCallback(ReviewScoreActivity activity, int mode) {
	  this.mode = mode;
	  this.activity = activity;
   }

   private void showMessage(Object value) {
	  ReviewScoreActivity activity = this.activity;
	  String message = (String)value;
	  int score = ReviewScoreActivity.DEFAULT_SCORE;
	  Objects.requireNonNull(activity);
	  ToastUtils2.showToast(activity, message);
   }

   @Override
   public void a(k3.e_2 adapter, View view, int position) {
	  ReviewScoreActivity activity = this.activity;
	  int score = ReviewScoreActivity.DEFAULT_SCORE;
	  Objects.requireNonNull(activity);
	  // An image tap opens the browser at that position. The add tile opens the camera. Taps on
	  // any other view are ignored.
	  switch (view.getId()) {
		 case R.id.rl_image:
			PictureBrowsingActivity.start(activity, CommonUtils.toPathList(activity.imageAdapter), position, true);
			break;
		 case R.id.rl_image_add:
			activity.openCamera2();
			break;
		 default:
			break;
	  }
   }

   @Override
   public void accept(Object value) {
	  ReviewScoreActivity activity = this.activity;
	  String path = (String)value;
	  android.support.v4.media.a_2.B(activity.images, -1);
	  android.support.v4.media.a_2.z(path, activity.images);
	  // The size check runs after the new path is added, so a list that reaches 9 entries skips
	  // the call below.
	  if (activity.images.size() < 9) {
		 android.support.v4.media.b_2.D(activity.images);
	  }

	  activity.imageAdapter.setData(activity.images);
	  // The adapter is told to redraw after its data is replaced.
	  activity.imageAdapter.notifyDataSetChanged();
   }

   @Override
   public void e(Object value) {
	  if (this.mode != 1) {
		 this.showMessage(value);
	  } else {
		 this.showMessage(value);
	  }
   }
}
