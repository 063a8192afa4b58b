package app.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.loganservice.employee.R;
import com.mitano.employee.api.ApiException;
import com.mitano.employee.bean.AppUpgradeInfoBean;
import com.mitano.employee.db.entity.DataTypeEnity;
import com.mitano.employee.ui.login.LoginActivity;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.ui.mine.EditPhoneActivity;
import com.mitano.employee.ui.mineinfo.AboutUsActivity;
import com.mitano.employee.ui.mineinfo.EmpStationActivity;
import com.mitano.employee.ui.mineinfo.ServiceRankingActivity;
import com.mitano.employee.ui.mineinfo.ServiceStatisticActivity;
import com.mitano.employee.ui.photo.PhotoEditActivity;
import com.mitano.employee.ui.splash.SplashActivity;
import com.mitano.employee.ui.workorder.ProcessMethodChooseActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.UserInfoStore;

import java.util.List;

import app.alrilix.ScopeViewModel;
import app.api.ApiResult;
import app.certification.callback.AppUpgradeViewModel;
import app.certification.callback.ClickDispatcher;
import app.certification.callback.ServiceRankingViewModel;
import app.certification.callback.ServiceStatisticViewModel;
import app.certification.callback.SysAbilityViewModel;
import app.common.ToastUtils2;
import app.databinding.AbstractListStateBinding;
import app.databinding.PieChartBindingBase;
import app.databinding.RecyclerStateBinding3;
import app.report.BuildingViewModel;
import app.report.CommunitySpaceViewModel;
import app.report.HouseListViewModel;
import app.resource3.RetryMapper;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.MeterUploadDialog;
import app.ui.dialog.UpgradeClickListener;
import app.ui.dialog.UpgradeDialog;
import app.ui.region.RegionChooseViewModel;
import app.workorder.OffWorkViewModel;
import app.workorder.WorkOrderViewModel;
import app.workorder.WorkOrderViewModel3;

import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * One class serves many small callbacks; kind decides how target and the argument are read, so a
 * kind paired with the wrong target type throws ClassCastException.
 * <ul>
 * <li>Consumer: 1, 3, 5, 7, 9, 12, 13, 14, 15, 16, 17, 18, 19, 21, 26 (15 with a live data target is
 * the loading hook: it sets the live data true)</li>
 * <li>Observer: 0, 2, 4, 6, 8, 10, 20</li>
 * <li>Function: 24 (RetryMapper); FlowableOnSubscribe: 23; Action: 25 (sets the loading live data
 * false)</li>
 * </ul>
 */
public final class CallbackDispatcher implements Consumer, Function, Action, Observer, FlowableOnSubscribe {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1: {
                // The ID card recognition result. Nothing recognised counts as a failure.
                OcrViewModel viewModel = (OcrViewModel) target;
                viewModel.recognizing.postValue(false);
                if (value == null) {
                    viewModel.recognitionFailed.postValue(true);
                } else {
                    viewModel.qrcResult.postValue(value);
                }
                break;
            }
            case 3:
                // The latest app version, for the about screen's update check.
                ((AppUpgradeViewModel) target).upgradeInfo.postValue((AppUpgradeInfoBean) ((ApiResult) value).data);
                break;
            case 5:
                ((SysAbilityViewModel) target).loadingState.postValue(false);
                break;
            case 7:
                CommonUtils.handleError((Throwable) value, ((ServiceRankingViewModel) target).errorMessage);
                break;
            case 9:
                ((ServiceStatisticViewModel) target).loadingState.postValue(false);
                break;
            case 12:
                ((RegionChooseViewModel) target).resultFlag.postValue(true);
                break;
            case 13:
                ((CommunitySpaceViewModel) target).communitySpaces.postValue((List) ((ApiResult) value).data);
                break;
            case 14:
                ((HouseListViewModel) target).loading4.postValue(true);
                break;
            case 15:
                if (target instanceof MutableLiveData) {
                    // The loading hook: called with the Subscription when the request starts.
                    ((MutableLiveData) target).postValue(true);
                } else {
                    ((BuildingViewModel) target).buildings.postValue((List) ((ApiResult) value).data);
                }
                break;
            case 16:
                ((ScopeViewModel) target).loading7.postValue(true);
                break;
            case 17: {
                // After the splash delay: the login screen without a stored user, otherwise the
                // main screen.
                SplashActivity activity = (SplashActivity) target;
                Class<?> next = UserInfoStore.getUserInfo() == null ? LoginActivity.class : MainActivity.class;
                activity.startActivity(new Intent(activity, next));
                activity.finish();
                break;
            }
            case 18:
                CommonUtils.handleError((Throwable) value, ((OffWorkViewModel) target).errorLiveData);
                break;
            case 19:
                CommonUtils.handleError((Throwable) value, ((WorkOrderViewModel) target).message);
                break;
            case 21:
                CommonUtils.handleError((Throwable) value, ((WorkOrderViewModel3) target).message);
                break;
            case 26: {
                // A failed meter upload ends the batch, like a failed answer does.
                MeterUploadDialog dialog = (MeterUploadDialog) target;
                Throwable e = (Throwable) value;
                e.printStackTrace();
                ToastUtils2.showAsyncToast(CommonUtils.getErrorMessage(e, "提交失败"));
                dialog.dismiss();
                break;
            }
            default:
                throw new IllegalStateException("CallbackDispatcher kind " + kind + " is no Consumer");
        }
    }

    @Override
    public Object apply(Object value) {
        // Kind 24, RetryMapper's retryWhen handler: a failed request is tried again up to
        // maxRetries times. Errors the server answered with (ApiException) are not retried.
        RetryMapper mapper = (RetryMapper) target;
        Throwable error = (Throwable) value;
        mapper.failureCount++;
        if (!(error instanceof ApiException) && mapper.retryCount < mapper.maxRetries) {
            mapper.retryCount++;
            return Flowable.just(error);
        }
        return Flowable.error(error);
    }

    @Override
    public void run() {
        // Kind 25: the request ended, so the loading live data goes back to false.
        ((MutableLiveData) target).postValue(false);
    }

    @Override
    public void subscribe(FlowableEmitter emitter) {
        // Kind 23: starts the ID card recognition of EditPhoneActivity with the loading dialog
        // up (on the main thread: the chain subscribes on the io scheduler); the recognition itself
        // is the next step of the chain.
        EditPhoneActivity activity = (EditPhoneActivity) target;
        activity.runOnUiThread(() -> LoadingDialog.showLoading(activity));
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                EditPhoneActivity activity = (EditPhoneActivity) target;
                LoadingDialog.dismissLoading();
                ToastUtils2.show(activity, activity.getString(R.string.cannot_recognized));
                break;
            }
            case 2: {
                // A newer version than the installed build: the upgrade dialog, as on the main
                // screen; none (the stand-in's latest is this build or older): a toast saying so.
                AboutUsActivity activity = (AboutUsActivity) target;
                AppUpgradeInfoBean info = (AppUpgradeInfoBean) value;
                if (info == null || Integer.parseInt(info.getBuildNo()) <= CommonUtils.getVersion(activity)) {
                    ToastUtils2.show(activity, activity.getString(R.string.already_latest_version));
                    return;
                }
                String version = String.format(activity.getString(R.string.new_version_hints_format), info.getVersionName(), info.getBuildNo());
                UpgradeDialog dialog = new UpgradeDialog(activity, R.style.logan_dialog);
                View view = LayoutInflater.from(activity).inflate(R.layout.activity_setting_version, null);
                dialog.progressText = (TextView) view.findViewById(R.id.tv_version);
                dialog.progressText.setText(String.format(activity.getString(R.string.find_new_version_format), version));
                dialog.positiveButton = (TextView) view.findViewById(R.id.tv_download);
                dialog.negativeButton = (TextView) view.findViewById(R.id.tv_cancel);
                dialog.buttonLine = view.findViewById(R.id.view_divider);
                dialog.mustQuit = info.getNeedForceUpdate() == 1;
                if (dialog.mustQuit) {
                    dialog.negativeButton.setText(activity.getText(R.string.quit_app));
                }
                dialog.negativeButton.setOnClickListener(new ClickDispatcher(dialog, 17));
                dialog.positiveButton.setOnClickListener(new UpgradeClickListener(info, activity, dialog));
                dialog.setCancelable(false);
                dialog.setContentView(view);
                dialog.show();
                break;
            }
            case 4:
                // The station request failed: the error state.
                ((AbstractListStateBinding) ((EmpStationActivity) target).binding).stateView.setViewState(1);
                break;
            case 6: {
                ServiceRankingActivity activity = (ServiceRankingActivity) target;
                activity.binding.refreshLayout.setRefreshing(false);
                activity.rankings.clear();
                activity.adapter.setList(activity.rankings);
                activity.adapter.setEmptyView(activity.errorView);
                if (!TextUtils.isEmpty((String) value)) {
                    ToastUtils2.show(activity, (String) value);
                }
                break;
            }
            case 8:
                ((PieChartBindingBase) ((ServiceStatisticActivity) target).binding).stateView.setViewState(1);
                break;
            case 10: {
                // The edited photo was saved (true) or not.
                PhotoEditActivity activity = (PhotoEditActivity) target;
                LoadingDialog.dismissLoading();
                if (value instanceof Boolean ? (Boolean) value : value != null) {
                    activity.finish();
                } else {
                    ToastUtils2.show(activity, "保存失败");
                }
                break;
            }
            case 20: {
                // The dispose types arrived: content state with the current choice selected, or
                // the empty state.
                ProcessMethodChooseActivity activity = (ProcessMethodChooseActivity) target;
                List<DataTypeEnity> types = (List<DataTypeEnity>) value;
                RecyclerStateBinding3 binding = (RecyclerStateBinding3) activity.binding;
                activity.dataTypes.clear();
                if (types == null || types.isEmpty()) {
                    binding.stateView.setViewState(2);
                    return;
                }
                activity.dataTypes.addAll(types);
                if (activity.chooseData != null) {
                    for (DataTypeEnity type : types) {
                        if (type.getTypeIndex() == activity.chooseData.getTypeIndex()) {
                            activity.adapter.mSelectedObj = type;
                        }
                    }
                }
                binding.stateView.setViewState(0);
                activity.adapter.notifyDataSetChanged();
                break;
            }
            default:
                throw new IllegalStateException("CallbackDispatcher kind " + kind + " is no Observer");
        }
    }
}
