/*
 * Gender menu callback for IdentityInfoNewForMineActivity: each choice writes the GenderEnum code
 * into userInfo and that entry's name into the fifth grid cell.
 */
package app.identity.handlers;

import com.mitano.employee.ui.identity.IdentityInfoNewForMineActivity;
import com.mitano.employee.utils.EnumUtil;

import app.databinding.ImageGridBaseBinding;
import app.ui.dialog.GenderMenuDialog;

public class MineGenderListener implements GenderMenuDialog.GenderMenuCallback {
    public final IdentityInfoNewForMineActivity activity;

    @Override
    public void onMale() {
        IdentityInfoNewForMineActivity  activity=this.activity;
        // The code set here is replaced on submit, where MineInfoClickListener reads the fifth
        // cell's name back through getGenderCodeByName, so the label is what finally counts.
        activity.userInfo.setGender(EnumUtil.GenderEnum.MALE.code);
        ((ImageGridBaseBinding)activity.binding).gridCellFifth.titleText.setText(EnumUtil.GenderEnum.MALE.name);
    }

    @Override
    public void onFemale() {
     IdentityInfoNewForMineActivity    activity=this.activity;
        activity.userInfo.setGender(EnumUtil.GenderEnum.FEMALE.code);
        ((ImageGridBaseBinding)activity.binding).gridCellFifth.titleText.setText(EnumUtil.GenderEnum.FEMALE.name);
    }

    public MineGenderListener(IdentityInfoNewForMineActivity activity) {
        this.activity = activity;
    }
}
