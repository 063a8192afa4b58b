/*
 * Serves the abnormal-audit screen. call checks the written opinion and submits the audit. accept
 * rebuilds the image list from picked paths, and onChanged shows a received string as a toast.
 */
package app.complaint.listener;

import com.mitano.employee.model.request.InnormalAuditComplaintRequest;
import com.mitano.employee.ui.complaint.ComplaintInnormalAuditActivity;

import app.common.ToastUtils2;
import app.colleague.TextUtil;
import app.databinding.SuggestBaseBinding;

import rx.functions.Action1;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import androidx.lifecycle.Observer;

public final class InnormalAuditHandler implements Consumer, Observer, Action1 {
    public final ComplaintInnormalAuditActivity activity;

    public InnormalAuditHandler(ComplaintInnormalAuditActivity complaintInnormalAuditActivity) {
        this.activity = complaintInnormalAuditActivity;
    }

    // app.rx.action.ConsumerAction
    @Override // app.rx.action.ConsumerAction
    public void call(Object obj) {
        ComplaintInnormalAuditActivity complaintInnormalAuditActivity = this.activity;
        // When the field's text compares equal to the empty string, a toast is shown and no
        // request is sent.
        if (((SuggestBaseBinding) complaintInnormalAuditActivity.binding).etSuggest.getText().toString() == null || TextUtil.textEquals(((SuggestBaseBinding) complaintInnormalAuditActivity.binding).etSuggest, "")) {
            ToastUtils2.showToast(complaintInnormalAuditActivity, "请填写处理意见");
        } else {
            // The request carries complaintId, the fixed value 2 and the opinion text;
            // innormalAudit routes its result through kind 6.
            complaintInnormalAuditActivity.viewModel.innormalAudit(new InnormalAuditComplaintRequest(complaintInnormalAuditActivity.complaintId, 2, ((SuggestBaseBinding) complaintInnormalAuditActivity.binding).etSuggest.getText().toString()));
        }
    }

    // app.rx.functions.ResultConsumer
    @Override // app.rx.functions.ResultConsumer
    public void accept(Object obj) {
        ComplaintInnormalAuditActivity complaintInnormalAuditActivity = this.activity;
        List<String> list = (List) obj;
        int i = ComplaintInnormalAuditActivity.DEFAULT_ACTION;
        Objects.requireNonNull(complaintInnormalAuditActivity);
        // The list is cleared and rebuilt from the paths, with an add entry appended while fewer
        // than 9 images are present; the ArrayList cast rejects any other List type.
        complaintInnormalAuditActivity.imageList.clear();
        Iterator it = ((ArrayList) list).iterator();
        while (it.hasNext()) {
            android.support.v4.media.MiscUtils.addImageBean((String) it.next(), complaintInnormalAuditActivity.imageList);
        }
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
        String str = (String) obj;
        int i = ComplaintInnormalAuditActivity.DEFAULT_ACTION;
        Objects.requireNonNull(complaintInnormalAuditActivity);
        // The observed string is shown unchanged as a toast.
        ToastUtils2.showToast(complaintInnormalAuditActivity, str);
    }
}
