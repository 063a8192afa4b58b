/*
 * Routes callbacks of the inspection-work screen to one handler chosen by `mode`. As a Consumer,
 * mode 0 takes the selected pictures and every other mode takes a permission result. As a LiveData
 * Observer, modes 1 to 4 handle a failed verification, loaded questions, a finished submit and an
 * uploaded image, and any other mode handles the face-check need. The face check runs in order:
 * onNecessityChecked sets activity.hasLocation and subscribes a mode-6 instance for each
 * permission result and a mode-7 instance as the completion Action. onPermissionResult can only
 * clear that flag, and run() reads it once every result has arrived.
 */
package app.workorder;

import android.app.Activity;
import android.content.Intent;

import com.mitano.employee.bean.InspectionWorkBean;
import com.mitano.employee.bean.QuestionEditBean;
import com.mitano.employee.bean.QuestionMultipleChoicesBean;
import com.mitano.employee.bean.QuestionScoreBean;
import com.mitano.employee.bean.QuestionSingleChoiceBean;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity;
import com.mitano.employee.model.response.NecessityCheckModel;
import com.mitano.employee.ui.workorder.FaceRegistrationActivity;
import com.mitano.employee.ui.workorder.InspectionWorkActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;

import app.mine.ClickActionListener;
import app.common.DialogHelper;
import app.common.RxBus;
import app.event2.ActionDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class InspectionWorkCallback implements io.reactivex.functions.Consumer, androidx.lifecycle.Observer, io.reactivex.functions.Action {
   public final InspectionWorkActivity activity;
   // selects which callback of the activity this instance serves
   public final int mode;

   public InspectionWorkCallback(InspectionWorkActivity activity, int mode) {
	  this.mode = mode;
	  this.activity = activity;
   }

   private void onPicturesSelected(Object result) {
	  InspectionWorkActivity activity = this.activity;
	  List pictures = (List)result;
	  Objects.requireNonNull(activity);
	  // The picked paths are joined into one string before the stored picture string on the
	  // current result is emptied and addResultPictures receives them.
	  String paths = CommonUtils.joinPaths((ArrayList)pictures);
	  PeriodicityWorkResultEntity resultEntity = activity.currentBean.resultEntity;
	  // A current bean without a result entity skips the reset and goes straight to
	  // addResultPictures.
	  if (resultEntity != null) {
		 resultEntity.resultPictures = "";
	  }
	  activity.addResultPictures(paths);
	  activity.updateNextButton();
   }

   private void onPermissionResult(Object result) {
	  InspectionWorkActivity activity = this.activity;
	  com.tbruyelle.rxpermissions2.Permission permission = (com.tbruyelle.rxpermissions2.Permission)result;
	  Objects.requireNonNull(activity);
	  // A permission denied earlier in the same request keeps the flag false.
	  if (!activity.hasLocation) {
		 return;
	  }
	  // Worked case: results granted, denied, granted leave the flag true, then false, then still
	  // false, because the third result returns early.
	  activity.hasLocation = permission.granted;
   }

   private void onVerifyFailed(Object result) {
	  InspectionWorkActivity activity = this.activity;
	  String message = (String)result;
	  Objects.requireNonNull(activity);
	  // The title is empty and the server message is the body; the listener built with code 18 on
	  // this activity handles the buttons.
	  DialogHelper.showFullDialog(activity, "", message, "放弃", "再次验证", new ClickActionListener(activity, 18));
   }

   private void onQuestionsLoaded(Object result) {
	  InspectionWorkActivity activity = this.activity;
	  List questions = (List)result;
	  Objects.requireNonNull(activity);
	  // A null or empty list leaves items and the adapter untouched.
	  if (questions != null && !questions.isEmpty()) {
		 // Each bean is wrapped by its question type and appended to activity.items, which is not
		 // cleared first; a type outside the four cases is dropped.
		 for (InspectionWorkBean bean : (List<InspectionWorkBean>)questions) {
			switch (EnumUtil.getQuestionType(bean.questionEntity.questionType)) {
			   case FILL_UP:
				  activity.items.add(new QuestionEditBean(bean));
				  break;
			   case SCORE:
				  activity.items.add(new QuestionScoreBean(bean));
				  break;
			   case SINGLE_CHOICE:
				  activity.items.add(new QuestionSingleChoiceBean(bean));
				  break;
			   case MULTIPLE_CHOICE:
				  activity.items.add(new QuestionMultipleChoicesBean(bean));
				  break;
			   default:
				  break;
			}
		 }
		 // The adapter is given the list once, after every bean has been wrapped.
		 activity.adapter.setList(activity.items);
		 activity.updateNextButton();
	  }
   }

   private void onSubmitted(Object result) {
	  Activity activity = this.activity;
	  Boolean submitted = (Boolean)result;
	  Objects.requireNonNull(activity);
	  // The Boolean is not read: any emitted value posts event 28 with "update" and closes the
	  // screen.
	  RxBus.instance.post(28, "update");
	  activity.finish();
   }

   private void onImageUploaded(Object result) {
	  InspectionWorkActivity activity = this.activity;
	  // The returned string is stored on the work entity as it arrives.
	  activity.workEntity.imgUrl = (String)result;
   }

   private void onNecessityChecked(Object result) {
	  InspectionWorkActivity activity = this.activity;
	  NecessityCheckModel model = (NecessityCheckModel)result;
	  int code = InspectionWorkActivity.DEFAULT_CODE;
	  Objects.requireNonNull(activity);
	  // A null model or a false need does nothing, so no permission request and no face
	  // registration follow.
	  if (model != null && model.getNeed()) {
		 activity.counter = model.getFaceCompareLogId();
		 // Every permission result below may clear this flag; it starts set for each request.
		 activity.hasLocation = true;
		 // The mode-6 instance receives each permission result through accept(), which routes
		 // every mode except 0 to onPermissionResult. The mode-7 instance is passed as the Action,
		 // so its run() opens face registration.
		 // requestEach: each result is a Permission, as onPermissionResult reads it (request gives one Boolean).
		 activity.takePhotoHelper.requestEach(activity.permissions).subscribe(new InspectionWorkCallback(activity, 6), ActionDispatcher.inspectionWorkOpener, new InspectionWorkCallback(activity, 7), io.reactivex.internal.functions.Functions.emptyConsumer());
	  }
   }

   @Override
   public void accept(Object result) {
	  // Mode 0 takes the picture list; every other mode, including 6 from onNecessityChecked,
	  // treats the value as a Permission.
	  switch (this.mode) {
		 case 0:
			this.onPicturesSelected(result);
			break;
		 default:
			this.onPermissionResult(result);
	  }
   }

   @Override
   public void onChanged(Object value) {
	  // Mode 5, and any mode above 4 or below 1, falls to onNecessityChecked.
	  switch (this.mode) {
		 case 1:
			this.onVerifyFailed(value);
			break;
		 case 2:
			this.onQuestionsLoaded(value);
			break;
		 case 3:
			this.onSubmitted(value);
			break;
		 case 4:
			this.onImageUploaded(value);
			break;
		 default:
			this.onNecessityChecked(value);
	  }
   }

   @Override
   public void run() {
	  InspectionWorkActivity activity = this.activity;
	  // This runs as the completion Action of the permission request, so the flag reflects every
	  // result: all granted opens face registration, and any denial shows a permission hint.
	  if (activity.hasLocation) {
		 // The same time is kept on the activity and sent as the "startTime" extra; request code
		 // 100 identifies the result when face registration returns.
		 activity.timestamp = System.currentTimeMillis();
		 Intent intent = new Intent(activity, FaceRegistrationActivity.class);
		 intent.putExtra("startTime", activity.timestamp);
		 activity.startActivityForResult(intent, 100);
	  } else {
		 CommonUtils.showPermissionHint(activity, "相机、文件");
	  }
   }
}
