/*
 * Handles the two answers from the identity menu shown over MineInfoActivity. onFirst applies
 * NO_PERMISSION and onSecond applies HAVE_PERMISSION. On the mine page the enum's status goes to
 * the view model; elsewhere it is set on userInfo and the enum's value text is shown in
 * itemForm12.
 */
package app.mine;

import app.databinding.FormScrollBinding;
import app.ui.dialog.IdentityMenuDialog;
import com.mitano.employee.ui.mine.MineInfoActivity;
import com.mitano.employee.utils.EnumUtil;

public class MineInfoPermissionCallback implements IdentityMenuDialog.IdentityMenuCallback {
    public final MineInfoActivity activity;

    public MineInfoPermissionCallback(MineInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirst() {
        // From the mine page the choice goes straight to the view model. Otherwise it is only set
        // on userInfo and shown in itemForm12, with no presenter call.
        if (activity.fromMine) {
            // The view model receives the status code; the value text is used only for display in
            // the other branch.
            activity.viewModel.updateAuditPermission(activity.userInfo, EnumUtil.HaveIdentityAuditPermissionEnum.NO_PERMISSION.status);
        } else {
            activity.userInfo.setIsHaveAuditPermission(EnumUtil.HaveIdentityAuditPermissionEnum.NO_PERMISSION.status);
            ((FormScrollBinding) activity.binding).itemForm12.titleText.setText(EnumUtil.HaveIdentityAuditPermissionEnum.NO_PERMISSION.value);
        }
    }

    @Override
    public void onSecond() {
        // The same split as onFirst, using HAVE_PERMISSION.
        if (activity.fromMine) {
            activity.viewModel.updateAuditPermission(activity.userInfo, EnumUtil.HaveIdentityAuditPermissionEnum.HAVE_PERMISSION.status);
        } else {
            activity.userInfo.setIsHaveAuditPermission(EnumUtil.HaveIdentityAuditPermissionEnum.HAVE_PERMISSION.status);
            ((FormScrollBinding) activity.binding).itemForm12.titleText.setText(EnumUtil.HaveIdentityAuditPermissionEnum.HAVE_PERMISSION.value);
        }
    }
}
