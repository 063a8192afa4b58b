/*
 * Routes many unrelated callbacks through one class: it acts as an RxJava Consumer and Function,
 * an older Rx Action1, a LiveData Observer and a list item click listener. In accept, apply and
 * onChanged, actionId selects the branch, and target is the object that branch casts to and
 * updates. A target of the wrong type for its id fails with ClassCastException only when the
 * callback fires. accept pushes request results and errors into view-model LiveData, apply
 * performs one step of the image upload or watermark streams, and onChanged reacts on screens.
 * call and onItemClick ignore actionId and always treat target as one fixed type.
 */
package app.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import rx.functions.Action1;
import app.adapter2.EmployeeApi;
import app.api.ApiResult;
import app.api.ApiResponse;
import app.common.ImageLoader;
import app.common.RxBus;
import app.common.ToastUtils2;
import androidx.core.content.ContextCompat;
import app.complaint.listener.ComplaintListViewModel;
import app.api.resource.StringTransformResource;
import app.databinding.BottomBarBinding;
import app.databinding.IconTextBinding;
import app.databinding.MultiStateListBinding;
import app.databinding.SearchInputBinding;
import app.event.EventDetailViewModel;
import app.event.EventHouseViewModel;
import app.event.EventAlriLixViewModel;
import app.event.EventTypeViewModel;
import app.event2.ColleagueViewModel;
import app.event2.MineViewModel;
import app.meter.MeterListViewModel;
import app.meter2.MeterRecordViewModel;
import app.ui.common.BaseViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.result.mapping.PhotoUploadUseCase;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import app.ui.common.BaseBindingFragment;
import app.ui.dialog.LoadingDialog;
import app.util.AppHelper;

import com.loganservice.employee.R;
import com.mitano.employee.App;
import com.mitano.employee.api.ApiException;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.bean.BuildingBean;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.EventChildTypeBean;
import com.mitano.employee.bean.EventDetailBean;
import com.mitano.employee.bean.EventTypeChoosedBean;
import com.mitano.employee.kt.base.fra.BaseVMVBFragment;
import com.mitano.employee.kt.ui.CancelAccountActivity;
import com.mitano.employee.model.response.ImagesResponse;
import com.mitano.employee.model.response.MeterInfoModel;
import com.mitano.employee.service.UploadImagesWorker;
import com.mitano.employee.ui.auditPosts.AuditedPostsActivity;
import com.mitano.employee.ui.auditedskills.AuditedSkillsActivity;
import com.mitano.employee.ui.commoninput.CommonInputActivity;
import com.mitano.employee.ui.event.ChildEventTypeChooseActivity;
import com.mitano.employee.ui.event.EventDetailActivity;
import com.mitano.employee.ui.event.EventHouseChooseActivity;
import com.mitano.employee.ui.meter.info.MeterInfoActivity;
import com.mitano.employee.ui.meter.input.InputMeterActivity;
import com.mitano.employee.ui.meter.input.WatermarkPhotoActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.UserInfoStore;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class MultiActionCallback2 implements Action1, androidx.lifecycle.Observer, Function, Consumer, OnItemClickListener {
    public final int actionId;
    public final Object target;

    /**
     * Neither argument is checked, so a mismatched id and target only shows up later, at the cast
     * inside the matching branch.
     */
    public MultiActionCallback2(Object obj, int i10) {
        this.actionId = i10;
        this.target = obj;
    }

    /**
     * Every case returns at once, and any id not listed falls to the default branch, which treats
     * target as a MeterRecordViewModel.
     */
    @Override
    public void accept(Object obj) {
        switch (this.actionId) {
            case 12: {
                BaseViewModel requestStateViewModel = (BaseViewModel) this.target;
                Throwable th = (Throwable) obj;
                // On an error this branch only clears the loading flag. postValue hands the update
                // to the main thread, so it may be called from a stream's worker thread.
                requestStateViewModel.loading.postValue(Boolean.FALSE);
                return;
            }
            case 14: {
                ComplaintListViewModel complaintListViewModel = (ComplaintListViewModel) this.target;
                ApiResult apiResult = (ApiResult) obj;
                // Total and list are posted as two separate updates, so observers can see the new
                // count before the new list arrives.
                complaintListViewModel.countLiveData.postValue(apiResult.total);
                complaintListViewModel.complaintListLiveData.postValue((List) apiResult.data);
                return;
            }
            case 17: {
                EventDetailViewModel eventDetailViewModel = (EventDetailViewModel) this.target;
                ApiResult apiResult = (ApiResult) obj;
                Objects.requireNonNull(eventDetailViewModel);
                Object data = apiResult.data;
                // A null payload leaves detailData as it was. setValue must be called on the main
                // thread, unlike the postValue branches.
                if (data != null) {
                    eventDetailViewModel.detailData.setValue((EventDetailBean) data);
                }
                return;
            }
            case 19: {
                EventHouseViewModel eventHouseViewModel = (EventHouseViewModel) this.target;
                ApiResult apiResult = (ApiResult) obj;
                eventHouseViewModel.houseList.postValue((List) apiResult.data);
                return;
            }
            case 20: {
                EventAlriLixViewModel eventAlriLixViewModel = (EventAlriLixViewModel) this.target;
                Throwable th = (Throwable) obj;
                eventAlriLixViewModel.loading.postValue(Boolean.FALSE);
                return;
            }
            case 21: {
                EventTypeViewModel eventTypeViewModel = (EventTypeViewModel) this.target;
                Throwable th = (Throwable) obj;
                Objects.requireNonNull(eventTypeViewModel);
                // An ApiException supplies its own info text; any other throwable produces a fixed
                // fallback message.
                eventTypeViewModel.message.setValue(th instanceof ApiException ? ((ApiException) th).getInfo() : "获取事件类型失败");
                return;
            }
            case 22: {
                ColleagueViewModel colleagueViewModel = (ColleagueViewModel) this.target;
                ApiResult apiResult = (ApiResult) obj;
                colleagueViewModel.titleLiveData.postValue((String) apiResult.data);
                return;
            }
            case 23: {
                MineViewModel mineViewModel = (MineViewModel) this.target;
                // After handleError receives the error and the jobPostTitle LiveData, whatever
                // value that LiveData then holds is broadcast on RxBus under event 62.
                CommonUtils.handleError((Throwable) obj, mineViewModel.jobPostTitle);
                RxBus.instance.post(62, mineViewModel.jobPostTitle.getValue());
                return;
            }
            case 25: {
                MeterListViewModel meterListViewModel = (MeterListViewModel) this.target;
                ApiResponse response = (ApiResponse) obj;
                Objects.requireNonNull(meterListViewModel);
                // Only code 200 counts as success. On any other code the server's message is
                // shown, or a fixed fallback text when that message is empty.
                if (response.code == 200) {
                    meterListViewModel.meterInfo.setValue((MeterInfoModel) response.data);
                } else {
                    ToastUtils2.showAsyncToast(TextUtils.isEmpty(response.message) ? "获取失败" : response.message);
                }
                return;
            }
            case 27: {
                WatermarkPhotoActivity watermarkPhotoActivity = (WatermarkPhotoActivity) this.target;
                // The same string, the watermarked picture's path, is stored as the result path and
                // also passed to the image loader.
                watermarkPhotoActivity.resultPath = (String) obj;
                ImageLoader.loadImage((String) obj, ((IconTextBinding) watermarkPhotoActivity.binding).icon);
                return;
            }
            default: {
                MeterRecordViewModel meterRecordViewModel = (MeterRecordViewModel) this.target;
                Boolean bool = (Boolean) obj;
                // The Boolean is not read. Setting the current time in milliseconds gives
                // countLiveData a fresh value, so observers are notified on each result.
                meterRecordViewModel.countLiveData.setValue(System.currentTimeMillis());
                return;
            }
        }
    }

    /**
     * The checked IOException is declared for Luban's synchronous get() in case 6; the remaining
     * branches only build upload calls or Flowables.
     */
    @Override
    public Object apply(Object obj) throws IOException {
        switch (this.actionId) {
            case 6: {
                PhotoUploadUseCase photoUploadUseCase = (PhotoUploadUseCase) this.target;
                List list = (List) obj;
                App app = photoUploadUseCase.app;
                top.zibin.luban.Luban.Builder builder = top.zibin.luban.Luban.with(app);
                builder.load(list);
                // Luban compresses the given images on the calling thread and returns the
                // compressed files, so this step belongs on a background scheduler.
                return builder.get();
            }
            case 7: {
                StringTransformResource stringTransformResource = (StringTransformResource) this.target;
                List list = (List) obj;
                // Only the first file is uploaded, and an empty list throws
                // IndexOutOfBoundsException here; case 8 does the same for the face image.
                return ((EmployeeApi) stringTransformResource.repository.api).uploadUserImage(CommonUtils.toFilePart((File) list.get(0)));
            }
            case 8: {
                app.data.fetch.StringTransformResource imageUploadResource = (app.data.fetch.StringTransformResource) this.target;
                List list = (List) obj;
                return ((EmployeeApi) imageUploadResource.repo.api).uploadUserFaceImage(CommonUtils.toFilePart((File) list.get(0)));
            }
            case 9: {
                UploadImagesWorker uploadImagesWorker = (UploadImagesWorker) this.target;
                ApiResult apiResult = (ApiResult) obj;
                Objects.requireNonNull(uploadImagesWorker);
                int code = apiResult.code;
                // Turns the list of image responses into a list of URL strings while keeping the
                // original code and message. A null data list yields an empty URL list.
                List images = (List) apiResult.data;
                ArrayList arrayList = new ArrayList<>();
                if (images != null) {
                    for (ImagesResponse response : (List<ImagesResponse>) images) {
                        arrayList.add(response.getImageUrl());
                    }
                }
                String message = apiResult.message;
                ApiResult urlResult = new ApiResult<>(code, arrayList, message, 0);
                return Flowable.just(urlResult);
            }
            default: {
                // Here target is the watermark text. The image at path is stamped with the current
                // time as "yyyy-MM-dd HH:mm", that text and the logged-in user's name, and the
                // result is wrapped in a Flowable so a flatMap can use it.
                String watermarkText = (String) this.target;
                String path = (String) obj;
                return Flowable.just(CommonUtils.addWatermark(path,
                        AppHelper.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"), watermarkText,
                        UserInfoStore.getUserInfo().getName(),
                        ContextCompat.getColor(App.instance, R.color.text_white), 50));
            }
        }
    }

    /**
     * Ignores actionId and its argument; target must be a TextView, which is made visible (0 is
     * View.VISIBLE) and then animated.
     */
    @Override
    public void call(Object obj) {
        TextView textView = (TextView) this.target;
        textView.setVisibility(0);
        CommonUtils.playAnimation(textView);
    }

    /**
     * Ignores actionId. The clicked child type becomes the adapter's selection, the choice is
     * broadcast on RxBus event 14 with the parent code and title taken from the activity, and the
     * screen closes. Position i indexes childList directly, so childList must match the adapter's
     * rows.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseRecyclerAdapter, View view, int i) {
        ChildEventTypeChooseActivity activity = (ChildEventTypeChooseActivity) this.target;
        EventChildTypeBean bean = activity.childList.get(i);
        SelectableItemAdapter typeAdapter = activity.childAdapter;
        typeAdapter.mSelectedObj = bean;
        typeAdapter.notifyDataSetChanged();
        RxBus.instance.post(14,
                new EventTypeChoosedBean(activity.code, activity.title, bean.getTypeCode(), bean.getTypeName(), bean.getAbilityChildCode(),
                bean.getPriority(), bean.getStandardTime(), bean.getStandardDuration(), bean.getStandardFee()));
        activity.finish();
    }

    @Override
    public void onChanged(Object obj) {
        int id = this.actionId;
        // Shared defaults: the failure text used by cases 10 and 11, the building search start of
        // -1 that is incremented before each comparison, and 0 (View.VISIBLE) for case 24.
        int failedRes = R.string.stop_using_failed;
        int buildingIndex = -1;
        int visible = 0;
        switch (id) {
            case 1: {
                BaseActivity baseActivity = (BaseActivity) this.target;
                Objects.requireNonNull(baseActivity);
                // Cases 1 to 3 ignore non-Boolean values: true shows the loading dialog and false
                // dismisses it. Case 3 attaches the dialog to the fragment's host activity.
                if (obj instanceof Boolean) {
                    if ((Boolean) obj) {
                        LoadingDialog.showLoading(baseActivity);
                    } else {
                        LoadingDialog.dismissLoading();
                    }
                }
                return;
            }
            case 2: {
                BaseEditActivity baseEditActivity = (BaseEditActivity) this.target;
                Objects.requireNonNull(baseEditActivity);
                if (obj instanceof Boolean) {
                    if ((Boolean) obj) {
                        LoadingDialog.showLoading(baseEditActivity);
                    } else {
                        LoadingDialog.dismissLoading();
                    }
                }
                return;
            }
            case 3: {
                BaseBindingFragment baseBindingFragment = (BaseBindingFragment) this.target;
                Objects.requireNonNull(baseBindingFragment);
                if (obj instanceof Boolean) {
                    if ((Boolean) obj) {
                        LoadingDialog.showLoading(baseBindingFragment.getActivity());
                    } else {
                        LoadingDialog.dismissLoading();
                    }
                }
                return;
            }
            case 4:
                // A true value shows the loading dialog and a false one hides it.
                if ((Boolean) obj) {
                    ((BaseVMVBFragment) this.target).showLoading();
                } else {
                    ((BaseVMVBFragment) this.target).hideLoading();
                }
                return;
            case 5:
                // A successful cancellation logs the user out and then closes the screen.
                CommonUtils.logout((CancelAccountActivity) this.target);
                ((CancelAccountActivity) this.target).finish();
                return;
            case 10: {
                AuditedPostsActivity auditedPostsActivity = (AuditedPostsActivity) this.target;
                Boolean bool = (Boolean) obj;
                Objects.requireNonNull(auditedPostsActivity);
                // The toast shows the success or failure text depending on the Boolean.
                ToastUtils2.showToast(auditedPostsActivity,
                        auditedPostsActivity.getString(bool.booleanValue() ? R.string.stop_using_success : failedRes));
                if (bool) {
                    auditedPostsActivity.dataChanged = true;
                    Iterator<CommunityBean> it = auditedPostsActivity.communities.iterator();
                    if (it.hasNext()) {
                        it.next().getCommunityCode();
                        throw null;
                    }
                    auditedPostsActivity.communities.remove(-1);
                    auditedPostsActivity.rebuildItems();
                }
                return;
            }
            case 11: {
                AuditedSkillsActivity auditedSkillsActivity = (AuditedSkillsActivity) this.target;
                Boolean bool2 = (Boolean) obj;
                Objects.requireNonNull(auditedSkillsActivity);
                ToastUtils2.showToast(auditedSkillsActivity,
                        auditedSkillsActivity.getString(bool2.booleanValue() ? R.string.stop_using_success : failedRes));
                if (bool2) {
                    auditedSkillsActivity.dataChanged = true;
                    // Finds the community holding the removed building by code. The index is
                    // incremented before each comparison, so after the break it is the match's
                    // position; for example, with the match second in the list it stops at 1.
                    int communityIndex = -1;
                    for (CommunityBean community : auditedSkillsActivity.communities) {
                        communityIndex++;
                        if (community.getCommunityCode().equals(auditedSkillsActivity.building.getCommunityCode())) {
                            break;
                        }
                    }
                    List<BuildingBean> buildingList = auditedSkillsActivity.communities.get(communityIndex).getBuildingList();
                    // A community with several buildings loses only the matching building, found
                    // the same way by code. A community with one building is removed whole, so the
                    // list never keeps an empty community.
                    if (buildingList.size() > 1) {
                        for (BuildingBean building : buildingList) {
                            buildingIndex++;
                            if (building.getBuildingCode().equals(auditedSkillsActivity.building.getBuildingCode())) {
                                break;
                            }
                        }
                        buildingList.remove(buildingIndex);
                        auditedSkillsActivity.communities.get(communityIndex).setBuildingList(buildingList);
                    } else {
                        auditedSkillsActivity.communities.remove(communityIndex);
                    }
                    auditedSkillsActivity.rebuildItems();
                    return;
                }
                return;
            }
            case 13: {
                CommonInputActivity commonInputActivity = (CommonInputActivity) this.target;
                Boolean bool3 = (Boolean) obj;
                Objects.requireNonNull(commonInputActivity);
                // On success the trimmed input goes back to the caller as the "result" extra with
                // RESULT_OK (-1), and the screen closes. On failure a toast appears and the screen
                // stays open.
                if (bool3) {
                    String input = android.support.v4.media.VisibilityUtilsKt.readTrimmedText(((SearchInputBinding) commonInputActivity.binding).inputField);
                    Intent intent = new Intent();
                    intent.putExtra("result", input);
                    commonInputActivity.setResult(-1, intent);
                    commonInputActivity.finish();
                } else {
                    ToastUtils2.showToast(commonInputActivity, "信息保存失败，请重试");
                }
                return;
            }
            case 16: {
                EventDetailActivity eventDetailActivity = (EventDetailActivity) this.target;
                EventDetailBean eventDetailBean = (EventDetailBean) obj;
                // A null detail switches the state view to state 2. Otherwise the list is cleared
                // and rebuilt in a fixed order: base, report, description, logs, then each worker
                // order as its own row. Sections that are null or have no logs or worker orders
                // are skipped.
                if (eventDetailBean != null) {
                    ((MultiStateListBinding) eventDetailActivity.binding).multiStateView.setViewState(0);
                    eventDetailActivity.detailItems.clear();
                    eventDetailActivity.detailItems.add(eventDetailBean.getBaseDetailBean());
                    if (eventDetailBean.getReportBean() != null) {
                        eventDetailActivity.detailItems.add(eventDetailBean.getReportBean());
                    }
                    if (eventDetailBean.getDescriptionBean() != null) {
                        eventDetailActivity.detailItems.add(eventDetailBean.getDescriptionBean());
                    }
                    if (eventDetailBean.getLogsBean() != null && eventDetailBean.getLogsBean().hasLogs()) {
                        eventDetailActivity.detailItems.add(eventDetailBean.getLogsBean());
                    }
                    if (eventDetailBean.getWorkerOrdersBean() != null && eventDetailBean.getWorkerOrdersBean().hasWorkerOrder()) {
                        eventDetailActivity.detailItems.addAll(eventDetailBean.getWorkerOrdersBean().getWorkerOrderList());
                    }
                    eventDetailActivity.logAdapter.setList(eventDetailActivity.detailItems);
                } else {
                    ((MultiStateListBinding) eventDetailActivity.binding).multiStateView.setViewState(2);
                }
                return;
            }
            case 18: {
                EventHouseChooseActivity eventHouseChooseActivity = (EventHouseChooseActivity) this.target;
                Boolean bool4 = (Boolean) obj;
                Objects.requireNonNull(eventHouseChooseActivity);
                // The Boolean is not read, so every emission shows the failure toast and reloads
                // the house list.
                ToastUtils2.showToast(eventHouseChooseActivity, "获取失败");
                eventHouseChooseActivity.refreshHouses();
                return;
            }
            case 24: {
                MeterInfoActivity meterInfoActivity = (MeterInfoActivity) this.target;
                // A count of 0 or less hides the subtitle (8 is View.GONE); otherwise it is shown
                // with the count as text, so 3 becomes "3".
                Integer num = (Integer) obj;
                ((BottomBarBinding) meterInfoActivity.binding).subtitleText.setVisibility(num.intValue() <= 0 ? 8 : visible);
                ((BottomBarBinding) meterInfoActivity.binding).subtitleText.setText("" + num);
                return;
            }
            default: {
                // Any unlisted id closes InputMeterActivity with RESULT_OK, whatever the value.
                InputMeterActivity inputMeterActivity = (InputMeterActivity) this.target;
                Boolean bool5 = (Boolean) obj;
                inputMeterActivity.setResult(-1);
                inputMeterActivity.finish();
                return;
            }
        }
    }
}
