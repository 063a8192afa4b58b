/*
 * Adds captured images and starts submission for EmergencyEventHandleActivity. accept appends one
 * new image path to activity.mediaItems, re-adds the add tile while there are fewer than 9
 * entries, and refreshes imageAdapter. call picks the submit path. With more than one adapter
 * entry, it calls loadEventTypes on the view model with the image paths, an empty string and a
 * formatted name. Otherwise it sends a request built from null straight to handleEmergencyEvent.
 * onChanged shows each string it receives as a toast.
 */
package app.emergency.listeners;

import androidx.lifecycle.Observer;

import com.loganservice.employee.R;
import com.mitano.employee.ui.emergency.EmergencyEventHandleActivity;
import com.mitano.employee.utils.CommonUtils;

import java.util.Objects;

import rx.functions.Action1;
import app.common.ToastUtils2;
import io.reactivex.functions.Consumer;
import app.report.EmergencyEventViewModel;

public final class EmergencyHandleResultObserver implements Consumer, Action1, Observer {
    public final EmergencyEventHandleActivity activity;

    @Override // app.functions.ResultConsumer
    public final void accept(Object obj) {
        EmergencyEventHandleActivity activity = this.activity;
        String str = (String) obj;
        // The order is trim the tail, append the new image, then check the size. This way the
        // under-9 test counts the image just added.
        android.support.v4.media.MiscUtils.removeFromEnd(activity.mediaItems, -1);
        android.support.v4.media.MiscUtils.addImageBean(str, activity.mediaItems);
        if (activity.mediaItems.size() < 9) {
            android.support.v4.media.VisibilityUtilsKt.addAddBean(activity.mediaItems);
        }
        activity.imageAdapter.setList(activity.mediaItems);
        activity.imageAdapter.notifyDataSetChanged();
    }

    @Override // app.actions.ConsumerAction
    public final void call(Object obj) {
        EmergencyEventHandleActivity activity = this.activity;
        // With one adapter entry or none, size() is not above 1, so loadEventTypes is skipped and
        // the event is submitted at once.
        if (activity.imageAdapter.getData().size() > 1) {
            ((EmergencyEventViewModel) activity.viewModel).loadEventTypes(CommonUtils.getImagePaths(activity.imageAdapter), "", String.format(activity.getString(R.string.report_charge_name), activity.userName));
        } else {
            // buildRequest gets null here instead of a list of paths.
            activity.viewModel.handleEmergencyEvent(activity.buildRequest(null));
        }
    }

    public EmergencyHandleResultObserver(EmergencyEventHandleActivity emergencyEventHandleActivity) {
        this.activity = emergencyEventHandleActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        EmergencyEventHandleActivity activity = this.activity;
        String str = (String) obj;
        Objects.requireNonNull(activity);
        ToastUtils2.showToast(activity, str);
    }
}
