/*
 * Applies a successful response to the ComplaintAuditViewModel field picked by kind. Every branch
 * uses setValue, so the handler must run on the main thread. Kinds 0 and 3 read an ApiResult; the
 * other kinds ignore the emitted value.
 */
package app.complaint.listener;

import com.mitano.employee.model.response.ComplaintDetailModel;

import java.util.List;
import java.util.Objects;

import app.api.ApiResult;
import io.reactivex.functions.Consumer;

public final class ComplaintResultHandler implements Consumer {
    /**
     * Success routing: 0 goes to complaintDetail, 1 to updateSuccess, 2 to checkSuccess, 3 to
     * imagePaths or imageError, 5 to innormalSuccess, and 4 and any other value to delaySuccess.
     */
    public final int kind;
    public final ComplaintAuditViewModel owner;

    public ComplaintResultHandler(ComplaintAuditViewModel complaintAuditViewModel, int i) {
        this.kind = i;
        this.owner = complaintAuditViewModel;
    }

    @Override // app.rx.functions.ResultConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ComplaintAuditViewModel complaintAuditViewModel = this.owner;
                ApiResult apiResult = (ApiResult) obj;
                Objects.requireNonNull(complaintAuditViewModel);
                ComplaintDetailModel complaintDetailModel = (ComplaintDetailModel) apiResult.data;
                // A null data payload is dropped, leaving the previous detail in place.
                if (complaintDetailModel != null) {
                    complaintAuditViewModel.complaintDetail.setValue(complaintDetailModel);
                    return;
                }
                return;
            case 1:
                this.owner.updateSuccess.setValue(Boolean.TRUE);
                return;
            case 2:
                this.owner.checkSuccess.setValue(Boolean.TRUE);
                return;
            case 3:
                ComplaintAuditViewModel complaintAuditViewModel2 = this.owner;
                ApiResult apiResult2 = (ApiResult) obj;
                Objects.requireNonNull(complaintAuditViewModel2);
                // A code of 15 is reported with fixed upload-failure text instead of the paths;
                // any other code publishes data as the list, even when it is null.
                if (apiResult2.code == 15) {
                    complaintAuditViewModel2.imageError.setValue("上传图片失败");
                    return;
                } else {
                    complaintAuditViewModel2.imagePaths.setValue((List) apiResult2.data);
                    return;
                }
            case 4:
                this.owner.delaySuccess.setValue(Boolean.TRUE);
                return;
            case 5:
                this.owner.innormalSuccess.setValue(Boolean.TRUE);
                return;
            default:
                this.owner.delaySuccess.setValue(Boolean.TRUE);
                return;
        }
    }
}
