package app.mine;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.model.request.StopIdentityRequest;
import com.mitano.employee.ui.colleague.ExamineEmployeeActivity;
import com.mitano.employee.ui.commoninput.CommonInputActivity;
import com.mitano.employee.ui.mine.EditPhoneActivity;
import com.mitano.employee.ui.mine.MineInfoActivity;
import com.mitano.employee.ui.mine.VerifyPhoneActivity;
import com.mitano.employee.ui.mineinfo.EmpStationActivity;

import java.util.Objects;

import app.api.resource.AuthRepository;
import app.api.resource.StopIdentityQueryResource;
import app.common.DialogHelper;
import app.ui.dialog.CameraMenuDialog;
import app.ui.dialog.IdentityMenuDialog;
import app.ui.region.ResultDispatcher;
import app.util.AppHelper;
import app.util.disposable.DisposableSet;

import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

/**
 * One click listener for several views of MineInfoActivity; kind selects the action. Kinds 0 to 8
 * are one group and kinds 10 to 18 the other; each group's confirm dialogs call back into the
 * other group.
 */
public final class MineInfoClickListener implements View.OnClickListener {
   public final int kind;
   public final MineInfoActivity activity;

   public MineInfoClickListener(MineInfoActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(kind) {
         case 0: {
            MineInfoActivity activity = this.activity;
            // Coming from the mine screen, an edit needs resubmitting, so the user confirms first
            // through a listener with kind 16. Otherwise EmpStationActivity opens with the current
            // user id under "emp_id".
            if (activity.fromMine) {
               DialogHelper.showCancelConfirmDialog(activity, activity.getString(R.string.tips_need_to_resubmitted), new MineInfoClickListener(activity, 16));
            } else {
               UserInfoBean userInfo = activity.userInfo;
               Intent intent = new Intent(activity, EmpStationActivity.class);
               intent.putExtra("emp_id", userInfo.getUserId());
               activity.startActivity(intent);
            }
            return;
         }
         case 1: {
            MineInfoActivity activity = this.activity;
            // Approval asks for confirmation first; the dialog listener is built with kind 17.
            DialogHelper.showCancelDialog(activity, activity.getString(R.string.confirm_approved_employee), activity.getString(R.string.pass),
                  new MineInfoClickListener(activity, 17));
            return;
         }
         case 2: {
            MineInfoActivity activity = this.activity;
            UserInfoBean userInfo = activity.userInfo;
            Intent intent = new Intent(activity, EditPhoneActivity.class);
            intent.putExtra("user_info", userInfo);
            // Request code 100 comes back with the result, so the activity's result handling must
            // check for that same value.
            activity.startActivityForResult(intent, 100);
            return;
         }
         // Kinds 3 and 4 do the same thing.
         case 3: {
            MineInfoActivity activity = this.activity;
            activity.showResubmitTips();
            return;
         }
         case 4: {
            MineInfoActivity activity = this.activity;
            activity.showResubmitTips();
            return;
         }
         case 5: {
            MineInfoActivity activity = this.activity;
            // Sets the picker to the stored entry date; a null userInfo throws here.
            activity.datePicker.show(AppHelper.formatDateTime(activity.userInfo.getEntryDate(), false));
            return;
         }
         case 6: {
            MineInfoActivity activity = this.activity;
            activity.onBackPressed();
            return;
         }
         case 7: {
            BaseEditActivity activity = this.activity;
            ((AuditViewModel)activity.viewModel).loadCurrentUser();
            return;
         }
         // Kinds 10 to 18 are the second group. Kinds 14 and 15 behave the same. Every kind
         // except 11, 12, 14 and 15 reads activity.userInfo, so it must be set before those clicks.
         case 10: {
            MineInfoActivity activity = this.activity;
            // Examine employee
            int examineEmployeeNum = activity.userInfo.getUserId();
            Intent examineEmployeeInt = new Intent(activity, ExamineEmployeeActivity.class);
            // The extra key must be the one ExamineEmployeeActivity reads. It is not the same
            // as the "emp_id" key used in kind 16.
            examineEmployeeInt.putExtra("empId", examineEmployeeNum);
            activity.startActivity(examineEmployeeInt);
            return;
         }
         case 11: {
            MineInfoActivity activity = this.activity;
            // Opened from the mine screen, the user must confirm resubmission before the flow
            // continues. Otherwise the identity menu opens right away.
            if (activity.fromMine) {
               DialogHelper.showCancelConfirmDialog(
                       activity,
                       activity.getString(R.string.tips_need_to_resubmitted),
                       new MineInfoClickListener(activity, 8)
               );
            } else {
               IdentityMenuDialog.show(activity, new MineInfoPermissionCallback(activity));
            }
            return;
         }
         case 12: {
            MineInfoActivity activity = this.activity;
            // Show camera menu dialog
            CameraMenuDialog.show(activity, activity.pickerListener);
            return;
         }
         case 13: {
            MineInfoActivity activity = this.activity;
            CommonInputActivity.start(
                    activity,
                    CommonInputActivity.Type.EMAIL,
                    activity.userInfo.getEmail()
            );
            return;
         }
         case 14: {
            MineInfoActivity activity = this.activity;
            activity.showResubmitTips();
            return;
         }
         case 15: {
            MineInfoActivity activity = this.activity;
            activity.showResubmitTips();
            return;
         }
         case 16: {
            MineInfoActivity activity = this.activity;
            UserInfoBean userInfoBean4 = activity.userInfo;
            Intent myStationInt = new Intent(activity, EmpStationActivity.class);
            myStationInt.putExtra("emp_id", userInfoBean4.getUserId());
            activity.startActivity(myStationInt);
            return;
         }
         case 17: {
            MineInfoActivity activity = this.activity;
            // Send the stop-identity request and keep its subscription in the view model
            AuditViewModel viewModel = activity.viewModel;
            int userId = activity.userInfo.getUserId();
            int isHaveAuditPermission = activity.userInfo.getIsHaveAuditPermission();
            // The request carries the current user id and audit permission taken from
            // userInfo, plus the fixed values 1 and "".
            StopIdentityRequest request = new StopIdentityRequest(userId, 1, "", isHaveAuditPermission);
            DisposableSet disposables = viewModel.disposables;
            AuthRepository repository = viewModel.state;
            Flowable flowable = new StopIdentityQueryResource(repository, repository.app, request).asFlowable();
            MutableLiveData<Boolean> loading = viewModel.loading;
            // The source is wrapped so the loading LiveData is driven by its result. The
            // request and cancel hooks are no-ops.
            Flowable lifecycle = flowable.doOnLifecycle(new ResultDispatcher(loading, 15),
                    Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION);
            // doFinally sets loading back after termination. Adding the
            // subscription to the view model's set ties its disposal to that set, and
            // RequestMax asks for unbounded items.
            disposables.add(lifecycle.doFinally(new ResultDispatcher(loading, 25))
                    .subscribe(new AuditStateSetter(viewModel, 6), new AuditErrorHandler(viewModel, 6),
                            Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
            return;
         }
         case 18: {
            MineInfoActivity activity = this.activity;
            VerifyPhoneActivity.start(
                    activity,
                    false,
                    activity.userInfo
            );
            return;
         }
         // Kind 8, 9 and any kind above 18 open the identity menu.
         default: {
            MineInfoActivity activity = this.activity;
            Objects.requireNonNull(activity);
            IdentityMenuDialog.show(activity, new MineInfoPermissionCallback(activity));
            return;
         }
      }
   }
}
