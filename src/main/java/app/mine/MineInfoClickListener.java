package app.mine;

import android.content.Intent;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.ui.mine.EditPhoneActivity;
import com.mitano.employee.ui.mine.MineInfoActivity;
import com.mitano.employee.ui.mineinfo.EmpStationActivity;

import java.util.Objects;

import app.common.DialogHelper;
import app.ui.dialog.IdentityMenuDialog;
import app.util.AppHelper;

/**
 * One click listener for several views of MineInfoActivity; kind selects the action.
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
            // through a listener with kind 6. Otherwise EmpStationActivity opens with the current
            // user id under "emp_id".
            if (activity.fromMine) {
               DialogHelper.showCancelConfirmDialog(activity, activity.getString(R.string.tips_need_to_resubmitted), new MineInfoDialogListener(activity, 6));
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
            int flag = MineInfoActivity.UNUSED_INT;
            // Approval asks for confirmation first; the dialog listener is built with kind 7.
            DialogHelper.showCancelDialog(activity, activity.getString(R.string.confirm_approved_employee), activity.getString(R.string.pass),
                  new MineInfoDialogListener(activity, 7));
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
            int flag = MineInfoActivity.UNUSED_INT;
            activity.showResubmitTips();
            return;
         }
         case 4: {
            MineInfoActivity activity = this.activity;
            int flag = MineInfoActivity.UNUSED_INT;
            activity.showResubmitTips();
            return;
         }
         case 5: {
            MineInfoActivity activity = this.activity;
            // Sets the picker to the stored entry date; a null userInfo throws here.
            activity.datePicker.setDate(AppHelper.formatDateTime(activity.userInfo.getEntryDate(), false));
            return;
         }
         case 6: {
            MineInfoActivity activity = this.activity;
            int flag = MineInfoActivity.UNUSED_INT;
            activity.onBackPressed();
            return;
         }
         case 7: {
            BaseEditActivity activity = this.activity;
            int flag = MineInfoActivity.UNUSED_INT;
            ((AuditViewModel)activity.viewModel).loadCurrentUser();
            return;
         }
         // Kind 8 and any higher value open the identity menu.
         default: {
            MineInfoActivity activity = this.activity;
            int flag = MineInfoActivity.UNUSED_INT;
            Objects.requireNonNull(activity);
            IdentityMenuDialog.show(activity, new MineInfoPermissionCallback(activity));
            return;
         }
      }
   }
}
