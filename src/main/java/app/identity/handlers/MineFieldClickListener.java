/*
 * Handles clicks on the fields of IdentityInfoNewForMineActivity, with the kind set at
 * construction choosing the action. Kind 0 shows the ID-information consent dialog and gives it a
 * new instance with kind 6, whose default branch opens the camera like kind 1. Kinds 2 and 3 open
 * the common input screen for name or ID, seeded with the current cell text. Kind 4 opens the
 * camera menu with the activity's pickerListener, and kind 5 shows the entry-date picker.
 */
package app.identity.handlers;

import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.ui.commoninput.CommonInputActivity;
import com.mitano.employee.ui.identity.IdentityInfoNewForMineActivity;

import app.common.DialogHelper;
import app.databinding.ImageGridBaseBinding;
import app.ui.dialog.CameraMenuDialog;
import app.util.AppHelper;

public final class MineFieldClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 have their own branches; 1 and every value above 5 call openCamera4.
     */
    public final int kind;
    public final IdentityInfoNewForMineActivity activity;

    public MineFieldClickListener(IdentityInfoNewForMineActivity activity, int kind) {
        this.kind=kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                IdentityInfoNewForMineActivity activity2=this.activity;
                DialogHelper.showFullDialog(activity2, activity2.getString(R.string.id_information_provision), activity2.getString(R.string.upload_id_to_check), activity2.getString(R.string.not_agree), activity2.getString(R.string.agree),new MineFieldClickListener(activity2,6));
               return;
            case 1:
                IdentityInfoNewForMineActivity  activity=this.activity;
                activity.openCamera4();
               return;
            case 2:
                IdentityInfoNewForMineActivity activity33=this.activity;
                // The input screen starts from the trimmed cell text, so editing continues from
                // what is shown rather than from userInfo.
                CommonInputActivity.start(activity33, CommonInputActivity.Type.NAME, activity33.getTrimmedText(((ImageGridBaseBinding)activity33.binding).gridCellSeventh.titleText));
               return;
            case 3:
                IdentityInfoNewForMineActivity  activity44=this.activity;
                CommonInputActivity.start(activity44, CommonInputActivity.Type.ID, activity44.getTrimmedText(((ImageGridBaseBinding)activity44.binding).gridCellThird.titleText));
               return;
            case 4:
                BaseEditActivity activity55=this.activity;
                CameraMenuDialog.show(activity55, activity55.pickerListener);
               return;
            case 5:
                IdentityInfoNewForMineActivity activity66=this.activity;
                // Like the birthday check, an entry date of zero or less falls back
                // to now.
                long entryDate = activity66.userInfo.getEntryDate();
                // A stored date opens the picker formatted as "yyyy-MM-dd", while the fallback
                // uses formatDateTime with false.
                activity66.enrollDatePicker.show(entryDate <= 0 ? AppHelper.formatDateTime(System.currentTimeMillis(),false) : AppHelper.formatDate(activity66.userInfo.getEntryDate(),"yyyy-MM-dd"));
              return;
            default: IdentityInfoNewForMineActivity activity7=this.activity;
                activity7.openCamera4();
               return;
        }
    }
}
