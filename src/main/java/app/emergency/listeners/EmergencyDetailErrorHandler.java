/*
 * Logs a failed request's Throwable and turns it into a message on the view model's errorMessage
 * LiveData. Mode 0 always publishes a message: the ApiException info, or a fixed failure text for
 * any other error. Other modes publish only for an ApiException and otherwise just log.
 */
package app.emergency.listeners;

import android.util.Log;

import com.mitano.employee.api.ApiException;

import io.reactivex.functions.Consumer;

/*
 * 紧急事件详情的错误回调
 */
public final class EmergencyDetailErrorHandler implements Consumer {
	public final int mode;
	public final EmergencyDetailViewModel viewModel;

	public EmergencyDetailErrorHandler(EmergencyDetailViewModel viewModel, int mode) {
		this.mode = mode;
		this.viewModel = viewModel;
	}

	@Override
	public final void accept(Object o) {
		switch (mode) {
			case 0: {
				final EmergencyDetailViewModel viewModel = this.viewModel;
				final Throwable error = (Throwable) o;
				Log.e("EmergencyDetail", "getEventDetailById error=" + error.getMessage());
				boolean flag = error instanceof ApiException;
				// In mode 0 every failure reaches errorMessage, so its observer fires even for
				// errors that are not ApiException.
				viewModel.errorMessage.setValue(flag ? ((ApiException) error).getInfo() : "获取详情失败");
                break;
			}
            default: {
                final EmergencyDetailViewModel vm = this.viewModel;
                final Throwable error = (Throwable) o;
                Log.e("EmergencyDetail", "getEventDetailById error=" + error.getMessage());
                if (error instanceof ApiException) {
                    vm.errorMessage.setValue(((ApiException) error).getInfo());
                }
                break;
            }
		}
	}
}
