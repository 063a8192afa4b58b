/*
 * Routes a failed complaint request to the matching error LiveData on ComplaintAuditViewModel,
 * chosen by the kind given at construction. Kind 0 sets messageText with setValue. The other kinds
 * deliver through CommonUtils.postError or postValue.
 */
package app.complaint.listener;

import android.util.Log;

import com.mitano.employee.api.ApiException;
import com.mitano.employee.utils.CommonUtils;

import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class ComplaintErrorHandler implements Consumer {
    /**
     * Error routing: 0 goes to messageText, 1 and 5 to innormalError, 2 to checkError, 3 to
     * imageError, and 4 and any other value to delayError.
     */
    public final int kind;
    public final ComplaintAuditViewModel owner;

    public ComplaintErrorHandler(ComplaintAuditViewModel complaintAuditViewModel, int i) {
        this.kind = i;
        this.owner = complaintAuditViewModel;
    }

    @Override // app.rx.functions.ResultConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ComplaintAuditViewModel complaintAuditViewModel = this.owner;
                Throwable th = (Throwable) obj;
                Objects.requireNonNull(complaintAuditViewModel);
                Log.e("devtag", "getEventDetailById error=" + th.getMessage());
                // The message is logged first. setValue requires the main thread, unlike the
                // postValue used by the other kinds.
                complaintAuditViewModel.messageText.setValue(th instanceof ApiException ? ((ApiException) th).getInfo() : "获取详情失败");
                return;
            case 1:
                ComplaintAuditViewModel complaintAuditViewModel2 = this.owner;
                CommonUtils.postError((Throwable) obj, complaintAuditViewModel2.innormalError);
                return;
            case 2:
                ComplaintAuditViewModel complaintAuditViewModel3 = this.owner;
                Throwable th2 = (Throwable) obj;
                if (!(th2 instanceof ApiException)) {
                    CommonUtils.postError(th2, complaintAuditViewModel3.checkError);
                    return;
                }
                // This case assumes the throwable is an ApiException. Any other type fails the
                // check above and posts through postError.
                complaintAuditViewModel3.checkError.postValue(((ApiException) th2).getInfo());
                return;
            case 3:
                ComplaintAuditViewModel complaintAuditViewModel4 = this.owner;
                CommonUtils.postError((Throwable) obj, complaintAuditViewModel4.imageError);
                return;
            case 4:
                ComplaintAuditViewModel complaintAuditViewModel5 = this.owner;
                CommonUtils.postError((Throwable) obj, complaintAuditViewModel5.delayError);
                return;
            case 5:
                ComplaintAuditViewModel complaintAuditViewModel6 = this.owner;
                CommonUtils.postError((Throwable) obj, complaintAuditViewModel6.innormalError);
                return;
            // Any kind not listed, such as the 6 used by innormalAudit, lands here and reports
            // through delayError.
            default:
                ComplaintAuditViewModel complaintAuditViewModel7 = this.owner;
                CommonUtils.postError((Throwable) obj, complaintAuditViewModel7.delayError);
                return;
        }
    }
}
