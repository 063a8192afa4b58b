package app.emergency.listeners;

import androidx.lifecycle.Observer;

import com.mitano.employee.ui.emergency.EmergencyEventCCActivity;

import android.support.v4.media.a_2;
import android.support.v4.media.b_2;
import app.common.ToastUtils2;
import consumer.ResultConsumer;

/**
 * accept takes a picked image path and onChanged a message to show. Casts throw ClassCastException
 * for any other value type.
 */
public final class CcEventCallback implements Observer, ResultConsumer {
	public final EmergencyEventCCActivity activity;

	public CcEventCallback(EmergencyEventCCActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void accept(Object value) {
		EmergencyEventCCActivity ccActivity = this.activity;
		String path = (String) value;
		a_2.B(ccActivity.imagePaths, -1);
		a_2.z(path, ccActivity.imagePaths);
		if (ccActivity.imagePaths.size() < 9) {
			b_2.D(ccActivity.imagePaths);
		}

		// always ends in a NullPointerException
		throw null;
	}

	@Override
	public final void onChanged(Object value) {
		EmergencyEventCCActivity ccActivity = this.activity;
		String message = (String) value;
		int flag = EmergencyEventCCActivity.FLAG;

		// The message is passed on without the emptiness check used on the report screen.
		ToastUtils2.showToast(ccActivity, message);
	}
}
