/*
 * As a Consumer it ends a successful submit: it clears any offline record for the task, shows a
 * success toast, deletes the local photo and sets submitResult. As a Function it maps an
 * ApiResponse to a one-item Flowable of the returned photo URL, copying that URL into both the
 * view model and the request.
 */
package app.meter;

import android.text.TextUtils;

import com.mitano.employee.model.request.MeterSubmitRequest;
import com.mitano.employee.model.response.MeterUploadModel;

import app.api.ApiResponse;

import app.common.ToastUtils2;

import app.repository.UserRepository;

import app.data.workorder.WorkOrderDao;

import io.reactivex.Flowable;

import io.reactivex.functions.Consumer;

import io.reactivex.functions.Function;

public final class SubmitSuccessHandler implements Consumer, Function {
	public final MeterInputViewModel viewModel;
	public final MeterSubmitRequest request;

	public SubmitSuccessHandler(MeterInputViewModel viewModel, MeterSubmitRequest request) {
		this.viewModel = viewModel;
		this.request = request;
	}

	@Override
	public void accept(Object value) {
		MeterInputViewModel viewModel = this.viewModel;
		MeterSubmitRequest request = this.request;
		// The response itself is not read; the offline record saved under request.id is removed so
		// the reading is not kept for a later retry.
		ApiResponse response = (ApiResponse) value;
		((WorkOrderDao) ((UserRepository) viewModel.state).dao).deleteMeterRecordByTaskId(request.id);
		ToastUtils2.showAsyncToast("提交成功");
		viewModel.deleteLocalFile(viewModel.localPath);
		viewModel.submitResult.setValue(Boolean.TRUE);
	}

	@Override
	public Object apply(Object value) {
		MeterInputViewModel viewModel = this.viewModel;
		MeterSubmitRequest request = this.request;
		ApiResponse response = (ApiResponse) value;
		// Code 200 with data whose url is non-empty emits that url; any other code, null data or
		// an empty url emits an empty string and leaves remoteUrl and recUrl as they were.
		if (response.code == 200) {
			Object data = response.data;
			if (data != null && !TextUtils.isEmpty(((MeterUploadModel) data).url)) {
				String url = ((MeterUploadModel) response.data).url;
				viewModel.remoteUrl = url;
				request.recUrl = url;
				return Flowable.just(url);
			}
		}

		return Flowable.just("");
	}
}
