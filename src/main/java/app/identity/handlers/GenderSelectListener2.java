/*
 * Gender menu callback for IdentityInfoNewActivity: choosing male or female stores that GenderEnum
 * entry's code in userInfo and shows its name in the fifth grid cell, the same cell that
 * recognition results fill in IdentityInfoNewListener.
 */
package app.identity.handlers;

import com.mitano.employee.ui.identity.IdentityInfoNewActivity;
import com.mitano.employee.utils.EnumUtil;

import app.databinding.ImageGridBaseBinding;
import app.ui.dialog.GenderMenuDialog;

public class GenderSelectListener2 implements GenderMenuDialog.GenderMenuCallback {
    public final IdentityInfoNewActivity activity;

    @Override
    public void onMale() {
        IdentityInfoNewActivity  activity=this.activity;
        // The code and the label come from one enum entry, so the stored gender and the text shown
        // agree.
        activity.userInfo.setGender(EnumUtil.GenderEnum.MALE.code);
        ((ImageGridBaseBinding)activity.binding).gridCellFifth.titleText.setText(EnumUtil.GenderEnum.MALE.name);
    }

    @Override
    public void onFemale() {
       IdentityInfoNewActivity activity=this.activity;
        activity.userInfo.setGender(EnumUtil.GenderEnum.FEMALE.code);
        ((ImageGridBaseBinding)activity.binding).gridCellFifth.titleText.setText(EnumUtil.GenderEnum.FEMALE.name);
    }

    public GenderSelectListener2(IdentityInfoNewActivity activity) {
        this.activity = activity;
    }
}
