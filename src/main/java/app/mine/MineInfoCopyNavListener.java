/*
 * A second click dispatcher for MineInfoCopyActivity, where type picks one of eleven actions. It
 * pairs with MineInfoCopyClickListener: each class builds the other with a given type as a
 * dialog's confirm handler. Types 8 and 9 here finish flows started there, and types 1 and 2 here
 * hand off to types 8 and 9 there. When the screen was opened from the mine page (fromMine), edits
 * first pass through a resubmission warning.
 */
package app.mine;

import android.view.View;

import app.common.DialogHelper;
import app.ui.dialog.CameraMenuDialog;
import app.ui.dialog.IdentityMenuDialog;

import com.loganservice.employee.R;
import com.mitano.employee.ui.commoninput.CommonInputActivity;
import com.mitano.employee.ui.mine.EntryPostActivity;
import com.mitano.employee.ui.mine.MineInfoCopyActivity;
import com.mitano.employee.ui.mine.OrganizationalChoiceActivity;
import com.mitano.employee.ui.mine.VerifyPhoneActivity;

public final class MineInfoCopyNavListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int type;
    public final MineInfoCopyActivity activity;

    public MineInfoCopyNavListener(MineInfoCopyActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // The fromMine path confirms first, then click listener type 8 opens organisation
                // choice with (true, false). The direct path passes (false, true).
                if (activity.fromMine) {
                    DialogHelper.showCancelConfirmDialog(activity, activity.getString(R.string.tips_need_to_resubmitted), new MineInfoCopyClickListener(activity, 8));
                    return;
                } else {
                    OrganizationalChoiceActivity.start(activity, activity.userInfo, false, true);
                    return;
                }
            case 2:
                // The fromMine path confirms first, then click listener type 9 opens the identity
                // menu through its default branch. Otherwise the menu opens directly.
                if (activity.fromMine) {
                    DialogHelper.showCancelConfirmDialog(activity, activity.getString(R.string.tips_need_to_resubmitted), new MineInfoCopyClickListener(activity, 9));
                    return;
                } else {
                    IdentityMenuDialog.show(activity, new MineInfoCopyPermissionCallback(activity));
                    return;
                }
            case 3:
                // The activity's pickerListener receives whatever the camera menu returns.
                CameraMenuDialog.show(activity, activity.pickerListener);
                return;
            case 4:
                // The current email is passed so the input screen opens with it filled in.
                CommonInputActivity.start(activity, CommonInputActivity.Type.EMAIL, activity.userInfo.getEmail());
                return;
            // Types 5 and 6 both only show the resubmit tips.
            case 5:
                activity.showResubmitTips();
                return;
            case 6:
                activity.showResubmitTips();
                return;
            case 7:
                ((AuditViewModel) activity.viewModel).loadCurrentUser();
                return;
            // Confirm handler from click listener type 1 (fromMine). EntryPostActivity opens with
            // true here and with false on the direct path.
            case 8:
                EntryPostActivity.start(activity, activity.userInfo, true);
                return;
            case 9:
                // Confirm handler for the approve dialog in click listener type 2.
                activity.viewModel.auditUser(activity.userInfo, true);
                return;
            default:
                // Type 10 and any unlisted type open VerifyPhoneActivity with the flag false and
                // the current user.
                VerifyPhoneActivity.start(activity, false, activity.userInfo);
                return;
        }
    }
}
