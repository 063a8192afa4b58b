/*
 * Applies the two choices of the audit-permission menu to an IdentityInfoNewActivity. Each choice
 * sets the audit-permission status on the activity's userInfo and writes that same enum entry's
 * text into the sixth grid cell, so the stored value and the label change together.
 */
package app.identity.handlers;

import com.mitano.employee.ui.identity.IdentityInfoNewActivity;
import com.mitano.employee.utils.EnumUtil;

import app.databinding.ImageGridBaseBinding;
import app.ui.dialog.IdentityMenuDialog;

public class AuditPermissionListener implements IdentityMenuDialog.IdentityMenuCallback {
    public final IdentityInfoNewActivity activity;

    @Override
    public void onFirst() {
        IdentityInfoNewActivity  activity=this.activity;
        // onFirst records the NO_PERMISSION entry and onSecond records HAVE_PERMISSION; the
        // binding is cast because the grid cells are fields of ImageGridBaseBinding.
        activity.userInfo.setIsHaveAuditPermission(EnumUtil.HaveIdentityAuditPermissionEnum.NO_PERMISSION.status);
        ((ImageGridBaseBinding)activity.binding).gridCellSixth.titleText.setText(EnumUtil.HaveIdentityAuditPermissionEnum.NO_PERMISSION.value);
    }

    @Override
    public void onSecond() {
       IdentityInfoNewActivity activity=this.activity;
        activity.userInfo.setIsHaveAuditPermission(EnumUtil.HaveIdentityAuditPermissionEnum.HAVE_PERMISSION.status);
        ((ImageGridBaseBinding)activity.binding).gridCellSixth.titleText.setText(EnumUtil.HaveIdentityAuditPermissionEnum.HAVE_PERMISSION.value);
    }

    public AuditPermissionListener(IdentityInfoNewActivity activity) {
        this.activity = activity;
    }
}
