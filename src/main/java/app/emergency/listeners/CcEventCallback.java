/*
 * Companion callback for EmergencyEventCCActivity: as a consumer it takes one picked path into
 * mediaItems and re-adds the add entry below the nine-item cap; as an observer it toasts each
 * message string it receives.
 */
package app.emergency.listeners;

import androidx.lifecycle.Observer;

import com.mitano.employee.ui.emergency.EmergencyEventCCActivity;

import android.support.v4.media.MiscUtils;
import android.support.v4.media.VisibilityUtilsKt;
import app.common.ToastUtils2;
import io.reactivex.functions.Consumer;

public final class CcEventCallback implements Observer, Consumer {
	public final EmergencyEventCCActivity activity;

	public CcEventCallback(EmergencyEventCCActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void accept(Object value) {
		EmergencyEventCCActivity ccActivity = this.activity;
		String path = (String) value;
		MiscUtils.removeFromEnd(ccActivity.mediaItems, -1);
		MiscUtils.addImageBean(path, ccActivity.mediaItems);
		// If mediaItems holds 8 entries at this point, the add entry is appended; at 9 it is left
		// out.
		if (ccActivity.mediaItems.size() < 9) {
			VisibilityUtilsKt.addAddBean(ccActivity.mediaItems);
		}
	}

	@Override
	public final void onChanged(Object value) {
		EmergencyEventCCActivity ccActivity = this.activity;
		String message = (String) value;

		ToastUtils2.showToast(ccActivity, message);
	}
}
