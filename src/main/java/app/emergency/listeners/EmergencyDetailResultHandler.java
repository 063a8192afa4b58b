/*
 * Takes a successful ApiResult and publishes its data on the view model. Mode 0 posts it as the
 * event detail to detailData; any other mode posts it as a Boolean to successData. A null data
 * field publishes nothing, so observers of that LiveData are not notified and it keeps its
 * previous value.
 */
package app.emergency.listeners;

import com.mitano.employee.model.response.EmergencyEventDetailModel;

import io.reactivex.functions.Consumer;
import app.api.ApiResult;

/*
 * 紧急事件详情的结果回调
 */
public final class EmergencyDetailResultHandler implements Consumer {
	public final int mode;
	public final EmergencyDetailViewModel viewModel;

	public EmergencyDetailResultHandler(EmergencyDetailViewModel viewModel, int mode) {
		this.mode = mode;
		this.viewModel = viewModel;
	}

	@Override
	public final void accept(Object o) {
		switch (mode) {
			case 0: {
				final EmergencyDetailViewModel viewModel = this.viewModel;
				final ApiResult result = (ApiResult) o;
				final Object detailModel = result.data;
				if (detailModel != null) {
					viewModel.detailData.setValue((EmergencyEventDetailModel) detailModel);
				}
                break;
			}
			default: {
				final EmergencyDetailViewModel vm = this.viewModel;
				final ApiResult result = (ApiResult) o;
				final Object data = result.data;
				if (data != null) {
					vm.successData.setValue((Boolean) data);
				}
				break;
			}
		}
	}
}
