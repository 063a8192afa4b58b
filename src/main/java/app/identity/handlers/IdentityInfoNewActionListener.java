/*
 * Handles clicks on the newer identity screen, whose rows are cells of a generic image-grid
 * binding. The index selects a consent dialog, opening the camera directly, editing the name or ID
 * number, the camera menu for choosing a picture, or the entry-date picker. The consent dialog's
 * agree button runs this class again with index 6. Indexes 1, 6 and any unmatched value all end in
 * openCamera3.
 */
package app.identity.handlers;

import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.ui.commoninput.CommonInputActivity;
import com.mitano.employee.ui.identity.IdentityInfoNewActivity;

import app.common.DialogHelper;
import app.databinding.ImageGridBaseBinding;
import app.ui.dialog.CameraMenuDialog;
import app.util.AppHelper;

public final class IdentityInfoNewActionListener implements View.OnClickListener {
    /**
     * Values 0 to 5 have their own cases; 6 comes from the consent dialog's agree action and
     * reaches the default.
     */
    public final int index;
    public final IdentityInfoNewActivity activity;

    public IdentityInfoNewActionListener(IdentityInfoNewActivity identityInfoNewActivity, int index) {
        this.index = index;
        this.activity = identityInfoNewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                IdentityInfoNewActivity activity = this.activity;
                int type = IdentityInfoNewActivity.defaultType;
                // The agree button gets a new listener with index 6 rather than this one, so it
                // opens the camera instead of showing the dialog again.
                DialogHelper.showFullDialog(activity, activity.getString(R.string.id_information_provision), activity.getString(R.string.upload_id_to_check), activity.getString(R.string.not_agree), activity.getString(R.string.agree), new IdentityInfoNewActionListener(activity, 6));
                return;
            case 1:
                IdentityInfoNewActivity activity2 = this.activity;
                int type2 = IdentityInfoNewActivity.defaultType;
                activity2.openCamera3();
                return;
            case 2:
                IdentityInfoNewActivity activity3 = this.activity;
                int type3 = IdentityInfoNewActivity.defaultType;
                // The seventh grid cell holds the name and the third the ID number, the same cells
                // the submit handler reads.
                CommonInputActivity.start(activity3, CommonInputActivity.Type.NAME, activity3.getTrimmedText(((ImageGridBaseBinding) activity3.binding).gridCellSeventh.titleText));
                return;
            case 3:
                IdentityInfoNewActivity activity4 = this.activity;
                int type4 = IdentityInfoNewActivity.defaultType;
                // The ID number is seeded from the third cell's current trimmed text.
                CommonInputActivity.start(activity4, CommonInputActivity.Type.ID, activity4.getTrimmedText(((ImageGridBaseBinding) activity4.binding).gridCellThird.titleText));
                return;
            case 4:
                BaseEditActivity activity5 = this.activity;
                int type5 = IdentityInfoNewActivity.defaultType;
                // The menu choice goes to the activity's pickerListener, declared on
                // BaseEditActivity.
                CameraMenuDialog.show(activity5, activity5.pickerListener);
                return;
            case 5:
                IdentityInfoNewActivity activity6 = this.activity;
                // A zero (unset) or negative entry date falls back to the current time; any other is formatted as
                // stored.
                long entryDate = activity6.userInfo.getEntryDate();
                // The picker is seeded from entryDate, while the date callback in
                // IdentityInfoNewObserver stores the picked value as workDate.
                activity6.endDatePicker.show(entryDate <= 0 ? AppHelper.formatDateTime(System.currentTimeMillis(), false) : AppHelper.formatDate(activity6.userInfo.getEntryDate(), "yyyy-MM-dd"));
                return;
            default:
                IdentityInfoNewActivity activity7 = this.activity;
                int type6 = IdentityInfoNewActivity.defaultType;
                // Reached by index 6 from the consent dialog, and by any other unmatched index.
                activity7.openCamera3();
                return;
        }
    }
}
