/*
 * Callbacks for the emergency detail screen. As a Consumer, mode 0 reloads the detail, and any
 * other mode broadcasts refresh event 53 and closes the screen. As an Observer, it shows a String
 * as a toast and switches the state view to state 1, whatever the mode.
 */
package app.emergency.listeners;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.ui.emergency.EmergencyEventDetailActivity;

import app.common.RxBus;
import app.common.ToastUtils2;
import app.databinding.ActivityEmergencyEventDetailBinding;
import io.reactivex.functions.Consumer;

/*
 * 紧急事件详情页的反馈回调
 */
public final class EmergencyDetailFeedback implements Consumer, Observer {
	public final int mode;
	public final EmergencyEventDetailActivity activity;

	public EmergencyDetailFeedback(EmergencyEventDetailActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public void accept(Object ignore) {
		switch (mode) {
			case 0: {
				final EmergencyEventDetailActivity activity = this.activity;
				activity.loadDetail();
                break;
			}
            default:
                final Activity act = this.activity;
                RxBus.INSTANCE.post(53, true); //发送刷新通知
                act.finish();
                break;
		}
	}

	@Override
	public void onChanged(Object o) {
		final BaseActivity activity = this.activity;
		// The observed value must be a String, such as the text EmergencyDetailErrorHandler places
		// in errorMessage; any other type fails this cast.
		final String toast = (String) o;
		//提示信息
		ToastUtils2.showToast(activity, toast);
		((ActivityEmergencyEventDetailBinding) activity.binding).stateView.setViewState(1);
	}

}
