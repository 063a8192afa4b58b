/*
 * Connects the reading dialog and the recognition result to the submit flow of InputMeterActivity.
 * onChanged stores a recognized value as the activity's startReading and the photo URL as
 * remoteUrl, then fills in the reading or prompts for it. submitReading builds a
 * MeterSubmitRequest from the task and the confirmed reading, then either saves it locally or
 * sends it through a reactive pipeline. Both outcomes are handled by SubmitSuccessHandler and
 * SubmitFailureHandler.
 */
package app.meter;

import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.mitano.employee.model.request.MeterSubmitRequest;
import com.mitano.employee.model.response.MeterTaskModel;
import com.mitano.employee.model.response.MeterUploadModel;
import com.mitano.employee.ui.meter.input.InputMeterActivity;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.io.File;

import app.common.ImageLoader;

import app.common.ToastUtils2;

import app.databinding.SwitchFormBinding;

import app.repository.UserRepository;

import app.data.workorder.WorkOrderDao;

import io.reactivex.Flowable;

import io.reactivex.internal.functions.Functions;

import com.rxjava.rxlife.FlowableLife;

import com.rxjava.rxlife.RxLife;

import app.ui.dialog.MeterInputDialog;

import app.adapter.WorkOrderSaveFunction;

public final class MeterUploadCallback implements Observer, MeterInputDialog.MeterInputCallback {
	public final InputMeterActivity activity;

	public MeterUploadCallback(InputMeterActivity activity) {
		this.activity = activity;
	}

	public void submitReading(float readingCurrentCommit) {
		// Negative readings are rejected with a toast, while zero is accepted; an accepted value
		// is written back into the reading field before submitting.
		if (readingCurrentCommit < 0.0F) {
			ToastUtils2.showAsyncToast("请输入正确的读数");
		} else {
			((SwitchFormBinding) this.activity.binding).remarkEdit.setText("" + readingCurrentCommit);
			MeterInputViewModel viewModel = this.activity.viewModel;
			// readingCurrent is the recognized value stored by onChanged, while
			// readingCurrentCommit is the value the user confirmed, and both are sent.
			float readingCurrent = this.activity.startReading;
			String remark = ((SwitchFormBinding) this.activity.binding).nameEdit.getText().toString();
			// With no task, or with neither a remote URL nor a local path, nothing is submitted
			// and no message is shown.
			if (viewModel.task != null && (!TextUtils.isEmpty(viewModel.remoteUrl) || !TextUtils.isEmpty(viewModel.localPath))) {
				File file = new File(viewModel.localPath);
				MeterSubmitRequest request = new MeterSubmitRequest();
				MeterTaskModel.RecordsDTO task = viewModel.task;
				request.id = task.id;
				request.meterId = task.meterId;
				request.meterNo = task.meterNo;
				request.meterName = task.meterName;
				request.meterType = task.meterType;
				request.readingCurrent = readingCurrent;
				request.readingCurrentCommit = readingCurrentCommit;
				request.recUrl = viewModel.remoteUrl;
				request.remark = remark;
				// When onlineEnabled is true, the record goes straight to the local database and
				// submitResult becomes true with no network call.
				if (viewModel.onlineEnabled) {
					((WorkOrderDao) ((UserRepository) viewModel.state).dao).saveMeterRecord(viewModel.toRecordEntity(request));
					ToastUtils2.showAsyncToast("离线模式，已保存至失败记录");
					viewModel.submitResult.setValue(Boolean.TRUE);
				} else {
					// WorkOrderSaveFunction runs first, then SubmitFailureHandler.apply performs
					// the submit. The result goes to SubmitSuccessHandler and any error to
					// SubmitFailureHandler.accept. The subscription runs through createPipeline
					// with the loading state and is tied to the view model by RxLife.
					Flowable flowable = Flowable.just(Boolean.TRUE).flatMap(
										new WorkOrderSaveFunction(viewModel, file, request, 3))
										.flatMap(new SubmitFailureHandler(viewModel, request));

					((FlowableLife) android.support.v4.media.VisibilityUtilsKt.createPipeline(
									viewModel.loading, flowable).as(RxLife.as(viewModel)))
										.subscribe(new SubmitSuccessHandler(viewModel, request),
										new SubmitFailureHandler(viewModel, request),
										Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
				}

			}
		}
	}

	@Override
	public void onChanged(Object value) {
		MeterUploadModel model = (MeterUploadModel) value;
		if (model != null) {
			this.activity.startReading = model.readValue;
			// A read value of exactly 0.0 counts as not recognized: the field gets a hint and
			// takes focus, and the soft keyboard is forced open for manual entry.
			if (this.activity.startReading == 0.0F) {
				((SwitchFormBinding) this.activity.binding).remarkEdit.setHint("读数未识别，请手动输入");
				EditText editText = ((SwitchFormBinding) this.activity.binding).remarkEdit;
				if (editText != null) {
					editText.setFocusable(true);
					editText.setFocusableInTouchMode(true);
					editText.requestFocus();
					InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService("input_method");
					inputMethodManager.showSoftInput(editText, 2);
					inputMethodManager.toggleSoftInput(2, 1);
				}
			} else {
				((SwitchFormBinding) this.activity.binding).remarkEdit.setText("" + model.readValue);
			}

			MeterInputViewModel viewModel = this.activity.viewModel;
			// remoteUrl is set in both branches; it is one of the two fields submitReading checks
			// before it submits.
			viewModel.remoteUrl = model.url;
			ImageLoader.loadImage(viewModel.localPath, ((SwitchFormBinding) this.activity.binding).iconImage);
		}
	}
}
