/*
 * Routes RxJava and LiveData callbacks from many screens through one class. kind, fixed at
 * construction, picks the branch, and target is cast to whatever that branch expects, so a
 * mismatched pair fails with a ClassCastException when called. accept writes api results or errors
 * into view model LiveData, onChanged updates activity views, apply checks an upload response and
 * yields its url, and run posts false to a loading LiveData. The kinds listed in accept and
 * onChanged do not overlap; any unlisted kind falls to that method's default branch.
 */
package app.ui.region;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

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

import app.report.HouseListViewModel;
import app.report.CommunitySpaceViewModel;
import app.report.BuildingViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.reactivestreams.Subscription;

import app.workorder.OffWorkViewModel;
import app.workorder.PhotoViewModel;
import app.workorder.ProcessMethodChooseViewModel;

import app.camera.CameraManager;
import app.common.ToastUtils2;
import app.emergency.EmergencyListViewModel;
import app.api.ApiResult;
import app.api.ApiResponse;
import app.alrilix.ScopeViewModel;

import app.databinding.RecyclerMultiStateTextBinding;
import app.databinding.RecyclerStateBinding;

public final class ResultDispatcher implements Observer, Consumer,
        CameraManager.ResultListener, Function, Action {

    /**
     * Branch selector; what each value means depends on which callback method is invoked.
     */
    public final int kind;
    /**
     * Cast on each call to the type the chosen branch needs; it is not checked for null here.
     */
    public final Object target;

    public ResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * As a Consumer, receives an ApiResult, Throwable, List or Subscription, depending on kind,
     * and stores it into the target view model.
     */
    @Override
    public void accept(Object any) {
        switch (kind) {
            case 1:
                RegionChooseViewModel viewModel = (RegionChooseViewModel) target;
                ApiResult apiResult = (ApiResult) any;
                // postValue hands the list over to the main thread, so this branch may run on a
                // background thread.
                viewModel.regions.postValue((List) apiResult.data);
                break;
            case 3:
                CommunitySpaceViewModel viewModel2 = (CommunitySpaceViewModel) target;
                Throwable throwable2 = (Throwable) any;
                // An ApiException supplies its own message; any other error falls back to a fixed
                // text.
                viewModel2.message.setValue(throwable2 instanceof ApiException ? ((ApiException) throwable2).getInfo() : "获取空间失败");
                break;
            case 5:
                HouseListViewModel viewMod = (HouseListViewModel) target;
                ApiResult apiResult3 = (ApiResult) any;
                viewMod.houses.postValue((List) apiResult3.data);
                break;
            case 6:
                BuildingViewModel viewModel5 = (BuildingViewModel) target;
                Throwable throwable3 = (Throwable) any;
                viewModel5.loading5.postValue(true);
                break;
            case 8:
                ScopeViewModel viewModel6 = (ScopeViewModel) target;
                ApiResult apiResult4 = (ApiResult) any;
                viewModel6.buildings.postValue((List) apiResult4.data);
                break;
            case 11:
                PhotoViewModel viewModel8 = (PhotoViewModel) target;
                List list2 = (List) any;
                // Uses setValue, so this branch must run on the main thread.
                viewModel8.imageList.setValue(list2);
                break;
            case 12:
                OffWorkViewModel viewModel9 = (OffWorkViewModel) target;
                ApiResult apiResult6 = (ApiResult) any;
                // The total is posted and lands later on the main thread, while the list is set at
                // once, so this branch must already run on the main thread.
                viewModel9.pageLiveData.postValue(apiResult6.total);
                viewModel9.listLiveData.setValue((List) apiResult6.data);
                break;
            case 13:
                ProcessMethodChooseViewModel viewModel10 = (ProcessMethodChooseViewModel) target;
                Throwable throwable7 = (Throwable) any;
                // Any error reports the update as failed.
                viewModel10.updateResult.setValue(false);
                break;
            case 14:
                EmergencyListViewModel viewModel11 = (EmergencyListViewModel) target;
                ApiResult apiResult7 = (ApiResult) any;
                viewModel11.pageData.postValue(apiResult7.total);
                viewModel11.listData.postValue((List) apiResult7.data);
                break;
            default:
                // Also reached by kinds 0, 2, 4 and 7, and treats target as a loading LiveData: a
                // subscription posts true, paired with run, which posts false.
                MutableLiveData liveData = (MutableLiveData) target;
                Subscription subscription = (Subscription) any;
                liveData.postValue(true);
                break;
        }
    }

    /**
     * Ignores kind. target is always cast to MeterSubmitRequest and the argument to ApiResponse.
     */
    @Override
    public Object apply(Object any) {
        MeterSubmitRequest piece = (MeterSubmitRequest) target;
        ApiResponse response = (ApiResponse) any;
        // A non-200 code, a missing body or an empty url each becomes an error stream with a fixed
        // message, so the url is never stored in that case.
        if (response.code != 200 || response.data == null || TextUtils.isEmpty(
                ((MeterUploadModel) response.data).url)) {
            Exception exception = new Exception("图片上传失败");
            return Flowable.error(exception);
        }

        // The url is stored on the request before it is emitted, so later steps can also read it
        // from the request.
        piece.recUrl = ((MeterUploadModel) response.data).url;
        return Flowable.just(piece.recUrl);
    }

    /**
     * As an Observer, updates an activity's views from LiveData; the type of the value depends on
     * kind.
     */
    @Override
    public void onChanged(Object any) {
        switch (kind) {
            case 0:
                RegionChooseActivity activity = (RegionChooseActivity) target;
                List<RegionBean> beans = (List<RegionBean>) any;
                // A null or empty list shows state 2; a non-empty one shows state 0 and rebuilds
                // regions.
                if (beans != null && beans.size() > 0) {
                    ((RecyclerMultiStateTextBinding) activity.binding).stateView
                            .setViewState(0);
                    activity.regions.clear();
                    // Checks each fetched region whose code matches one already chosen in
                    // regionBeans, and the inner break stops at the first match. For example,
                    // chosen codes A and C against fetched A, B, C checks only A and C.
                    if (beans.size() > 0 && activity.regionBeans != null &&
                            activity.regionBeans.size() > 0) {

                        for (RegionBean bean2 : activity.regionBeans) {
                            for (RegionBean bean : beans) {
                                if (bean2.getCode().equals(bean.getCode())) {
                                    bean.setChecked(true);
                                    break;
                                }
                            }
                        }
                    }
                    // regions was cleared above, so it now holds exactly the fetched list with its
                    // earlier checks restored.
                    activity.regions.addAll(beans);
                    activity.setData(false);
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
                ToastUtils2.showToast(activity1, message);
                // The adapter gets a fresh empty list before childSpaces is added, so earlier rows
                // are dropped.
                activity1.adapter.setNewInstance(new ArrayList<>());
                activity1.adapter.addData(activity1.childSpaces);
                break;
            case 4:
                EventHouseChooseActivity activity2 = (EventHouseChooseActivity) target;
                Boolean bool2 = (Boolean) any;
                // Any change shows a fixed failure toast and refreshes the house list.
                ToastUtils2.showToast(activity2, "获取失败");
                activity2.updateHouseList();
                break;
            case 7:
                AlriLixActivity activity3 = (AlriLixActivity) target;
                Boolean bool3 = (Boolean) any;
                ((RecyclerStateBinding) activity3.binding).stateView.setViewState(1);
                break;
            default:
                // Covers kind 1 and any other unlisted kind. target must be a
                // ToAuditSkillsActivity, and the value must be a non-null Boolean because it is
                // unboxed.
                ToAuditSkillsActivity activity5 = (ToAuditSkillsActivity) target;
                Boolean tag = (Boolean) any;
                // tag picks the success or failure text. Only on success is dataChanged set and
                // the audited row removed: a building when one was picked, else its community.
                ToastUtils2.showToast(activity5, activity5.getString(tag ? R.string.audit_success
                      : R.string.audit_failed));
              if (tag) {
                  activity5.dataChanged = true;
                  activity5.removeItem(activity5.buildingBean == null);
              }
              break;
        }
    }

    /**
     * Target is the loading live data; it is set back to false when the call ends.
     */
    @Override
    public void run() {
        ((MutableLiveData) target).postValue(false);
    }
}
