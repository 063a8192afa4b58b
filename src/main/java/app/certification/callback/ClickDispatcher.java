/*
 * One click listener serves many screens and dialogs. Each instance pairs a target object with an
 * integer action code, and onClick switches on that code, casts the target to the class that
 * branch expects and runs that screen's step. Steps range from reloading data or toggling a flag
 * to launching the next screen and finishing the current one. Some branches write to the ObjectBox
 * boxes held by WorkOrderDao or post RxBus events (2, 3, 29 and 41) for listeners elsewhere. The
 * inspection branch builds an RxJava chain that works on the io scheduler, drives the view model's
 * loading LiveData and reports back on the main thread.
 */
package app.certification.callback;

import android.content.Intent;
import android.hardware.Camera;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.loganservice.employee.R;
import com.mitano.employee.bean.BuildingBean;
import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.InspectionWorkBean;
import com.mitano.employee.bean.InspectionWorkInfoBean;
import com.mitano.employee.bean.MaterialListBean;
import com.mitano.employee.bean.QuestionEditBean;
import com.mitano.employee.bean.QuestionMultipleChoicesBean;
import com.mitano.employee.bean.QuestionScoreBean;
import com.mitano.employee.bean.QuestionSingleChoiceBean;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.db.entity.MaterialResultEntity;
import com.mitano.employee.db.entity.MaterialResultEntity_;
import com.mitano.employee.db.entity.PeriodicityWorkEntity;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity;
import com.mitano.employee.db.entity.QuestionEntity;
import com.mitano.employee.db.entity.WorkOrderEntity;
import com.mitano.employee.ui.mineinfo.ServiceCertificationActivity;
import com.mitano.employee.ui.mineinfo.ServiceRankingActivity;
import com.mitano.employee.ui.report.EventHouseChooseActivity;
import com.mitano.employee.ui.report.EventAlriLixActivity;
import com.mitano.employee.ui.report.EventGardaNixActivity;
import com.mitano.employee.ui.report.MainSpaceChooseActivity;
import com.mitano.employee.ui.report.SecondSpaceChooseActivity;
import com.mitano.employee.ui.alrilix.AlriLixActivity;
import com.mitano.employee.ui.splash.SplashActivity;
import com.mitano.employee.ui.workorder.FaceRegistrationActivity;
import com.mitano.employee.ui.workorder.FillMaterialActivity;
import com.mitano.employee.ui.workorder.InspectionWorkActivity;
import com.mitano.employee.ui.workorder.ProcessMethodChooseActivity;
import com.mitano.employee.ui.workorder.ReviewScoreActivity;
import com.mitano.employee.ui.workorder.UnableProcessActivity;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.utils.UserInfoStore;

import io.objectbox.query.QueryBuilder;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.adapter.MultiActionCallback;
import app.adapter.ClickActionHandler;
import app.camera.CameraManager;
import app.common.RxBus;
import app.common.ToastUtils2;
import app.data.fetch.WorkOrderRepository;
import app.data.workorder.WorkOrderDao;
import app.databinding.CommonListBinding;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.mine.CallbackDispatcher;
import app.result.mapping.PictureWatermarkMapper;
import app.ui.dialog.CommonBottomDialog;
import app.ui.dialog.IdentityMenuDialog;
import app.ui.dialog.MeterInputDialog;
import app.ui.dialog.MeterUploadDialog;
import app.ui.dialog.UpgradeDialog;
import app.ui.region.ResultDispatcher;
import app.workorder.WorkOrderViewModel2;
import app.workorder.InspectionResultConsumer;
import app.workorder.InspectionViewModel;
import app.workorder.InspectionWorkNavigator;
import app.workorder.InspectionWorkObserver;
import io.reactivex.internal.operators.flowable.FlowableDoFinally;
import io.reactivex.internal.operators.flowable.FlowableDoOnLifecycle;
import io.reactivex.internal.operators.flowable.FlowableFromIterable;
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;

public final class ClickDispatcher implements View.OnClickListener{
    /**
     * Selects the branch in onClick. Values 0 to 16 have their own cases, and any other value
     * falls to the default branch, which treats the target as an UpgradeDialog.
     */
    public final int type;
    /**
     * The screen or dialog acted on. Its runtime class must match the cast made by the branch that
     * type selects, or onClick throws ClassCastException.
     */
    public final Object target;

    /**
     * The arguments come target first and action second, and the action is stored in type.
     */
    public ClickDispatcher(Object target, int action) {
        this.type = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0 : ((ServiceRankingActivity)target).loadRankings();
            break;
            case 1 : {
                EventHouseChooseActivity activity = (EventHouseChooseActivity) target;
                ChooseScopeHouseBean chooseData = activity.chooseData;
                Intent intent = new Intent(activity, EventAlriLixActivity.class);
                // The chosen scope is passed on under the extra key choose_data.
                intent.putExtra("choose_data", chooseData);
                // With CLEAR_TOP, an EventAlriLixActivity already in the task is reused and
                // the activities above it are closed. This screen then finishes itself as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
            }
            break;
            case 2 : {
                EventAlriLixActivity activity = (EventAlriLixActivity) target;
                // Opens the next step with the same scope and false as the third argument, then
                // finishes this screen.
                EventGardaNixActivity.launch(activity, activity.chooseData, false);
                activity.finish();
            }
            break;
            case 3: ((MainSpaceChooseActivity) target).initData();
            break;
            case 4 : {
                SecondSpaceChooseActivity activity = (SecondSpaceChooseActivity) target;
                // Relaunches the main-space chooser with this screen's scope, then finishes this
                // screen.
                MainSpaceChooseActivity.launch(activity, activity.scopeHouse);
                activity.finish();
            }
            break;
            case 5 : {
                AlriLixActivity activity = (AlriLixActivity) target;
                CommunityBean community = activity.community;
                // Only buildings whose checked flag is set are kept. With none checked, the
                // community gets an empty list, not null.
                ArrayList<BuildingBean> checkedBuildings = new ArrayList<>();
                for (BuildingBean building : activity.buildingList) {
                    if (building.isChecked()) {
                        checkedBuildings.add(building);
                    }
                }
                community.setBuildingList(checkedBuildings);
                activity.community.setAbilityCode(activity.skillCode);
                // The community gets its filtered buildings and ability code before it is posted,
                // so subscribers receive the updated object. Event 3 (adds it) is posted when it
                // was picked from the search and 2 (updates it) when an already chosen one is edited.
                RxBus.instance.post(activity.fromSearch ? 3 : 2, activity.community);
                // Only after the event is posted does the certification screen open and this one
                // close.
                activity.startActivity(new Intent(activity, ServiceCertificationActivity.class));
                activity.finish();
            }
            break;
            case 6 : ((SplashActivity) target).finish();
            break;
            case 7 : {
                FaceRegistrationActivity activity = (FaceRegistrationActivity) target;
                CameraManager cameraManager = activity.cameraManager;
                // This dispatcher, built from the activity and code 10, becomes the camera
                // manager's listener for the shot.
                ResultDispatcher pictureCallback = new ResultDispatcher(activity, 10);
                // A picture is taken only while the preview runs and the shared static camera
                // exists. Otherwise the tap does nothing.
                if (cameraManager.previewing) {
                    Camera camera = CameraManager.camera;
                    if (camera != null) {
                        // The listener is set before takePicture so the manager's picture callback
                        // finds it when the image arrives.
                        cameraManager.listener = pictureCallback;
                        camera.takePicture(cameraManager.shutterCallback, null, cameraManager.pictureCallback);
                    }
                }
            }
            break;
            case 8 : {
                FillMaterialActivity activity = (FillMaterialActivity) target;
                // Every MaterialResultEntity under every material entry on screen is merged into
                // the stored results.
                Iterator<MaterialListBean> iterator = activity.materialList.iterator();
                while (iterator.hasNext()) {
                    for (MaterialResultEntity material : iterator.next().materialResult) {
                        // 按设备、物料、工单和工单项查找已保存的记录
                        QueryBuilder builder = WorkOrderDao.materialResultBox.query();
                        QueryBuilder.StringOrder order = QueryBuilder.StringOrder.CASE_SENSITIVE;
                        builder.equal(MaterialResultEntity_.deviceCode, material.getDeviceCode(), order);
                        builder.equal(MaterialResultEntity_.materialCode, material.getMaterialCode(), order);
                        builder.equal(MaterialResultEntity_.workOrderNo, material.getWorkOrderNo(), order);
                        builder.equal(MaterialResultEntity_.workOrderItemId, material.getWorkOrderItemId());
                        // findFirst gives null when no stored row matches all four fields, and the
                        // new-row path below then applies.
                        Object found = builder.build().findFirst();
                        if (found != null) {
                            MaterialResultEntity saved = (MaterialResultEntity) found;
                            // The stored row takes the count entered now. A count of zero or less
                            // deletes the row instead of keeping an empty record.
                            saved.setCount(material.getCount());
                            if (saved.getCount() > 0) {
                                WorkOrderDao.materialResultBox.put(saved);
                                continue;
                            }
                            WorkOrderDao.materialResultBox.remove(saved);
                            continue;
                        }
                        // A new entry is stored only with a positive count, so a material left at
                        // zero never creates a row.
                        if (material.getCount() > 0) {
                            WorkOrderDao.materialResultBox.put(material);
                        }
                    }
                }
                WorkOrderViewModel2 viewModel = (WorkOrderViewModel2) activity.viewModel;
                // Loads the order through the DAO behind the view model's repository. An order
                // must exist for activity.workOrderNo, because its fields are set right away.
                WorkOrderEntity workOrder = ((WorkOrderDao) ((WorkOrderRepository) viewModel.state).dao).getWorkOrderDetail(activity.workOrderNo);
                // Marks materials as filled and moves the order to the FILLED_RESULT progress
                // status before saving it.
                workOrder.hasFillMaintenance = true;
                workOrder.resultStatus = EnumUtil.WorkOrderProgressStatus.FILLED_RESULT.status;
                WorkOrderDao.workOrderBox.put(workOrder);
                // Event 29 with the text update follows the save, so its listeners see the stored
                // order. The screen closes last.
                RxBus.instance.post(29, "update");
                activity.finish();
            }
            break;
            case 9 : {
                InspectionWorkActivity activity = (InspectionWorkActivity) target;
                String message;
                // A mismatched point code is checked first and blocks submission even when the
                // location was verified.
                if (activity.codeMismatch) {
                    message = "扫描的点位不匹配！";
                } else if (activity.locationVerified) {
                    List<MultiItemEntity> items = activity.adapter.getData();
                    ArrayList<PeriodicityWorkResultEntity> results = new ArrayList<>();
                    boolean completed = true;
                    // InspectionWorkInfoBean rows are skipped. Each other row is expected to be
                    // one of the four question types below.
                    for (MultiItemEntity item : items) {
                        if (item instanceof InspectionWorkInfoBean) {
                            continue;
                        }
                        InspectionWorkBean bean;
                        if (item instanceof QuestionSingleChoiceBean) {
                            bean = ((QuestionSingleChoiceBean) item).bean;
                        } else if (item instanceof QuestionMultipleChoicesBean) {
                            bean = ((QuestionMultipleChoicesBean) item).bean;
                        } else if (item instanceof QuestionEditBean) {
                            bean = ((QuestionEditBean) item).bean;
                        } else if (item instanceof QuestionScoreBean) {
                            bean = ((QuestionScoreBean) item).bean;
                        } else {
                            bean = null;
                        }
                        // The adapter must hold only info rows and these four question types,
                        // since bean is used right away here.
                        PeriodicityWorkResultEntity resultEntity = bean.resultEntity;
                        // A required question without result text marks the work incomplete. Its
                        // result, if one exists, is still collected below.
                        boolean hasResult = resultEntity != null && !TextUtils.isEmpty(resultEntity.results);
                        if (!hasResult && bean.questionEntity.isRequired) {
                            completed = false;
                        }
                        boolean hasPictures = resultEntity != null && !TextUtils.isEmpty(resultEntity.resultPictures);
                        QuestionEntity questionEntity = bean.questionEntity;
                        // A required question that needs an image also needs non-empty
                        // resultPictures. Example: a required, image-needing question with text
                        // filled in but no pictures sets completed to false.
                        if (questionEntity.isRequired && !hasPictures && questionEntity.isNeedImage) {
                            completed = false;
                        }
                        // Each existing result, whether the work is complete or not, gets the
                        // work's coordinates and joins the list handed to the chain.
                        if (resultEntity != null) {
                            PeriodicityWorkEntity work = activity.workEntity;
                            resultEntity.latitude = work.latitude;
                            resultEntity.longitude = work.longitude;
                            results.add(resultEntity);
                        }
                    }
                    UserInfoBean userInfo = UserInfoStore.getUserInfo();
                    InspectionViewModel viewModel = activity.viewModel;
                    PeriodicityWorkEntity workEntity = activity.workEntity;
                    // upload_name is a format string, filled with the current user's name.
                    String uploadName = String.format(activity.getString(R.string.upload_name), userInfo.getName());
                    if (completed) {
                        // 必填项均已完成：逐条处理结果后上传
                        String location = workEntity.location;
                        // Each result goes through PictureWatermarkMapper with the work location
                        // and the formatted uploader name.
                        // The list goes through as one item: the mapper and MultiActionCallback kind 13 both
                        // take the whole list (item by item they failed, and nothing was saved).
                        Flowable flowable = Flowable.just(results).flatMap(new PictureWatermarkMapper(location, uploadName, 0));
                        Scheduler scheduler = Schedulers.io();
                        Objects.requireNonNull(scheduler, "scheduler is null");
                        // The chain runs on an io thread and delivers on the main thread, so its
                        // consumers may set LiveData directly.
                        Flowable observed = flowable.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
                        MutableLiveData<Boolean> loading = viewModel.loading;
                        // The CallbackDispatcher with code 15 runs on subscribe and the
                        // ResultDispatcher with code 25 runs when the stream ends; both are given
                        // the loading LiveData.
                        Flowable withLoading = observed.doOnLifecycle(new CallbackDispatcher(loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION);
                        // The subscription is added to the view model's disposables so the view
                        // model can dispose it.
                        viewModel.disposables.add(withLoading.doFinally(new ResultDispatcher(loading, 25))
                                .subscribe(new MultiActionCallback(viewModel, workEntity, 13), new InspectionResultConsumer(viewModel, 2), Functions.EMPTY_ACTION,
                                FlowableInternalHelper.RequestMax.INSTANCE));
                        // Returning here skips the toast at the end of this branch.
                        return;
                    }
                    // With required items missing, a single TRUE item is mapped by
                    // ClickActionHandler with all collected results. Its consumers differ from
                    // those on the complete path.
                    Flowable flowable = Flowable.just(Boolean.TRUE).flatMap(new ClickActionHandler(viewModel, workEntity, results, 3));
                    Scheduler scheduler = Schedulers.io();
                    Objects.requireNonNull(scheduler, "scheduler is null");
                    Flowable observed = flowable.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
                    MutableLiveData<Boolean> loading = viewModel.loading;
                    Flowable withLoading = observed.doOnLifecycle(new CallbackDispatcher(loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION);
                    // On this path InspectionResultConsumer with code 3 receives the item and
                    // InspectionWorkObserver with code 2 receives errors.
                    viewModel.disposables.add(withLoading.doFinally(new ResultDispatcher(loading, 25))
                            .subscribe(new InspectionResultConsumer(viewModel, 3), new InspectionWorkObserver(viewModel, 2), Functions.EMPTY_ACTION,
                            FlowableInternalHelper.RequestMax.INSTANCE));
                    // Like the complete path, this return skips the toast.
                    return;
                } else {
                    message = "请先拍摄点位码！";
                }
                // Reached only on a point mismatch or when the location is not yet verified.
                ToastUtils2.showToast(activity, message);
            }
            break;
            case 10 : ((ProcessMethodChooseActivity) target).initData();
            break;
            case 11 : {
                ReviewScoreActivity activity = (ReviewScoreActivity) target;
                // Toggles anonymity through setAnonymous, based on the current field value.
                activity.setAnonymous(!activity.anonymous);
            }
            break;
            case 12 : {
                UnableProcessActivity activity = (UnableProcessActivity) target;
                // Opens the method chooser with the selected reason and false as the third
                // argument. Unlike most branches, this screen stays open.
                ProcessMethodChooseActivity.launch(activity, activity.selectedReason, false);
            }
            break;
            case 13 : {
                // 点位不匹配 继续巡检
                CommonBottomDialog dialog = ((CommonBottomDialog) target);
                dialog.dismiss();
                // The dialog's listener must be an InspectionWorkNavigator. The work is marked as
                // having no point code, the location counts as verified and the mismatch flag is
                // cleared, so a later submit passes the checks in case 9.
                InspectionWorkNavigator navigator = ((InspectionWorkNavigator) dialog.listener);
                navigator.activity.workEntity.notPointCode = true;
                navigator.activity.locationVerified = true;
                navigator.activity.codeMismatch = false;

                // Coordinates come from the activity's current location, which must be non-null
                // here. The image URL is then reset to empty.
                navigator.activity.workEntity.latitude = navigator.activity.location.getLatitude();
                navigator.activity.workEntity.longitude = navigator.activity.location.getLongitude();
                navigator.activity.workEntity.imgUrl = "";
                // The footer and the title, list and right-hand views of the binding are hidden.
                navigator.activity.adapter.getFooterLayout().setVisibility(View.GONE);
                ((CommonListBinding)navigator.activity.binding).titleView.setVisibility(View.GONE);
                ((CommonListBinding)navigator.activity.binding).listView.setVisibility(View.GONE);
                ((CommonListBinding)navigator.activity.binding).rightLayout.setVisibility(View.GONE);
            }
            break;
            case 14 :{
                IdentityMenuDialog dialog = ((IdentityMenuDialog) target);
                // The dialog is dismissed before the listener's onSecond runs.
                dialog.dismiss();
                dialog.listener.onSecond();
            }
            break;
            case 15:{
                // 输入本月读数
                MeterInputDialog dialog = (MeterInputDialog) target;
                try {
                    // Float.valueOf throws on empty or non-numeric text, and the catch below shows
                    // the same toast as for a negative reading.
                    float reading = Float.valueOf(dialog.binding.etInput.getText().toString());

                    if (reading < 0) ToastUtils2.showAsyncToast("请输入正确的读数");
                    else if (reading < dialog.maxValue) ToastUtils2.showAsyncToast("本月读数不能小于上月读数");
                    else {
                        // The listener is optional. The keyboard is hidden and the dialog closes
                        // either way.
                        if (dialog.listener != null) {
                            dialog.listener.submitReading(reading);
                        }
                        dialog.hideKeyboard();
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    ToastUtils2.showAsyncToast("请输入正确的读数");
                    e.printStackTrace();
                }
            }
            break;
            case 16 : ((MeterUploadDialog) target).dismiss();
            break;
            default: {
                UpgradeDialog dialog = (UpgradeDialog) target;
                try {
                    // Only a mandatory upgrade posts event 41 with quit. The finally block
                    // dismisses the dialog in every case, even when posting throws.
                    if (dialog.mustQuit) {
                        RxBus.instance.post(41, "quit");
                    }
                } catch (Exception e) {
                } finally {
                    dialog.dismiss();
                }
            }
        }
    }
}
