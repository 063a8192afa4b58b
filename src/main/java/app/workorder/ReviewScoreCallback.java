/*
 * Serves the review-score screen as three kinds of callback: an adapter child-click listener for
 * the image grid, a Consumer that adds one newly captured picture, and a LiveData Observer that
 * shows a string as a toast.
 */
package app.workorder;

import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.ui.photo.PictureBrowsingActivity;
import com.mitano.employee.ui.workorder.ReviewScoreActivity;
import com.mitano.employee.utils.CommonUtils;

import app.common.ToastUtils2;

import java.util.Objects;

/**
 * `mode` only reaches onChanged(), and both of its branches show the value as a toast.
 */
public final class ReviewScoreCallback implements io.reactivex.functions.Consumer, androidx.lifecycle.Observer, com.chad.library.adapter.base.listener.OnItemChildClickListener {
   public final ReviewScoreActivity activity;
   public final int mode;

   public ReviewScoreCallback(ReviewScoreActivity activity, int mode) {
	  this.mode = mode;
	  this.activity = activity;
   }

   private void showMessage(Object value) {
	  ReviewScoreActivity activity = this.activity;
	  String message = (String)value;
	  Objects.requireNonNull(activity);
	  ToastUtils2.showToast(activity, message);
   }

   @Override
   public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
	  ReviewScoreActivity activity = this.activity;
	  Objects.requireNonNull(activity);
	  // A tap on an image opens the browser over every path in imageAdapter, starting at the
	  // tapped position; a tap on the add cell opens the camera; any other view is ignored.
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
	  // The trailing entry is removed before the new picture is appended, and the add entry
	  // returns only while fewer than 9 entries remain: with 7 pictures the new one makes 8 and
	  // the add entry comes back, but with 8 the new one makes 9 and it does not.
	  android.support.v4.media.MiscUtils.removeFromEnd(activity.images, -1);
	  android.support.v4.media.MiscUtils.addImageBean(path, activity.images);
	  if (activity.images.size() < 9) {
		 android.support.v4.media.VisibilityUtilsKt.addAddBean(activity.images);
	  }

	  // setList and notifyDataSetChanged together redraw the grid from the updated list.
	  activity.imageAdapter.setList(activity.images);
	  activity.imageAdapter.notifyDataSetChanged();
   }

   @Override
   public void onChanged(Object value) {
	  if (this.mode != 1) {
		 this.showMessage(value);
	  } else {
		 this.showMessage(value);
	  }
   }
}
