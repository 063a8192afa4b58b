package app.mine;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.loganservice.employee.R;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.model.request.StopIdentityRequest;
import com.mitano.employee.ui.colleague.ExamineEmployeeActivity;
import com.mitano.employee.ui.commoninput.CommonInputActivity;
import com.mitano.employee.ui.mine.MineInfoActivity;
import com.mitano.employee.ui.mine.VerifyPhoneActivity;
import com.mitano.employee.ui.mineinfo.EmpStationActivity;

import app.api.resource.AuthRepository;
import app.api.resource.StopIdentityQueryResource;
import app.common.DialogHelper;
import app.rx.internal.RxFunctions;
import app.rx.operators.FinallyFlowable;
import app.rx.operators.LifecycleFlowable;
import app.rx.source.FlowableSource;
import app.ui.dialog.CameraMenuDialog;
import app.ui.dialog.IdentityMenuDialog;
import app.ui.region.ResultDispatcher;
import app.util.disposable.DisposableSet;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

/**
 * OnClickListener for MineInfoActivity.
 * The kind index selects which action a click performs.
 */
public final class MineInfoClickListener implements View.OnClickListener {

    /**
     * Any kind other than 0 to 7, including negative values, falls through to the default branch
     * and opens phone verification.
     */
    public final int kind;
    public final MineInfoActivity activity;

    public MineInfoClickListener(MineInfoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Dispatch click events based on the assigned case.
     */
    @Override
    public final void onClick(View v) {
        MineInfoActivity activity = this.activity;

        // Kinds 4 and 5 behave the same. Every kind except 1, 2, 4 and 5 reads activity.userInfo,
        // so it must be set before those clicks.
        switch (kind) {
            case 0:
                // Examine employee
                int examineEmployeeNum = activity.userInfo.getUserId();
                Intent examineEmployeeInt = new Intent(activity, ExamineEmployeeActivity.class);
                // The extra key must be the one ExamineEmployeeActivity reads. It is not the same
                // as the "emp_id" key used in kind 6.
                examineEmployeeInt.putExtra("empId", examineEmployeeNum);
                activity.startActivity(examineEmployeeInt);
                break;

            case 1:
                // Opened from the mine screen, the user must confirm resubmission before the flow
                // continues. Otherwise the identity menu opens right away.
                if (activity.fromMine) {
                    DialogHelper.showCancelConfirmDialog(
                            activity,
                            activity.getString(R.string.tips_need_to_resubmitted),
                            new MineInfoDialogCallback(activity, 8)
                    );
                } else {
                    IdentityMenuDialog.show(activity, new MineInfoPermissionCallback(activity));
                }
                break;

            case 2:
                // Show camera menu dialog
                CameraMenuDialog.show(activity, activity.pickerListener);
                break;

            case 3:
                CommonInputActivity.start(
                        activity,
                        CommonInputActivity.Type.EMAIL,
                        activity.userInfo.getEmail()
                );
                break;

            case 4:
                activity.showResubmitTips();
                break;

            case 5:
                activity.showResubmitTips();
                break;

            case 6:
                UserInfoBean userInfoBean4 = activity.userInfo;
                Intent myStationInt = new Intent(activity, EmpStationActivity.class);
                myStationInt.putExtra("emp_id", userInfoBean4.getUserId());
                activity.startActivity(myStationInt);
                break;

            case 7: {
                // Send the stop-identity request and keep its subscription in the view model
                MineInfoViewModel viewModel = activity.viewModel;
                int userId = activity.userInfo.getUserId();
                int isHaveAuditPermission = activity.userInfo.getIsHaveAuditPermission();
                // The request carries the current user id and audit permission taken from
                // userInfo, plus the fixed values 1 and "".
                StopIdentityRequest request = new StopIdentityRequest(userId, 1, "", isHaveAuditPermission);
                DisposableSet disposables = viewModel.disposables;
                AuthRepository repository = viewModel.repository;
                FlowableSource flowable = new StopIdentityQueryResource(repository, repository.apiService, request).asFlowable();
                MutableLiveData<Boolean> loading = viewModel.loading;
                // The source is wrapped so the loading LiveData is driven by its result. The
                // request and cancel hooks are no-ops.
                LifecycleFlowable lifecycle = new LifecycleFlowable<>(flowable, new ResultDispatcher(loading, 15),
                        RxFunctions.EMPTY_LONG_CONSUMER, RxFunctions.EMPTY_ACTION);
                // FinallyFlowable runs the StateCallback after termination. Adding the
                // subscription to the view model's set ties its disposal to that set, and
                // RequestMax asks for unbounded items.
                disposables.add(new FinallyFlowable<>(lifecycle, new StateCallback(loading, 25))
                        .subscribe(new MineInfoResultConsumer(viewModel, 6), new MineInfoErrorConsumer(viewModel, 6),
                                RxFunctions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
            }
            break;

            default:
                VerifyPhoneActivity.start(
                        activity,
                        false,
                        activity.userInfo
                );
                break;
        }
    }
}
