/*
 * Handles the two answers from the identity menu shown over MineInfoCopyActivity. onFirst stands
 * for NO_PERMISSION and onSecond for HAVE_PERMISSION. Each stores or sends the enum's status and
 * shows the enum's value text.
 */
package app.mine;

import app.databinding.ContentBaseBinding;
import app.ui.dialog.IdentityMenuDialog;

import com.mitano.employee.ui.mine.MineInfoCopyActivity;
import com.mitano.employee.utils.EnumUtil;

public class MineInfoCopyPermissionCallback implements IdentityMenuDialog.IdentityMenuCallback {
    public final MineInfoCopyActivity activity;

    public MineInfoCopyPermissionCallback(MineInfoCopyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirst() {
        // From the mine page the choice goes to the view model. Otherwise it is only set on
        // userInfo and shown in includeSchedule, with no view model call.
        if (activity.fromMine) {
            // The status code, not the display text, is what the view model receives.
            activity.viewModel.updateAuditPermission(activity.userInfo, EnumUtil.HaveIdentityAuditPermissionEnum.NO_PERMISSION.status);
        } else {
            activity.userInfo.setIsHaveAuditPermission(EnumUtil.HaveIdentityAuditPermissionEnum.NO_PERMISSION.status);
            ((ContentBaseBinding) activity.binding).includeSchedule.titleText.setText(EnumUtil.HaveIdentityAuditPermissionEnum.NO_PERMISSION.value);
        }
    }

    @Override
    public void onSecond() {
        // The same split as onFirst, using HAVE_PERMISSION. Off the mine page the choice only
        // changes the in-memory userInfo and the includeSchedule label.
        if (activity.fromMine) {
            activity.viewModel.updateAuditPermission(activity.userInfo, EnumUtil.HaveIdentityAuditPermissionEnum.HAVE_PERMISSION.status);
        } else {
            activity.userInfo.setIsHaveAuditPermission(EnumUtil.HaveIdentityAuditPermissionEnum.HAVE_PERMISSION.status);
            ((ContentBaseBinding) activity.binding).includeSchedule.titleText.setText(EnumUtil.HaveIdentityAuditPermissionEnum.HAVE_PERMISSION.value);
        }
    }
}
