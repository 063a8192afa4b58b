/*
 * Plays two roles in the submit pipeline built by MeterUploadCallback: as a Function it performs
 * the submit request, and as a Consumer it handles any error from the pipeline. A no-network error
 * saves the reading locally and reports success to the screen; any other error is shown to the
 * user.
 */
package app.meter;

import com.mitano.employee.App;
import com.mitano.employee.api.CommonException;
import com.mitano.employee.model.request.MeterSubmitRequest;

import app.common.ToastUtils2;

import app.ui.common.BaseViewModel;

import data.MeterSubmitResource;

import app.repository.UserRepository;

import app.data.workorder.WorkOrderDao;

import com.mitano.employee.utils.CommonUtils;

import io.reactivex.functions.Consumer;

import io.reactivex.functions.Function;

public final class SubmitFailureHandler implements Function, Consumer {
	public final MeterInputViewModel viewModel;
	public final MeterSubmitRequest request;

	public SubmitFailureHandler(MeterInputViewModel viewModel, MeterSubmitRequest request) {
		this.viewModel = viewModel;
		this.request = request;
	}

	@Override
	public void accept(Object value) {
		MeterInputViewModel viewModel = this.viewModel;
		MeterSubmitRequest request = this.request;
		Throwable throwable = (Throwable) value;
		// Only a CommonException whose info equals the network_not_connected string resource
		// counts as offline; other messages fall through to the generic error.
		if (throwable instanceof CommonException
						&& App.instance.getString(com.loganservice.employee.R.string.network_not_connected).equals(((CommonException) throwable).info)) {
			((WorkOrderDao) ((UserRepository) viewModel.state).dao).saveMeterRecord(viewModel.toRecordEntity(request));
			ToastUtils2.showAsyncToast("网络异常,已保存记录；请检查网络后手动重新上传。");
			// Set to true as on success, so the screen reacts the same way to a reading saved
			// locally.
			viewModel.submitResult.setValue(Boolean.TRUE);
		} else {
			CommonUtils.showError(throwable, "提交失败");
		}

	}

	@Override
	public Object apply(Object value) {
		BaseViewModel viewModel = this.viewModel;
		MeterSubmitRequest request = this.request;
		UserRepository repository = (UserRepository) viewModel.state;
		// The incoming value is ignored; flatMap continues with what MeterSubmitResource.load
		// returns for this request.
		return new MeterSubmitResource(repository, repository.app, request).load();
	}
}
