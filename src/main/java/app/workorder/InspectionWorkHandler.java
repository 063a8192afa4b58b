/*
 * Event handler for InspectionWorkActivity that acts as a list click listener, an Rx consumer, a
 * LiveData observer and an Rx Action, with the constructor mode picking the branch in accept and
 * onChanged. Tapping the take-picture item checks GPS, location permission and a known location,
 * then offers a three-option bottom dialog. Consumer modes add a result picture, refresh the next
 * button, store a location fix or record a permission result. Observer mode 0 sends a scanned code
 * to the compare request, and the other observer modes show a message. run opens face registration
 * only if hasLocation was set.
 */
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
import app.ui.dialog.CommonBottomDialog;
import app.ui.region.ResultDispatcher;
import app.util.disposable.DisposableSet;
import com.tbruyelle.rxpermissions2.Permission;
import androidx.core.content.ContextCompat;
import timber.log.Timber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import io.reactivex.functions.LongConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.mine.CallbackDispatcher;

public final class InspectionWorkHandler implements androidx.lifecycle.Observer, Consumer, OnItemChildClickListener, Action {

    public final int mode;

    public final InspectionWorkActivity activity;

    public InspectionWorkHandler(InspectionWorkActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        InspectionWorkActivity activity = this.activity;
        Objects.requireNonNull(activity);

        // Only the take-picture item reacts, and every other child id is ignored.
        switch (view.getId()) {
            case R.id.ll_take_picture: {
                // This flag turns true only when GPS is on, fine-location permission is granted
                // and a location is known. Every other path leaves the dialog unshown.
                boolean canTakePicture = false;
                // useTakePhoto is cleared on every tap, before any check, so a tap that fails the
                // checks still resets it.
                activity.useTakePhoto = false;
                LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                // The checks run in order: GPS provider enabled, fine-location permission, then a
                // known location.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        // When permission is missing, only a tip is shown and no permission
                        // request is made from here.
                        CommonUtils.showPermissionTip(activity, activity.getString(R.string.permission_location));
                    } else {
                        // If App has no fix, location updates are started and activity.location
                        // takes App's locationBean as it stands right after the call, which may
                        // still be null. If App already has a fix, activity.location is left as it
                        // was, for example as set by consumer mode 3.
                        if (App.instance.locationBean == null) {
                            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                App.instance.startLocation();
                                activity.location = App.instance.locationBean;
                            }
                        }

                        // A null location means no fix yet, so the user is asked to wait and has
                        // to tap again.
                        if (activity.location == null) {
                            ToastUtils2.showToast(activity, "定位中请稍等");
                        } else {
                            canTakePicture = true;
                        }
                    }
                } else {
                    // With GPS off, the user is sent to the system location settings under request
                    // code 1315.
                    ToastUtils2.showToast(activity, "系统检测到未开启GPS定位服务");

                    Intent intent = new Intent();
                    intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    activity.startActivityForResult(intent, 1315);//此为设置完成后返回到获取界面
                }
                if (canTakePicture) {
                    // The navigator receives the option the user picks in the dialog: the
                    // has-posted point code option, the not-posted option or cancel.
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

                // The picture is added before the adapter refresh and the next-button check, so
                // both run against the updated list.
                activity.addResultPictures(picture);
                activity.adapter.notifyDataSetChanged();
                activity.updateNextButton();
                return;
            }
            case 2: {
                InspectionWorkActivity activity = this.activity;
                // Mode 2 ignores the emitted string and only re-evaluates the next button.
                String value = (String) o;
                activity.updateNextButton();
                return;
            }
            case 3: {
                InspectionWorkActivity activity = this.activity;
                GetLocationBean locationBean = (GetLocationBean) o;
                Objects.requireNonNull(activity);

                Timber.d("work order: get location success");
                // This stored fix is what the take-picture tap requires to be non-null before
                // showing the dialog.
                activity.location = locationBean;
                return;
            }
            default: {
                InspectionWorkActivity activity = this.activity;
                Permission checkResult = (Permission) o;

                Objects.requireNonNull(activity);
                // run() reads this flag to choose between opening face registration and showing
                // the permission tip.
                activity.hasLocation = checkResult.granted;
            }
        }
    }

    @Override
    public void onChanged(Object o) {
        switch (mode) {
            case 0: {
                InspectionWorkActivity activity = this.activity;
                String code = (String) o;
                Objects.requireNonNull(activity);

                // Null or empty codes are ignored. Otherwise the code is compared together with
                // the work entity's point code, the activity's counter, the patrol type and the
                // order number.
                if (!TextUtils.isEmpty(code)) {
                    InspectionViewModel viewModel = activity.viewModel;
                    PostCompareRequest request = new PostCompareRequest(activity.workEntity.pointCode, activity.counter, code,
                            activity.workEntity.patrolType, activity.workEntity.workOrderNo);
                    DisposableSet disposables = viewModel.disposables;
                    WorkOrderRepository repository = viewModel.state;
                    Flowable source = new CompareResource(repository, repository.app, request).asFlowable();
                    androidx.lifecycle.MutableLiveData<Boolean> loading = viewModel.loading;
                    // Same loading hooks as other requests: code 15 on subscribe and 25 in the
                    // finally hook. Success goes to InspectionResultConsumer mode 4, failure to
                    // InspectionWorkObserver mode 3.
                    ResultDispatcher onSubscribe = new ResultDispatcher(loading, 15);
                    LongConsumer onRequest = Functions.EMPTY_LONG_CONSUMER;
                    Action onCancel = Functions.EMPTY_ACTION;
                    io.reactivex.Flowable hooked = source.doOnLifecycle(onSubscribe, onRequest, onCancel);
                    app.ui.region.ResultDispatcher onFinally = new app.ui.region.ResultDispatcher(loading, 25);
                    disposables.add(hooked.doFinally(onFinally)
                            .subscribe(new InspectionResultConsumer(viewModel, 4), new InspectionWorkObserver(viewModel, 3),
                                    Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
                }
                return;
            }
            case 4: {
                InspectionWorkActivity activity = this.activity;
                String message = (String) o;

                Objects.requireNonNull(activity);
                // Mode 4 and the default branch behave the same: both show the observed message as
                // a toast.
                ToastUtils2.showToast(activity, message);
                return;
            }
            default: {
                InspectionWorkActivity activity = this.activity;
                String message = (String) o;
                Objects.requireNonNull(activity);
                ToastUtils2.showToast(activity, message);
            }
        }
    }

    @Override
    public void run() {
        InspectionWorkActivity activity = this.activity;
        if (activity.hasLocation) {
            // The activity's timestamp is passed as startTime, and the screen is started with
            // request code 100 so its result returns to the activity.
            Intent intent = new Intent(activity, FaceRegistrationActivity.class);
            intent.putExtra("startTime", activity.timestamp);
            activity.startActivityForResult(intent, 100);
        } else {
            // Without the permission, only a tip naming camera and file access is shown.
            CommonUtils.showPermissionTip(activity, "相机、文件");
        }
    }
}
