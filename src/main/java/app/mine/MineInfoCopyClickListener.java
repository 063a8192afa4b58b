/*
 * Handles clicks on MineInfoCopyActivity, with type choosing the action. Several cases only open a
 * dialog. Their confirm button is a new listener of this class or of MineInfoCopyNavListener with
 * another type, so an audit or a navigation runs only after the user confirms it. Types 7 and 8
 * are mostly reached that way rather than from a view. Every branch reads userInfo or another
 * public field of the activity.
 */
package app.mine;

import android.content.Intent;
import android.view.View;

import app.util.AppHelper;
import app.common.DialogHelper;
import app.ui.dialog.IdentityMenuDialog;

import com.loganservice.employee.R;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.ui.mine.EditPhoneActivity;
import com.mitano.employee.ui.mine.EntryPostActivity;
import com.mitano.employee.ui.mine.MineInfoCopyActivity;
import com.mitano.employee.ui.mine.OrganizationalChoiceActivity;

public final class MineInfoCopyClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int type;
    public final MineInfoCopyActivity activity;

    public MineInfoCopyClickListener(MineInfoCopyActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // Reject flow: the dialog's confirm button builds this class with type 7, which
                // calls auditUser(userInfo, false).
                DialogHelper.showCancelDialog(activity, activity.getString(R.string.not_approved_employee), activity.getString(R.string.no_pass), new MineInfoCopyClickListener(activity, 7));
                return;
            case 1:
                // From the mine page the user must first confirm that the data will need
                // resubmitting. Nav listener 8 then opens EntryPostActivity with true. Otherwise
                // the screen opens at once with false.
                if (activity.fromMine) {
                    DialogHelper.showCancelConfirmDialog(activity, activity.getString(R.string.tips_need_to_resubmitted), new MineInfoCopyNavListener(activity, 8));
                    return;
                } else {
                    EntryPostActivity.start(activity, activity.userInfo, false);
                    return;
                }
            case 2:
                // Approve flow: confirming runs nav listener 9, which calls auditUser(userInfo,
                // true).
                DialogHelper.showCancelDialog(activity, activity.getString(R.string.confirm_approved_employee), activity.getString(R.string.pass), new MineInfoCopyNavListener(activity, 9));
                return;
            case 3: {
                UserInfoBean userInfoBean = activity.userInfo;
                Intent intent = new Intent(activity, EditPhoneActivity.class);
                intent.putExtra("user_info", userInfoBean);
                // Request code 100 identifies this result when EditPhoneActivity returns to the
                // activity.
                activity.startActivityForResult(intent, 100);
                return;
            }
            case 4:
                activity.showResubmitTips();
                return;
            // Types 4 and 5 both only show the resubmit tips.
            case 5:
                activity.showResubmitTips();
                return;
            case 6: {
                // The picker opens preset to the current entry date, formatted with the flag
                // false.
                String formatDateTime = AppHelper.formatDateTime(activity.userInfo.getEntryDate(), false);
                activity.datePicker.show(formatDateTime);
                return;
            }
            // Confirm handler for the reject dialog in case 0.
            case 7:
                activity.viewModel.auditUser(activity.userInfo, false);
                return;
            // Confirm handler from MineInfoCopyNavListener type 1. It opens organisation choice
            // with (true, false), while the direct path there uses (false, true).
            case 8:
                OrganizationalChoiceActivity.start(activity, activity.userInfo, true, false);
                return;
            default:
                // Type 9 and any unlisted type open the identity menu.
                // MineInfoCopyPermissionCallback handles the choice made there.
                IdentityMenuDialog.show(activity, new MineInfoCopyPermissionCallback(activity));
                return;
        }
    }
}
