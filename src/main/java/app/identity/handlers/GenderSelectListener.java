/*
 * Answers the gender menu for the older identity screen: each choice stores the gender code on the
 * activity's userInfo and shows the matching display name in the gender row.
 */
package app.identity.handlers;

import com.mitano.employee.ui.identity.IdentityInfoActivity;
import com.mitano.employee.utils.EnumUtil;

import app.databinding.IdentityCameraBaseBinding;
import app.ui.dialog.GenderMenuDialog;

public class GenderSelectListener implements GenderMenuDialog.GenderMenuCallback {
    public final IdentityInfoActivity activity;

    public GenderSelectListener(IdentityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMale() {
        // The row shows the name, not the code; the submit handler maps that text back to a code
        // with getGenderCodeByName.
        activity.userInfo.setGender(EnumUtil.GenderEnum.MALE.code);
        ((IdentityCameraBaseBinding) activity.binding).genderItem.value.setText(EnumUtil.GenderEnum.MALE.name);
    }

    @Override
    public void onFemale() {
        activity.userInfo.setGender(EnumUtil.GenderEnum.FEMALE.code);
        ((IdentityCameraBaseBinding) activity.binding).genderItem.value.setText(EnumUtil.GenderEnum.FEMALE.name);
    }
}
