/*
 * Updates the abnormal-audit screen's image list when one photo is picked, and closes the screen
 * after a successful action. accept appends a single path. onChanged reacts to a Boolean by
 * showing a toast, broadcasting two RxBus events and finishing the screen.
 */
package app.complaint.listener;

import app.common.RxBus;
import app.common.ToastUtils2;

import com.loganservice.employee.R;
import com.mitano.employee.ui.complaint.ComplaintInnormalAuditActivity;

import io.reactivex.functions.Consumer;
import androidx.lifecycle.Observer;

public final class InnormalAuditImageObserver implements Observer, Consumer {
    public final ComplaintInnormalAuditActivity activity;

    public InnormalAuditImageObserver(ComplaintInnormalAuditActivity complaintInnormalAuditActivity) {
        this.activity = complaintInnormalAuditActivity;
    }

    // app.rx.functions.ResultConsumer
    @Override // app.rx.functions.ResultConsumer
    public void accept(Object obj) {
        ComplaintInnormalAuditActivity complaintInnormalAuditActivity = this.activity;
        String str = (String) obj;
        // removeFromEnd is applied before the new path is added, and the add entry is re-appended
        // only while fewer than 9 entries remain.
        android.support.v4.media.MiscUtils.removeFromEnd(complaintInnormalAuditActivity.imageList, -1);
        android.support.v4.media.MiscUtils.addImageBean(str, complaintInnormalAuditActivity.imageList);
        if (complaintInnormalAuditActivity.imageList.size() < 9) {
            android.support.v4.media.VisibilityUtilsKt.addAddBean(complaintInnormalAuditActivity.imageList);
        }
        // always ends in a NullPointerException
        throw null;
    }

    // androidx.lifecycle.p_2
    @Override // androidx.lifecycle.p_2
    public void onChanged(Object obj) {
        ComplaintInnormalAuditActivity complaintInnormalAuditActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int i = ComplaintInnormalAuditActivity.DEFAULT_ACTION;
        ToastUtils2.showToast(complaintInnormalAuditActivity, complaintInnormalAuditActivity.getString(R.string.innormal_delay_success));
        // Events 47 ("wait") and 48 ("finish") are posted in that order before finish(). The
        // Boolean is not checked, so any emission closes the screen.
        RxBus rxBus = RxBus.instance;
        rxBus.post(47, "wait");
        rxBus.post(48, "finish");
        complaintInnormalAuditActivity.finish();
    }
}
