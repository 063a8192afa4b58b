/*
 * Handles callbacks for ReportActivity, the event report form, with the behaviour chosen by kind.
 * Item-child clicks on the photo grid either open the picture browser or show the camera menu. As
 * a consumer, kind 1 appends a picked photo path to the grid, and other kinds apply a chosen
 * house: the contact name, the phone and the location text. call starts the submission: when there
 * are photos it uploads them first, and otherwise it posts the event at once. onChanged kind 3
 * posts a request built from a list of path strings; other kinds show a success message, broadcast
 * "update" on RxBus code 30 and close the form.
 */
package app.report;

import rx.functions.Action1;
import android.app.Activity;
import android.view.View;

import app.common.RxBus;
import app.common.ToastUtils2;
import app.databinding.ActivityReportBinding;
import app.api.ApiResult;
import app.ui.dialog.CameraMenuDialog;
import com.loganservice.employee.R;
import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.ui.photo.PictureBrowsingActivity;
import com.mitano.employee.ui.report.ReportActivity;
import com.mitano.employee.utils.CommonUtils;
import data.remote.EmployeeRepository;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.Observer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class ReportActivityHandler implements OnItemChildClickListener, Consumer, Observer, Action1 {
    public final int kind;
    public final ReportActivity activity;

    public ReportActivityHandler(ReportActivity reportActivity, int kind) {
        this.kind = kind;
        this.activity = reportActivity;
    }

    @Override // k3.e_2.b_2
    public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        ReportActivity reportActivity = this.activity;
        Objects.requireNonNull(reportActivity);
        int viewId = view.getId();
        // Only the image tile and the add tile react; clicks on any other child view do nothing.
        if (viewId != R.id.rl_image) {
            if (viewId == R.id.rl_image_add) {
                CameraMenuDialog.show(reportActivity, reportActivity.pickerListener);
            }
        } else {
            // The clicked position becomes the starting index in the browser, and the image paths
            // are gathered from the adapter's current data.
            PictureBrowsingActivity.start(reportActivity, CommonUtils.getImagePaths(reportActivity.adapter), position, true);
        }
    }

    @Override // n6.e_2
    public void accept(Object obj) {
        switch (this.kind) {
            case 1:
                ReportActivity reportActivity = this.activity;
                String str = (String) obj;
                // The grid follows the same rule as ReportResultHandler kind 0: images come first,
                // then one add tile only while fewer than 9 entries are present. For example, 8
                // images plus the new one make 9, so no add tile is appended.
                android.support.v4.media.MiscUtils.removeFromEnd(reportActivity.photoList, -1);
                android.support.v4.media.MiscUtils.addImageBean(str, reportActivity.photoList);
                if (reportActivity.photoList.size() < 9) {
                    android.support.v4.media.VisibilityUtilsKt.addAddBean(reportActivity.photoList);
                }
                // setList replaces the adapter's data with photoList, and notifyDataSetChanged
                // then redraws every tile.
                reportActivity.adapter.setList(reportActivity.photoList);
                reportActivity.adapter.notifyDataSetChanged();
                return;
            default:
                ReportActivity reportActivity2 = this.activity;
                ChooseScopeHouseBean chooseScopeHouseBean = (ChooseScopeHouseBean) obj;
                ChooseScopeHouseBean chooseScopeHouseBean2 = reportActivity2.scopeHouse;
                // The event type check is skipped on the first choice, because there is no earlier
                // community to compare with.
                if (chooseScopeHouseBean2 != null) {
                    reportActivity2.resetEventTypeIfChanged(chooseScopeHouseBean2.getCommunityCode(), chooseScopeHouseBean.getCommunityCode());
                }
                // The contact fields are overwritten by the house owner and phone each time a
                // house is chosen, replacing any manual entry.
                reportActivity2.contactName = chooseScopeHouseBean.getOwner();
                reportActivity2.contactPhone = chooseScopeHouseBean.getPhone();
                ((ActivityReportBinding) reportActivity2.binding).itemFormThird.titleText.setText(reportActivity2.contactName);
                ((ActivityReportBinding) reportActivity2.binding).itemFormFourth.titleText.setText(reportActivity2.contactPhone);
                reportActivity2.scopeHouse = chooseScopeHouseBean;
                ((ActivityReportBinding) reportActivity2.binding).itemFormSecond.titleText.setText(chooseScopeHouseBean.getCommunityName() + chooseScopeHouseBean.getBuildingName() + chooseScopeHouseBean.getRoomNo());
                // Called after every field change so the submit button reflects the updated
                // scopeHouse and contact.
                reportActivity2.refreshSubmitButton();
                return;
        }
    }

    @Override // c9.b_2
    public void call(Object obj) {
        ReportActivity reportActivity = this.activity;
        // The adapter data includes the add tile, so a count above 1 means at least one photo. A
        // lone add tile counts 1 and skips the upload, while one photo plus the add tile counts 2
        // and uploads.
        if (reportActivity.adapter.getData().size() > 1) {
            String charSequence = ((ActivityReportBinding) reportActivity.binding).itemFormSecond.titleText.getText().toString();
            PostEventViewModel postEventViewModel = reportActivity.viewModel;
            ArrayList<String> imagePaths = CommonUtils.getImagePaths(reportActivity.adapter);
            // The contact name is placed into the report_charge_name format string, which is sent
            // along with the photos.
            String format = String.format(reportActivity.getString(R.string.report_charge_name), reportActivity.contactName);
            // The upload also sends the location label taken from the form and returns a list of
            // strings.
            Flowable<ApiResult<List<String>>> flowable = ((EmployeeRepository) postEventViewModel.state).uploadPhotos(imagePaths, charSequence, format);
            // The kind 1 result and error handlers receive the upload outcome, and the
            // subscription is kept in disposables so it ends with the view model.
            postEventViewModel.disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(postEventViewModel.loading, flowable).subscribe(new PostEventResultHandler(postEventViewModel, 1), new PostEventErrorHandler(postEventViewModel, 1), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
            return;
        }
        // null stands for "no photos" in buildRequest.
        reportActivity.viewModel.postEvent(reportActivity.buildRequest(null));
    }

    @Override // androidx.lifecycle.p_2
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 3:
                ReportActivity reportActivity = this.activity;
                List<String> list = (List) obj;
                reportActivity.viewModel.postEvent(reportActivity.buildRequest(list));
                return;
            default:
                Activity reportActivity2 = this.activity;
                Boolean bool = (Boolean) obj;
                ToastUtils2.showToast(reportActivity2, reportActivity2.getString(R.string.report_event_success));
                // The "update" broadcast on code 30 is sent before finish so that listeners hear
                // of the new event while this form closes.
                RxBus.instance.post(30, "update");
                reportActivity2.finish();
                return;
        }
    }
}
