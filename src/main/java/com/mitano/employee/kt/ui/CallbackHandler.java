/*
 * Routes many unrelated asynchronous results through one class that serves as an RxJava Consumer
 * and Function, a LiveData Observer and a list child-click listener. The constructor's kind picks
 * the branch that accept, apply and onChanged run, and target is cast to whatever type that branch
 * expects. A kind must therefore be paired with a target of the matching class, or the cast throws
 * ClassCastException when the callback fires. accept stores API payloads or reports errors on view
 * models; apply turns a file list into an upload call; onChanged updates an activity's views.
 * onItemChildClick ignores kind and always treats target as a ChooseSkillsActivity.
 */
package com.mitano.employee.kt.ui;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.event2.ColleagueFragment;
import app.event2.ColleagueViewModel;

import com.mitano.employee.api.ApiException;
import com.mitano.employee.bean.BaiduQrcBean;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.EventSecondTypeBean;
import com.mitano.employee.bean.SysAbilityBean;
import com.mitano.employee.model.response.EventTypeModel;
import com.mitano.employee.model.response.MeterInfoModel;
import com.mitano.employee.service.UploadImagesWorker;
import com.mitano.employee.ui.auditPosts.AuditedPostsActivity;
import com.mitano.employee.ui.auditedskills.AuditedSkillsActivity;
import com.mitano.employee.ui.chooseskills.ChooseSkillsActivity;
import com.mitano.employee.ui.meter.info.MeterInfoActivity;
import com.mitano.employee.ui.mine.EditPhoneActivity;
import com.mitano.employee.ui.mineinfo.AboutUsActivity;
import com.mitano.employee.ui.mineinfo.MySkillActivity;
import com.mitano.employee.ui.mineinfo.MyStationActivity;
import com.mitano.employee.ui.mineinfo.ServiceStatisticActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.PostFilterUtil;

import app.complaint.listener.ComplaintListViewModel;

import app.databinding.AbstractListStateBinding;
import app.databinding.BottomBarBinding;
import app.databinding.PieChartBindingBase;
import app.databinding.RecyclerMultiStateBinding;

import app.ui.dialog.LoadingDialog;

import app.event.EventDetailViewModel;
import app.event.EventHouseViewModel;
import app.event.EventAlriLixViewModel;
import app.event.EventTypeViewModel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

import app.meter.MeterListViewModel;

import app.meter2.MeterRecordViewModel;

import app.adapter2.EmployeeApi;

import app.mine.OcrViewModel;

import app.result.mapping.PhotoUploadUseCase;

import app.certification.callback.AppUpgradeViewModel;
import app.certification.callback.ServiceRankingViewModel;
import app.certification.callback.ServiceStatisticViewModel;
import app.certification.callback.SysAbilityViewModel;

import app.api.ApiResult;

import app.stations.StationsViewModel;

import app.common.ToastUtils2;

import app.data.fetch.TokenFetchResource;

/**
 * Shared callback that dispatches to the captured target according to {@code kind}.
 */
public final class CallbackHandler implements Consumer, Function, Observer, OnItemChildClickListener {
    /**
     * All four callback methods read the same kind, so a number's meaning depends on which method
     * is invoked; for example, kind 5 updates AuditedPostsActivity in onChanged, but in accept it
     * falls to the default and only dismisses the loading dialog.
     */
    public final int kind;
    /**
     * Owner the chosen branch acts on; this final field keeps the activity or view model reachable
     * for as long as the handler itself is held by a subscription or LiveData.
     */
    public final Object target;
    public CallbackHandler(Object target,int kind){
        this.kind=kind;
        this.target=target;
    }
    /**
     * Handles stream items and stream errors alike: depending on kind, o is an ApiResult whose
     * data is published, a plain List, or a Throwable to report.
     */
    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0 -> CancelViewModel.onCancelResponse(((CancelViewModel) target), ((ApiResult) o));
            case 4 -> {
                // Failure path of an image upload: the worker's result fields are filled in and
                // its log writer is run on its main handler.
                UploadImagesWorker worker = (UploadImagesWorker) target;
                Throwable e = (Throwable) o;
                // The flag is cleared before the result runnable is posted, so the runnable never
                worker.success = false;
                Timber.d("\u4e0a\u4f20\u56fe\u7247\u5931\u8d25:" + e);
                worker.logMessage = "\u4e0a\u4f20\u56fe\u7247\u5931\u8d25:" + e;
                // sees an upload still in progress.
                // The message is shown by posting to the worker's handler, so the display runs on
                worker.mainHandler.post(worker.imageLogWriter);
                e.printStackTrace();
            }
            // postValue can be called from any thread and LiveData delivers the value on the main
            // thread, so the list may arrive on an Rx worker thread.
            case 8 -> ((StationsViewModel) target).stations.postValue((List) ((ApiResult) o).data);
            // The throwable and the view model's message LiveData are both handed to
            // CommonUtils.handleError.
            case 9 -> CommonUtils.handleError((Throwable) o, ((ComplaintListViewModel) target).messageLiveData);
            case 10 -> {
                EventDetailViewModel viewModel = (EventDetailViewModel) target;
                Throwable e = (Throwable) o;
                Log.e("devlog", "getEventDetailById error=" + e.getMessage());
                // setValue must run on the main thread; the message is the ApiException's info
                // when there is one, otherwise a fixed fallback text.
                viewModel.messageData.setValue(e instanceof ApiException ? ((ApiException) e).getInfo() : "\u83b7\u53d6\u8be6\u60c5\u5931\u8d25");
            }
            case 11 -> {
                EventHouseViewModel viewModel = (EventHouseViewModel) target;
                Throwable e = (Throwable) o;
                Log.e("devlog", "getCommunityHouse error=" + e.getMessage());
                viewModel.loading.postValue(Boolean.TRUE);
            }
            case 12 -> ((EventAlriLixViewModel) target).buildingList.postValue((List) ((ApiResult) o).data);
            case 13 -> {
                EventTypeViewModel viewModel = (EventTypeViewModel) target;
                ArrayList<EventSecondTypeBean> list = new ArrayList<>();
                // Flattens two levels into one list: each event type contributes its second-type
                // entries in order, so types holding 3 and 2 children give 5 beans.
                for (Object item : (List) ((ApiResult) o).data) {
                    for (EventTypeModel.EventSecondTypeModel model : ((EventTypeModel) item).getSecondTypeList()) {
                        list.add(new EventSecondTypeBean(model));
                    }
                }
                // The whole list is replaced, so observers never see a partly built result.
                viewModel.typeList.setValue(list);
            }
            // The value is ignored; any emission just triggers a fresh colleague load.
            case 14 -> ((ColleagueFragment) target).loadColleagues();
            case 15 -> CommonUtils.handleError((Throwable) o, ((ColleagueViewModel) target).subtitleLiveData);
            case 17 -> {
                List list = (List) o;
                ((MeterListViewModel) target).recordCount.setValue(list != null ? list.size() : 0);
            }
            case 18 -> ((MeterRecordViewModel) target).recordsLiveData.setValue((List) o);
            case 20 -> ((OcrViewModel) target).recognizing.setValue(Boolean.FALSE);
            case 22 -> CommonUtils.handleError((Throwable) o, ((AppUpgradeViewModel) target).updateMessage);
            case 24 -> ((SysAbilityViewModel) target).sysAbilities.postValue((List) ((ApiResult) o).data);
            case 26 -> ((ServiceRankingViewModel) target).rankingList.postValue((List) ((ApiResult) o).data);
            case 28 -> ((ServiceStatisticViewModel) target).statistics.postValue((List) ((ApiResult) o).data);
            // Every kind not listed above lands here: o is ignored and only the loading dialog is
            // dismissed.
            default -> LoadingDialog.dismissLoading();
        }
    }

    /**
     * Maps an emitted List to the next upload request; kind 1 uploads all images, any other kind
     * uploads a face image.
     */
    @Override
    public Object apply(Object o) {
        return switch (kind) {
            // Every element of the list is turned into upload parts before the API call is made.
            case 1 -> ((EmployeeApi) ((PhotoUploadUseCase) target).api).uploadImages(CommonUtils.buildUploadParts((List) o));
            // Kind 2 read a local database class that the app does not have; nothing builds it.
            default -> ((EmployeeApi) ((TokenFetchResource) target).repo.api)
                    .uploadUserFaceImage(CommonUtils.toFilePart((File) ((List) o).get(0)));
        };
    }
    /**
     * Toggles the tapped skill in the activity's selection: present means removed, absent means
     * appended.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int i) {
        ChooseSkillsActivity me= (ChooseSkillsActivity) target;
        SysAbilityBean ability = me.skills.get(i);
        // A negative index means the ability is not yet selected.
        int index = PostFilterUtil.indexOfAbility(ability, me.selectedSkills);
        if (index >= 0) {
            me.selectedSkills.remove(index);
        } else {
            me.selectedSkills.add(ability);
        }
        me.updateNextButton();
        ((List) me.adapter.mSelectedObj).clear();
        ((List) me.adapter.mSelectedObj).addAll(me.selectedSkills);
        // The adapter's selection copy is refilled from selectedSkills just above before
        // notifying, so the rebound row reads the new state; only position i is refreshed.
        me.adapter.notifyItemChanged(i);
    }

    /**
     * Reacts to LiveData values by updating the target activity; the type of o depends on kind.
     */
    @Override
    public void onChanged(Object o) {
        switch (kind) {
            case 5 -> {
                AuditedPostsActivity activity = (AuditedPostsActivity) target;
                Boolean success = (Boolean) o;
                // Unboxing the Boolean means a null value throws here before any toast is shown.
                ToastUtils2.show(activity, activity.getString(success.booleanValue()
                        ? com.loganservice.employee.R.string.stop_using_success
                        : com.loganservice.employee.R.string.stop_using_failed));
                if (success) {
                    activity.dataChanged = true;
                    Iterator<CommunityBean> iterator = activity.communities.iterator();
                    if (iterator.hasNext()) {
                        iterator.next().getCommunityCode();
                        throw null;
                    }
                    activity.rebuildItems();
                }
            }
            case 6 -> {
                AuditedSkillsActivity activity = (AuditedSkillsActivity) target;
                Boolean success = (Boolean) o;
                ToastUtils2.show(activity, activity.getString(success.booleanValue()
                        ? com.loganservice.employee.R.string.stop_using_success
                        : com.loganservice.employee.R.string.stop_using_failed));
                if (success) {
                    activity.dataChanged = true;
                    // The counter is bumped before each comparison, so a match on the first
                    // community gives 0; when nothing matches, the loop ends with the last index,
                    // and that entry is the one removed.
                    int index = -1;
                    for (CommunityBean bean : activity.communities) {
                        index++;
                        if (bean.getCommunityCode().equals(activity.community.getCommunityCode())) {
                            break;
                        }
                    }
                    activity.communities.remove(index);
                    activity.rebuildItems();
                }
            }
            case 16 -> {
                MeterInfoActivity activity = (MeterInfoActivity) target;
                // A null model shows 0 in both counters instead of throwing.
                MeterInfoModel model = (MeterInfoModel) o;
                ((BottomBarBinding) activity.binding).titleText
                        .setText(new StringBuilder().append(model == null ? 0 : model.totalNumberOfEnergy)
                        .append("\u4e2a").toString());
                ((BottomBarBinding) activity.binding).countText
                        .setText(new StringBuilder().append(model != null ? model.totalNumberOfWater : 0)
                        .append("\u4e2a").toString());
            }
            case 19 -> {
                EditPhoneActivity activity = (EditPhoneActivity) target;
                BaiduQrcBean bean = (BaiduQrcBean) o;
                // The dialog is dismissed before the null check, so it closes even when no result
                // arrives.
                LoadingDialog.dismissLoading();
                // instanceof is false for null, so a null result leaves ocrResult and the confirm
                // button untouched.
                if (bean instanceof BaiduQrcBean) {
                    activity.ocrResult = bean;
                    boolean recognized = false;
                    // Both name and card number must be non-empty to enable confirmation;
                    // otherwise a toast explains the failure and the button is disabled.
                    if (!TextUtils.isEmpty(bean.getName()) && !TextUtils.isEmpty(bean.getCardNo())) {
                        recognized = true;
                    } else {
                        ToastUtils2.show(activity, activity.getString(com.loganservice.employee.R.string.cannot_recognized));
                    }
                    activity.setConfirmEnabled(recognized);
                }
            }
            case 21 -> ToastUtils2.show((AboutUsActivity) target, (String) o);
            case 23 -> {
                MySkillActivity activity = (MySkillActivity) target;
                // The loading flag is cleared before the state view changes, so later loads are no
                // longer blocked by it.
                activity.loading = false;
                ((RecyclerMultiStateBinding) activity.binding).stateView.setViewState(1);
            }
            case 25 -> ((AbstractListStateBinding) ((MyStationActivity) target).binding).stateView.setViewState(1);
            // Any unlisted kind treats target as ServiceStatisticActivity: the list is cleared and
            // refilled, a null list leaves it empty, and bindStatistics then reads the refreshed
            // contents.
            default -> {
                ServiceStatisticActivity activity = (ServiceStatisticActivity) target;
                List list = (List) o;
                activity.statisticList.clear();
                if (list != null) {
                    activity.statisticList.addAll(list);
                }
                ((PieChartBindingBase) activity.binding).stateView.setViewState(0);
                activity.bindStatistics();
            }
        }

    }
}
