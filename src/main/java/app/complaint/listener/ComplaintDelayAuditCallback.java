/*
 * Handles two events for the delay-audit screen. As an Rx Consumer it takes one new image path and
 * adds it to the activity's image list. As a LiveData Observer it takes the audit result, shows a
 * success toast, posts two RxBus events and closes the screen.
 */
package app.complaint.listener;

import androidx.lifecycle.Observer;

import com.loganservice.employee.R;
import com.mitano.employee.ui.complaint.ComplaintDelayAuditActivity;

import app.common.RxBus;
import app.common.ToastUtils2;
import io.reactivex.functions.Consumer;

public final class ComplaintDelayAuditCallback implements Observer, Consumer {

    public final ComplaintDelayAuditActivity activity;

    public ComplaintDelayAuditCallback(ComplaintDelayAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        ComplaintDelayAuditActivity complaintDelayAuditActivity = this.activity;
        String str = (String) obj;
        // The tail of the list is trimmed before the new path is appended. The add-entry is then
        // put back only while the list holds fewer than 9 items, so a full list of 9 shows no add
        // slot.
        android.support.v4.media.MiscUtils.removeFromEnd(complaintDelayAuditActivity.imageList, -1);
        android.support.v4.media.MiscUtils.addImageBean(str, complaintDelayAuditActivity.imageList);
        if (complaintDelayAuditActivity.imageList.size() < 9) {
            android.support.v4.media.VisibilityUtilsKt.addAddBean(complaintDelayAuditActivity.imageList);
        }
        throw null;
    }

    @Override
    public void onChanged(Object obj) {
        ComplaintDelayAuditActivity complaintDelayAuditActivity = this.activity;
        Boolean result = (Boolean) obj;
        int i = ComplaintDelayAuditActivity.DEFAULT_ACTION;
        ToastUtils2.showToast(complaintDelayAuditActivity, complaintDelayAuditActivity.getString(R.string.innormal_emergency_success));
        RxBus rxBus = RxBus.instance;
        // Codes 47 and 48 are posted with their tag strings before finish(), while this activity
        // is still running.
        rxBus.post(47, "wait");
        rxBus.post(48, "finish");
        complaintDelayAuditActivity.finish();
    }
}
