package app.ui.region;

import android.text.TextUtils;

import androidx.lifecycle.o_2;
import androidx.lifecycle.p_2;

import com.loganservice.employee.R;
import com.mitano.employee.api.ApiException;
import com.mitano.employee.bean.RegionBean;
import com.mitano.employee.model.request.MeterSubmitRequest;
import com.mitano.employee.model.response.MeterUploadModel;
import com.mitano.employee.ui.regionchoose.RegionChooseActivity;
import com.mitano.employee.ui.report.ChildSpaceChooseActivity;
import com.mitano.employee.ui.report.EventHouseChooseActivity;
import com.mitano.employee.ui.alrilix.AlriLixActivity;
import com.mitano.employee.ui.toauditskills.ToAuditSkillsActivity;

import app.viewmodel.AuditSkillsViewModel;
import app.report.CommunitySpaceViewModel;
import app.viewmodel.LoadStateViewModel;

import java.util.ArrayList;
import java.util.List;

import j6.d_2;

import n6.f_2;

import app.report.ImageListViewModel;
import app.report.PagedListViewModel;
import app.report.UpdateViewModel;

import app.camera.CameraManager;
import app.common.ToastUtils;
import app.emergency.EmergencyListViewModel;
import app.model.ApiResult;
import app.model.BaseResponse;
import app.alrilix.ScopeViewModel;

import app.databinding.RecyclerMultiStateTextBinding;
import app.databinding.RecyclerStateBinding;

import app.meter.MeterUploadHelper;

/**
 * One class serves several callbacks. kind decides how target and the argument are cast, so a kind
 * paired with the wrong target type throws ClassCastException.
 */
public final class ResultDispatcher implements p_2, n6.e_2,
        CameraManager.ResultListener, f_2 {

    public final int kind;
    public final Object target;

    public ResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles kinds 1, 3, 5, 6, 8, 11, 12, 13 and 14. Any other kind takes target as live data and
     * sets it to true.
     */
    @Override
    public void accept(Object any) {
        switch (kind) {
            case 1:
                RegionChooseViewModel viewModel = (RegionChooseViewModel) target;
                ApiResult apiResult = (ApiResult) any;
                viewModel.regions.j((List) apiResult.data);
                break;
            case 3:
                CommunitySpaceViewModel viewModel2 = (CommunitySpaceViewModel) target;
                Throwable throwable2 = (Throwable) any;
                // Only an ApiException supplies its own message. Any other error shows the fixed
                // text.
                viewModel2.message.k(throwable2 instanceof ApiException ? ((ApiException) throwable2).getInfo() : "获取空间失败");
                break;
            case 5:
                AuditSkillsViewModel viewMod = (AuditSkillsViewModel) target;
                ApiResult apiResult3 = (ApiResult) any;
                viewMod.listData.j((List) apiResult3.data);
                break;
            case 6:
                LoadStateViewModel viewModel5 = (LoadStateViewModel) target;
                Throwable throwable3 = (Throwable) any;
                viewModel5.loadFailed.j(true);
                break;
            case 8:
                ScopeViewModel viewModel6 = (ScopeViewModel) target;
                ApiResult apiResult4 = (ApiResult) any;
                viewModel6.buildings.j((List) apiResult4.data);
                break;
            case 11:
                ImageListViewModel viewModel8 = (ImageListViewModel) target;
                List list2 = (List) any;
                viewModel8.imageList.k(list2);
                break;
            case 12:
                PagedListViewModel viewModel9 = (PagedListViewModel) target;
                ApiResult apiResult6 = (ApiResult) any;
                // The page is set before the list.
                viewModel9.pageLiveData.j(apiResult6.page);
                viewModel9.listLiveData.k((List) apiResult6.data);
                break;
            case 13:
                UpdateViewModel viewModel10 = (UpdateViewModel) target;
                Throwable throwable7 = (Throwable) any;
                viewModel10.updateResult.k(false);
                break;
            case 14:
                EmergencyListViewModel viewModel11 = (EmergencyListViewModel) target;
                ApiResult apiResult7 = (ApiResult) any;
                viewModel11.pageData.j(apiResult7.page);
                viewModel11.listData.j((List) apiResult7.data);
                break;
            default:
                o_2 liveData = (o_2) target;
                j8.c_2 subscription = (j8.c_2) any;
                // The argument is cast but never read; the live data is always set to true.
                liveData.j(true);
                break;
        }
    }

    /**
     * Ignores kind. target is always cast to MeterSubmitRequest and the argument to BaseResponse.
     */
    @Override
    public Object apply(Object any) {
        MeterSubmitRequest piece = (MeterSubmitRequest) target;
        BaseResponse response = (BaseResponse) any;
        int state = MeterUploadHelper.DEFAULT_STATE;
        // A code other than 200, missing data or an empty url are all treated as a failed upload
        // and returned as an error instead of a url.
        if (response.code != 200 || response.data == null || TextUtils.isEmpty(
                ((MeterUploadModel) response.data).url)) {
            Exception exception = new Exception("图片上传失败");
            int bufferSize = d_2.a_5;
            return new s6.h_2<>(new p6.a_2.f_2<>(exception));
        }

        // The url is stored on the request before it is emitted, so the request carries recUrl
        // afterwards.
        piece.recUrl = ((MeterUploadModel) response.data).url;
        return d_2.g(piece.recUrl);
    }

    @Override
    public void e(Object any) {
        // Handles kinds 0, 2, 4 and 7. Any other kind is treated as the audit skills screen.
        switch (kind) {
            case 0:
                RegionChooseActivity activity = (RegionChooseActivity) target;
                List<RegionBean> beans = (List<RegionBean>) any;
                int i = RegionChooseActivity.FLAG;
                // A null or empty list shows state 2. Otherwise the view shows state 0 and the
                // rows are rebuilt.
                if (beans != null && beans.size() > 0) {
                    ((RecyclerMultiStateTextBinding) activity.binding).stateView
                            .setViewState(0);
                    // Cleared before refilling, so repeated loads do not duplicate rows.
                    activity.regions.clear();
                    if (beans.size() > 0 && activity.selectedRegions != null &&
                            activity.selectedRegions.size() > 0) {

                        // Restores earlier picks by code. Each earlier pick checks at most the
                        // first bean with the same code, and its own code must not be null.
                        for (RegionBean bean2 : activity.selectedRegions) {
                            for (RegionBean bean : beans) {
                                if (bean2.getCode().equals(bean.getCode())) {
                                    bean.setChecked(true);
                                    break;
                                }
                            }
                        }
                    }
                    activity.regions.addAll(beans);
                    activity.refreshList(false);
                    break;
                } else {
                    ((RecyclerMultiStateTextBinding) activity.binding).stateView
                            .setViewState(2);
                }
                break;
            case 2:
                ChildSpaceChooseActivity activity1 = (ChildSpaceChooseActivity) target;
                String message =
                        (String) any;
                int i1 = ChildSpaceChooseActivity.FLAG;
                ToastUtils.showToast(activity1, message);
                activity1.adapter.v(new ArrayList<>());
                activity1.adapter.s(activity1.allItems);
                break;
            case 4:
                EventHouseChooseActivity activity2 = (EventHouseChooseActivity) target;
                Boolean bool2 = (Boolean) any;
                int i2 = EventHouseChooseActivity.FLAG;
                ToastUtils.showToast(activity2, "获取失败");
                activity2.onLoadFailed();
                break;
            case 7:
                AlriLixActivity activity3 = (AlriLixActivity) target;
                Boolean bool3 = (Boolean) any;
                int i3 = AlriLixActivity.DEFAULT_VALUE;
                ((RecyclerStateBinding) activity3.binding).stateView.setViewState(1);
                break;
            default:
                ToAuditSkillsActivity activity5 = (ToAuditSkillsActivity) target;
                Boolean tag = (Boolean) any;
                int size = ToAuditSkillsActivity.placeholder;
                // tag picks the success or failure text. Only on success is dataChanged set and
                // the selected item removed.
                ToastUtils.showToast(activity5, activity5.getString(tag ? R.string.audit_success
                      : R.string.audit_failed));
              if (tag) {
                  activity5.dataChanged = true;
                  activity5.removeSelectedItem(false);
              }
              break;
        }
    }
}
