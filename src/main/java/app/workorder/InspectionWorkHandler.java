package app.workorder;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.App;
import com.mitano.employee.bean.GetLocationBean;
import com.mitano.employee.model.request.PostCompareRequest;
import com.mitano.employee.ui.workorder.FaceRegistrationActivity;
import com.mitano.employee.ui.workorder.InspectionWorkActivity;
import com.mitano.employee.utils.CommonUtils;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.Objects;

import app.common.ToastUtils2;
import app.data.fetch.CompareResource;
import app.data.fetch.WorkOrderRepository;
import app.mine.CallbackDispatcher;
import app.rx.operators.FinallyHookSource;
import app.rx.operators.SubscriptionHookSource;
import app.ui.dialog.CommonBottomDialog;
import app.ui.region.ResultDispatcher;
import app.util.disposable.DisposableSet;
import appcheck.AppCheckResult;
import compat.ContextHelper;
import logging.Logger;
import quickadapter.BaseRecyclerAdapter;
import rxcore.FlowableSource;
import rxfunctions.ActionCallback;
import rxfunctions.RequestCallback;
import rxfunctions.ResultConsumer;
import rxinternal.RxSchedulers;

/**
 * One handler for several callbacks. Mode selects what accept and e do, while run and the item
 * click ignore mode.
 */
public final class InspectionWorkHandler implements androidx.lifecycle.p_2, ResultConsumer, BaseRecyclerAdapter.OnItemChildClickListener, ActionCallback {

    public final int mode;

    public final InspectionWorkActivity activity;

    public InspectionWorkHandler(InspectionWorkActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, View view, int position) {
        InspectionWorkActivity activity = this.activity;
        int defaultCode = InspectionWorkActivity.DEFAULT_CODE;
        Objects.requireNonNull(activity);

        switch (view.getId()) {
            // A picture needs GPS on, fine location permission and a known location. If any of
            // these is missing, a tip or toast shows and no dialog opens.
            case R.id.ll_take_picture: {
                boolean canTakePicture = false;
                activity.useTakePhoto = false;
                LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    if (ContextHelper.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        CommonUtils.showPermissionTip(activity, activity.getString(R.string.permission_location));
                    } else {
                        // With no app location yet, locating is started and activity.location
                        // takes whatever locationBean holds now. If that is still null, the check
                        // below asks the user to wait.
                        if (App.instance.locationBean == null) {
                            if (ContextHelper.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                App.instance.startLocation();
                                activity.location = App.instance.locationBean;
                            }
                        }

                        // activity.location is also filled by accept in mode 3 when a location
                        // arrives, so a later tap can pass this check.
                        if (activity.location == null) {
                            ToastUtils2.showToast(activity, "定位中请稍等");
                        } else {
                            canTakePicture = true;
                        }
                    }
                } else {
                    ToastUtils2.showToast(activity, "系统检测到未开启GPS定位服务");

                    // Without GPS the user is sent to the system location settings. Request code
                    // 1315 identifies the return from that screen.
                    Intent intent = new Intent();
                    intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    activity.startActivityForResult(intent, 1315);//此为设置完成后返回到获取界面
                }
                if (canTakePicture) {
                    // The dialog offers the two point code choices and cancel, and
                    // InspectionWorkNavigator receives the choice.
                    InspectionWorkNavigator navigator = new InspectionWorkNavigator(activity);
                    CommonBottomDialog dialog = new CommonBottomDialog(activity,
                            R.string.has_posted_point_code,
                            R.string.not_posted_point_code,
                            R.string.cancel);
                    dialog.listener = navigator;
                    dialog.show();
                }
                return;
            }
            default:
        }
    }


    @Override
    public void accept(Object o) {
        switch (mode) {
            case 1: {
                InspectionWorkActivity activity = this.activity;
                String picture = (String) o;
                int defaultCode = InspectionWorkActivity.DEFAULT_CODE;

                // Mode 1 adds the new result picture, redraws the list, then refreshes the next
                // button.
                activity.addResultPictures(picture);
                activity.adapter.notifyDataSetChanged();
                activity.updateNextButton();
                return;
            }
            case 2: {
                InspectionWorkActivity activity = this.activity;
                String value = (String) o;
                int defaultCode = InspectionWorkActivity.DEFAULT_CODE;
                // Mode 2 ignores the value and only refreshes the next button.
                activity.updateNextButton();
                return;
            }
            case 3: {
                InspectionWorkActivity activity = this.activity;
                GetLocationBean locationBean = (GetLocationBean) o;
                int defaultCode = InspectionWorkActivity.DEFAULT_CODE;
                Objects.requireNonNull(activity);

                Logger.log("work order: get location success");
                // Mode 3 stores the fetched location that the take-picture check reads.
                activity.location = locationBean;
                return;
            }
            default: {
                InspectionWorkActivity activity = this.activity;
                AppCheckResult checkResult = (AppCheckResult) o;
                int defaultCode = InspectionWorkActivity.DEFAULT_CODE;

                Objects.requireNonNull(activity);
                // Other modes record whether the check passed. run reads hasLocation to choose
                // between face registration and a permission tip.
                activity.hasLocation = checkResult.passed;
            }
        }
    }

    @Override
    public void e(Object o) {
        switch (mode) {
            case 0: {
                InspectionWorkActivity activity = this.activity;
                String code = (String) o;
                int defaultCode = InspectionWorkActivity.DEFAULT_CODE;
                Objects.requireNonNull(activity);

                // An empty code sends nothing. Otherwise the code is compared against the work
                // entity's point code, patrol type and order number, along with the counter.
                if (!TextUtils.isEmpty(code)) {
                    InspectionWorkViewModel viewModel = activity.viewModel;
                    PostCompareRequest request = new PostCompareRequest(activity.workEntity.pointCode, activity.counter, code,
                            activity.workEntity.patrolType, activity.workEntity.workOrderNo);
                    DisposableSet disposables = viewModel.disposables;
                    WorkOrderRepository repository = viewModel.state;
                    FlowableSource source = new CompareResource(repository, repository.repository, request).asFlowable();
                    androidx.lifecycle.n_2<Boolean> loading = viewModel.loading;
                    // Same loading hooks as other requests: code 15 on subscribe and 25 in the
                    // finally hook. Success goes to InspectionWorkConsumer mode 4, failure to
                    // InspectionWorkErrorConsumer mode 3.
                    ResultDispatcher onSubscribe = new ResultDispatcher(loading, 15);
                    RequestCallback onRequest = RxSchedulers.EMPTY_REQUEST_CALLBACK;
                    ActionCallback onCancel = RxSchedulers.EMPTY_ACTION;
                    SubscriptionHookSource hooked = new SubscriptionHookSource<>(source, onSubscribe, onRequest, onCancel);
                    CallbackDispatcher onFinally = new CallbackDispatcher(loading, 25);
                    disposables.add(new FinallyHookSource<>(hooked, onFinally)
                            .subscribe(new InspectionWorkConsumer(viewModel, 4), new InspectionWorkErrorConsumer(viewModel, 3),
                                    RxSchedulers.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
                }
                return;
            }
            case 4: {
                InspectionWorkActivity activity = this.activity;
                String message = (String) o;
                int defaultCode = InspectionWorkActivity.DEFAULT_CODE;

                Objects.requireNonNull(activity);
                // Mode 4 and the default mode behave alike: the value must be a String message,
                // which is shown as a toast.
                ToastUtils2.showToast(activity, message);
                return;
            }
            default: {
                InspectionWorkActivity activity = this.activity;
                String message = (String) o;
                int defaultCode = InspectionWorkActivity.DEFAULT_CODE;
                Objects.requireNonNull(activity);
                ToastUtils2.showToast(activity, message);
            }
        }
    }

    @Override
    public void run() {
        InspectionWorkActivity activity = this.activity;
        // Face registration opens only when hasLocation is set, passing the activity timestamp as
        // startTime. Request code 100 marks its return.
        if (activity.hasLocation) {
            Intent intent = new Intent(activity, FaceRegistrationActivity.class);
            intent.putExtra("startTime", activity.timestamp);
            activity.startActivityForResult(intent, 100);
        } else {
            CommonUtils.showPermissionTip(activity, "相机、文件");
        }
    }
}
