/*
 * Backs image picking and submission on the delay-audit screen. accept replaces the image list
 * with a batch of picked paths. call checks the opinion text and sends a delay-audit request
 * through the view model. onChanged shows any message string as a toast. All three work on state
 * owned by the shared activity: imageList, binding, viewModel and complaintId.
 */
package app.complaint.listener;

import androidx.lifecycle.Observer;

import com.mitano.employee.model.request.DelayAuditComplaintRequest;
import com.mitano.employee.ui.complaint.ComplaintDelayAuditActivity;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import app.colleague.TextUtil;
import app.common.ToastUtils2;
import app.databinding.EditTwoTextBinding;
import io.reactivex.functions.Consumer;

public final class ComplaintDelayAuditSubmitCallback implements Consumer, Observer, Action1 {

    public final ComplaintDelayAuditActivity activity;

    public ComplaintDelayAuditSubmitCallback(ComplaintDelayAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        ComplaintDelayAuditActivity complaintDelayAuditActivity = this.activity;
        List list = (List) obj;
        int i = ComplaintDelayAuditActivity.DEFAULT_ACTION;
        // Clearing first makes the batch replace the list rather than extend it. Each path becomes
        // one image bean, and one add-entry follows while fewer than 9 items exist: 3 paths give 4
        // items, 9 paths give 9.
        complaintDelayAuditActivity.imageList.clear();
        for (String str : (ArrayList<String>) list) {
            android.support.v4.media.MiscUtils.addImageBean(str, complaintDelayAuditActivity.imageList);
        }
        if (complaintDelayAuditActivity.imageList.size() < 9) {
            android.support.v4.media.VisibilityUtilsKt.addAddBean(complaintDelayAuditActivity.imageList);
        }
        throw null;
    }

    @Override
    public void call(Object obj) {
        ComplaintDelayAuditActivity complaintDelayAuditActivity = this.activity;
        int i = ComplaintDelayAuditActivity.DEFAULT_ACTION;
        // An empty opinion stops the submission here with a prompt toast, so no request is built
        // and the view model is not called.
        if (((EditTwoTextBinding) complaintDelayAuditActivity.binding).editText.getText().toString() == null || TextUtil.textEquals(((EditTwoTextBinding) complaintDelayAuditActivity.binding).editText, "")) {
            ToastUtils2.showToast(complaintDelayAuditActivity, "请填写处理意见");
            return;
        }
        ComplaintAuditViewModel viewModel = complaintDelayAuditActivity.viewModel;
        // The request carries the complaint id, the constant 2 and the opinion text exactly as
        // typed, without trimming.
        viewModel.delayAudit(new DelayAuditComplaintRequest(complaintDelayAuditActivity.complaintId, 2, ((EditTwoTextBinding) complaintDelayAuditActivity.binding).editText.getText().toString()));
    }

    @Override
    public void onChanged(Object obj) {
        ComplaintDelayAuditActivity activity = this.activity;
        String str = (String) obj;
        int i = ComplaintDelayAuditActivity.DEFAULT_ACTION;
        // The string from the observed LiveData is shown unchanged.
        ToastUtils2.showToast(activity, str);
    }
}
