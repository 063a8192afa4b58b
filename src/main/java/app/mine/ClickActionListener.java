/*
 * Routes clicks for many screens and dialogs through one View.OnClickListener. Each instance pairs
 * a target object with an integer action, and onClick casts the target to the type that action
 * expects and runs that screen's step. Most branches reload data, close the screen, or start
 * another activity with values read from the target's fields. A few send RxBus events or subscribe
 * to a stream. The pairing given to the constructor must match: a target of another type makes the
 * cast throw ClassCastException when the click arrives.
 */
package app.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.loganservice.employee.R;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.Post;
import com.mitano.employee.bean.RegionBean;
import com.mitano.employee.db.entity.WorkOrderEntity;
import com.mitano.employee.kt.ui.CallbackHandler;
import com.mitano.employee.kt.ui.WebActivity;
import com.mitano.employee.ui.event.EventTypeChooseActivity;
import com.mitano.employee.ui.mine.MineInfoActivity;
import com.mitano.employee.ui.mine.SettingVersionActivity;
import com.mitano.employee.ui.mineinfo.AboutUsActivity;
import com.mitano.employee.ui.mineinfo.EmpStationActivity;
import com.mitano.employee.ui.mineinfo.MySkillActivity;
import com.mitano.employee.ui.mineinfo.MyStationActivity;
import com.mitano.employee.ui.mineinfo.MyWalletActivity;
import com.mitano.employee.ui.mineinfo.PostCertificationActivity;
import com.mitano.employee.ui.mineinfo.ServiceCertificationActivity;
import com.mitano.employee.ui.mineinfo.ServiceStatisticActivity;
import com.mitano.employee.ui.mineinfo.SuggestionActivity;
import com.mitano.employee.ui.photo.PictureBrowsingActivity;
import com.mitano.employee.ui.report.ChildSpaceChooseActivity;
import com.mitano.employee.ui.report.EventAlriLixActivity;
import com.mitano.employee.ui.report.EventGardaNixActivity;
import com.mitano.employee.ui.report.MainSpaceChooseActivity;
import com.mitano.employee.ui.report.SecondSpaceChooseActivity;
import com.mitano.employee.ui.searchcommunity.CommunitySearchActivity;
import com.mitano.employee.ui.splash.SplashActivity;
import com.mitano.employee.ui.toauditskills.ToAuditSkillsActivity;
import com.mitano.employee.ui.workorder.ApplyDelayActivity;
import com.mitano.employee.ui.workorder.FaceRegistrationActivity;
import com.mitano.employee.ui.workorder.FillResultActivity;
import com.mitano.employee.ui.workorder.InspectionWorkActivity;
import com.mitano.employee.ui.workorder.ProcessMethodChooseActivity;
import com.mitano.employee.ui.workorder.ReassignEmployeeActivity;
import com.mitano.employee.ui.workorder.ReviewScoreActivity;
import com.mitano.employee.ui.workorder.TransferOfEstateWebViewActivity;
import com.mitano.employee.ui.workorder.UnableProcessActivity;
import com.mitano.employee.utils.UserInfoStore;

import app.api.resource.AppUpgradeInfoResource;
import app.api.resource.AuthRepository;
import app.certification.callback.AppUpgradeViewModel;
import app.camera.CameraManager;
import app.common.RxBus;
import app.meter.IndexedErrorConsumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Flowable;
import app.ui.dialog.CameraMenuDialog;
import app.ui.dialog.GenderMenuDialog;
import app.ui.dialog.MeterInputDialog;
import app.ui.region.ResultDispatcher;
import app.util.AppHelper;
import app.util.disposable.DisposableSet;
import app.workorder.FaceRegistrationCallback;
import app.workorder.InspectionWorkHandler;
import app.workorder.SkillsInAuditFragment;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Holds no state beyond its two final fields, so one instance can stay attached to a view and
 * handle every click on it.
 */
public final class ClickActionListener implements View.OnClickListener {

    /**
     * Selects the switch branch. Values 0 to 26 have their own cases, and any other value falls to
     * the meter input dialog branch.
     */
    public final int action;

    /**
     * Declared as Object so one class can serve every screen. Each branch casts it, so it must be
     * the activity, fragment, dialog or Context that the chosen action expects.
     */
    public final Object target;

    public ClickActionListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                SettingVersionActivity activity = (SettingVersionActivity) target;
                // The update starts only when the download URL is non-empty, since
                // TextUtils.isEmpty treats null and "" alike. The screen finishes either way.
                if (!TextUtils.isEmpty(activity.upgradeInfo.getDownloadURL())) {
                    AppHelper.startUpdate(activity, activity.upgradeInfo, false);
                }
                activity.finish();
            }
            break;

            case 1: {
                // Request the upgrade info and keep the subscription in the view model
                AboutUsActivity activity = (AboutUsActivity) target;
                AppUpgradeViewModel viewModel = (AppUpgradeViewModel) activity.viewModel;
                DisposableSet disposables = viewModel.disposables;
                AuthRepository repository = (AuthRepository) viewModel.state;
                // Builds the upgrade-info request from the repository held as the view model's
                // state and exposes it as a Flowable.
                Flowable flowable = new AppUpgradeInfoResource(repository, repository.app).asFlowable();
                MutableLiveData loading = viewModel.loading;
                // The subscribe hook hands the loading LiveData to ResultDispatcher kind 15. The
                // doFinally below hands it to kind 25, which runs after completion, error or
                // cancellation, so both ends of the request reach the same LiveData.
                Flowable lifecycle = flowable.doOnLifecycle(new ResultDispatcher(loading, 15),
                        Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION);
                // The result goes to CallbackDispatcher kind 3 and errors to CallbackHandler action
                // 22. The subscription lives in the view model's disposable set.
                disposables.add(lifecycle.doFinally(new ResultDispatcher(loading, 25))
                        .subscribe(new CallbackDispatcher(viewModel, 3), new CallbackHandler(viewModel, 22),
                                Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
            }
            break;

            // Cases 2 to 5 only re-run the screen's initData and leave the screen open.
            case 2: {
                EmpStationActivity activity = (EmpStationActivity) target;
                activity.initData();
            }
            break;

            case 3: {
                MySkillActivity activity = (MySkillActivity) target;
                activity.initData();
            }
            break;

            case 4: {
                MyStationActivity activity = (MyStationActivity) target;
                activity.initData();
            }
            break;

            case 5: {
                MyWalletActivity activity = (MyWalletActivity) target;
                activity.initData();
            }
            break;

            case 6: {
                ServiceStatisticActivity activity = (ServiceStatisticActivity) target;
                // Advances the selected month by one. The stored yyyy-MM text is parsed to
                // milliseconds and Calendar adds one month, so December rolls into January of the
                // next year. The result is formatted back before the month label and the
                // statistics are refreshed.
                long time = AppHelper.parseDate(activity.selectedMonth, "yyyy-MM");
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(time);
                calendar.add(Calendar.MONTH, 1);
                activity.selectedMonth = AppHelper.formatDate(calendar.getTimeInMillis(), "yyyy-MM");
                activity.updateMonthDisplay();
                activity.bindStatistics();
            }
            break;

            case 7: {
                SuggestionActivity activity = (SuggestionActivity) target;
                activity.finish();
            }
            break;

            case 8: {
                PictureBrowsingActivity activity = (PictureBrowsingActivity) target;
                // notifyDeletedAndExit runs before finish, so its work happens while the activity
                // is still open.
                activity.notifyDeletedAndExit();
                activity.finish();
            }
            break;

            case 9:
                ChildSpaceChooseActivity activity9 = (ChildSpaceChooseActivity) target;
                // Passes the current chooseData on to the second-level chooser, with null and true
                // as the other arguments. This screen then closes, so going back skips it.
                SecondSpaceChooseActivity.start(activity9, activity9.chooseData, null, true);
                activity9.finish();
                break;

            case 10:
                EventAlriLixActivity activity10 = (EventAlriLixActivity) target;
                activity10.initData();
                break;

            case 11:
                MainSpaceChooseActivity activity11 = (MainSpaceChooseActivity) target;
                // Forwards chooseData to the event screen with true, then closes the chooser so it
                // is not left on the back stack.
                EventGardaNixActivity.launch(activity11, activity11.chooseData, true);
                activity11.finish();
                break;

            case 12: {
                CommunitySearchActivity activity = (CommunitySearchActivity) target;
                Post post = activity.post;
                // Converts each selected community into a RegionBean carrying its code and name.
                // With no selections, the post gets an empty list.
                ArrayList<RegionBean> regionBeanList = new ArrayList<>();
                for (CommunityBean item : activity.selectedCommunities) {
                    RegionBean region = new RegionBean();
                    region.setCode(item.getCommunityCode());
                    region.setName(item.getCommunityName());
                    regionBeanList.add(region);
                }
                post.setRegionBeanList(regionBeanList);
                // Event 51 carries the edited post to RxBus subscribers before the list is copied
                // below.
                RxBus.instance.post(51, activity.post);

                // Copies the same list onto every entry of posts whose id equals the edited post's
                // id. The ids are compared as long values, so equal ids held in different Long
                // objects still match, and duplicate entries all receive the list.
                for (Post item : activity.posts) {
                    if (item.getId().longValue() == activity.post.getId().longValue()) {
                        item.setRegionBeanList(activity.post.getRegionBeanList());
                    }
                }

                // Opens the certification screen with the updated posts and user info. Afterwards
                // event 50 is posted with FALSE and the search screen closes.
                PostCertificationActivity.start(
                        activity,
                        true,
                        false,
                        false,
                        activity.posts,
                        activity.userInfo
                );
                RxBus.instance.post(50, Boolean.FALSE);
                activity.finish();
            }
            break;

            case 13:
                Activity activity13 = (SplashActivity) target;
                // Opens the web screen titled with the law-and-privacy string and pointing to a
                // fixed page, with showClose set to false.
                String text = activity13.getString(R.string.mine_law_and_privacy);
                Intent intent = new Intent(activity13, WebActivity.class);
                intent.putExtra("title", text);
                intent.putExtra("url", "http://app.example/web/rule.html");
                intent.putExtra("showClose", false);
                activity13.startActivity(intent);
                break;

            case 14:
                ToAuditSkillsActivity activity14 = (ToAuditSkillsActivity) target;
                activity14.onBackPressed();
                break;

            case 15:
                ApplyDelayActivity activity15 = (ApplyDelayActivity) target;
                // Seeds the date picker with extensionDate, falling back to reason when
                // extensionDate is null or empty.
                String current = TextUtils.isEmpty(activity15.extensionDate) ? activity15.reason : activity15.extensionDate;
                activity15.datePicker.show(current);
                break;

            case 16: {
                // Stop the preview, release the camera and reopen it with the other camera id
                FaceRegistrationActivity activity = (FaceRegistrationActivity) target;
                CameraManager cameraManager = activity.cameraManager;
                // The camera is read from CameraManager's static field. The preview is stopped,
                // and the previewing flag cleared to match, only when a camera is open.
                Camera camera = CameraManager.camera;
                if (camera != null) {
                    camera.stopPreview();
                    cameraManager.previewing = false;
                }
                activity.cameraManager.release();
                CameraManager manager = activity.cameraManager;
                // Toggles the facing value: 0 becomes 1 and any other value becomes 0, so 1
                // returns to 0 and an unexpected 2 also resets to 0. The camera is then reopened
                // with a callback bound to this activity.
                if (manager.cameraFacing == 0) {
                    manager.cameraFacing = 1;
                } else {
                    manager.cameraFacing = 0;
                }
                manager.openCamera(new FaceRegistrationCallback(activity));
            }
            break;

            case 17:
                FillResultActivity activity17 = (FillResultActivity) target;
                // Reopens the process-method chooser with the current disposeType and true.
                ProcessMethodChooseActivity.launch(activity17, activity17.disposeType, true);
                break;

            case 18: {
                InspectionWorkActivity activity = (InspectionWorkActivity) target;
                // Requests the photo permissions. Each emitted result goes to
                // InspectionWorkHandler kind 7 and completion to kind 8, while errors go to the
                // shared inspection error consumer.
                activity.takePhotoHelper.request(activity.permissions)
                        .subscribe(new InspectionWorkHandler(activity, 7),
                                IndexedErrorConsumer.inspectionError,
                                new InspectionWorkHandler(activity, 8),
                                Functions.emptyConsumer());
            }
            break;

            case 19:
                ReassignEmployeeActivity activity19 = (ReassignEmployeeActivity) target;
                activity19.loadEmployees();
                break;

            case 20:
                ReviewScoreActivity activity20 = (ReviewScoreActivity) target;
                activity20.finish();
                break;

            case 21:
                SkillsInAuditFragment fragment = (SkillsInAuditFragment) target;
                // Uses the fragment's host activity as the Context and starts certification with a
                // new empty list.
                ServiceCertificationActivity.start(fragment.getActivity(), true, false, new ArrayList<>());
                break;

            case 22:
                TransferOfEstateWebViewActivity activity22 = (TransferOfEstateWebViewActivity) target;
                activity22.onBackPressed();
                break;

            case 23:
                UnableProcessActivity activity23 = (UnableProcessActivity) target;
                WorkOrderEntity workOrder = activity23.workOrder;
                String communityCode = workOrder.communityCode;
                String childEventTypeCode = workOrder.childEventTypeCode;
                // The event code is the first four characters of childEventTypeCode. That code
                // must be at least four characters long, or substring throws
                // StringIndexOutOfBoundsException; for example, a six-character code keeps only
                // its first four.
                String eventCode = childEventTypeCode.substring(0, 4);
                Intent intent23 = new Intent(activity23, EventTypeChooseActivity.class);
                intent23.putExtra("communityCode", communityCode);
                intent23.putExtra("eventCode", eventCode);
                activity23.startActivity(intent23);
                break;

            case 24:
                Context context = (Context) target;
                // Any Context works as the target here. The profile screen receives the user info
                // currently held in UserInfoStore.
                MineInfoActivity.start(context, true, UserInfoStore.getUserInfo());
                break;

            case 25:
                GenderMenuDialog dialog25 = (GenderMenuDialog) target;
                // Both dialog cases dismiss first and then call their listener, so the listener
                // runs with the dialog already closed.
                dialog25.dismiss();
                dialog25.listener.onFemale();
                break;

            case 26:
                CameraMenuDialog dialog26 = (CameraMenuDialog) target;
                dialog26.dismiss();
                dialog26.listener.clickAlbum();
                break;

            default:
                // Any action outside 0 to 26 lands here, so the target must be a MeterInputDialog.
                // The keyboard is hidden before the dialog is dismissed.
                MeterInputDialog dialog = (MeterInputDialog) target;
                dialog.hideKeyboard();
                dialog.dismiss();
                break;
        }
    }
}
