/*
 * Drives photo handling and submission on the abnormal-close complaint screen. call starts
 * submission: with photos it hands them to the emergency-event view model, otherwise it submits a
 * request with no image list. accept rebuilds the photo grid from a list of paths. onChanged
 * either finishes the screen after a success (kind 1) or submits a request built from a received
 * list (any other kind).
 */
package app.complaint.listener;

import app.common.RxBus;
import app.common.ToastUtils2;
import app.report.EmergencyEventViewModel;

import rx.functions.Action1;
import com.loganservice.employee.R;
import com.mitano.employee.ui.complaint.ComplaintInnormalCloseActivity;
import com.mitano.employee.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Consumer;
import androidx.lifecycle.Observer;

public final class ComplaintCloseHandler implements Consumer, Observer, Action1 {
    /**
     * Selects the onChanged branch: 1 expects the success Boolean, any other value expects a list
     * of paths; call and accept ignore it.
     */
    public final int kind;
    public final ComplaintInnormalCloseActivity activity;

    public ComplaintCloseHandler(ComplaintInnormalCloseActivity complaintInnormalCloseActivity, int i) {
        this.kind = i;
        this.activity = complaintInnormalCloseActivity;
    }

    // app.rx.action.ConsumerAction
    @Override // app.rx.action.ConsumerAction
    public void call(Object obj) {
        ComplaintInnormalCloseActivity complaintInnormalCloseActivity = this.activity;
        // The grid list gets a trailing add entry whenever it holds fewer than 9 images (see
        // accept), so a size of 1 means no photo was picked. With photos, the paths are passed on
        // together with an empty string and a name formatted from report_charge_name.
        if (complaintInnormalCloseActivity.imageAdapter.getData().size() > 1) {
            ((EmergencyEventViewModel) complaintInnormalCloseActivity.viewModel).loadEventTypes(CommonUtils.getImagePaths(complaintInnormalCloseActivity.imageAdapter), "", String.format(complaintInnormalCloseActivity.getString(R.string.report_charge_name), complaintInnormalCloseActivity.userName));
        } else {
            // A null image list sends the request without photos.
            complaintInnormalCloseActivity.viewModel.reportAbnormalComplaint(complaintInnormalCloseActivity.buildRequest(null));
        }
    }

    // app.rx.functions.ResultConsumer
    @Override // app.rx.functions.ResultConsumer
    public void accept(Object obj) {
        ComplaintInnormalCloseActivity complaintInnormalCloseActivity = this.activity;
        List<String> list = (List) obj;
        int i = ComplaintInnormalCloseActivity.DEFAULT_ACTION;
        Objects.requireNonNull(complaintInnormalCloseActivity);
        // Old entries are cleared first, so the grid is replaced rather than appended to.
        complaintInnormalCloseActivity.imageList.clear();
        // The cast requires the incoming list to be an ArrayList; any other List type throws
        // ClassCastException here.
        Iterator it = ((ArrayList) list).iterator();
        while (it.hasNext()) {
            android.support.v4.media.MiscUtils.addImageBean((String) it.next(), complaintInnormalCloseActivity.imageList);
        }
        // Example: 4 paths give 4 image entries plus one add entry; 9 paths give 9 entries and no
        // add entry.
        if (complaintInnormalCloseActivity.imageList.size() < 9) {
            android.support.v4.media.VisibilityUtilsKt.addAddBean(complaintInnormalCloseActivity.imageList);
        }
        complaintInnormalCloseActivity.imageAdapter.setList(complaintInnormalCloseActivity.imageList);
    }

    // androidx.lifecycle.p_2
    @Override // androidx.lifecycle.p_2
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 1:
                ComplaintInnormalCloseActivity complaintInnormalCloseActivity = this.activity;
                Boolean bool = (Boolean) obj;
                int i = ComplaintInnormalCloseActivity.DEFAULT_ACTION;
                ToastUtils2.showToast(complaintInnormalCloseActivity, complaintInnormalCloseActivity.getString(R.string.innorma_complaint_success));
                // Event 46 carrying "processing" is posted on RxBus before the screen closes; the
                // Boolean value itself is not checked.
                RxBus.instance.post(46, "processing");
                complaintInnormalCloseActivity.finish();
                return;
            default:
                ComplaintInnormalCloseActivity complaintInnormalCloseActivity2 = this.activity;
                List list = (List) obj;
                int i2 = ComplaintInnormalCloseActivity.DEFAULT_ACTION;
                // The received list becomes the request's image paths, the photo counterpart of
                // the null request sent from call.
                complaintInnormalCloseActivity2.viewModel.reportAbnormalComplaint(complaintInnormalCloseActivity2.buildRequest(list));
                return;
        }
    }
}
