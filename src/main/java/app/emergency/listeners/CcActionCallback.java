/*
 * Callback for EmergencyEventCCActivity that acts as a LiveData observer, an RxJava 2 consumer and
 * an RxJava 1 action, all working on the one activity it holds. The consumer refills the
 * activity's mediaItems from a list of picked paths. The action, and the observer for any kind but
 * 1, send ccEmergencyEvent with the request the activity builds, while kind 1 handles the success
 * result.
 */
package app.emergency.listeners;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.loganservice.employee.R;
import com.mitano.employee.ui.emergency.EmergencyEventCCActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import android.support.v4.media.MiscUtils;
import android.support.v4.media.VisibilityUtilsKt;
import rx.functions.Action1;
import app.common.RxBus;
import app.common.ToastUtils2;
import io.reactivex.functions.Consumer;

public final class CcActionCallback implements Observer, Consumer, Action1 {
	public final int kind;
	public final EmergencyEventCCActivity activity;

	public CcActionCallback(EmergencyEventCCActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void accept(Object value) {
		List paths = (List) value;
		EmergencyEventCCActivity ccActivity = this.activity;
		ccActivity.mediaItems.clear();
		Iterator iterator = ((ArrayList) paths).iterator();

		while (iterator.hasNext()) {
			String path = (String) iterator.next();
			MiscUtils.addImageBean(path, ccActivity.mediaItems);
		}

		// Nine is the item cap: the add entry is appended only while fewer than nine items are
		// held, so 3 paths give 4 items and 9 paths give 9.
		if (ccActivity.mediaItems.size() < 9) {
			VisibilityUtilsKt.addAddBean(ccActivity.mediaItems);
		}

		// always ends in a NullPointerException
		throw null;
	}

	@Override
	public final void call(Object value) {
		EmergencyEventCCActivity ccActivity = this.activity;
		ccActivity.viewModel.ccEmergencyEvent(ccActivity.buildRequest());
	}

	@Override
	public final void onChanged(Object value) {
		switch (this.kind) {
			// Kind 1 does not read the Boolean; it shows the toast, posts event 60 with "CC" on
			// RxBus and closes the activity.
			case 1:
				Activity host = this.activity;
				Boolean success = (Boolean) value;
				ToastUtils2.showToast(host, host.getString(R.string.cc_emergency_success));
				RxBus.instance.post(60, "CC");
				host.finish();
				return;
			// Any other kind is handed a list it never reads; only the list's arrival triggers the
			// submission.
			default:
				EmergencyEventCCActivity ccActivity = this.activity;
				List uploaded = (List) value;
				ccActivity.viewModel.ccEmergencyEvent(ccActivity.buildRequest());

		}
	}
}
