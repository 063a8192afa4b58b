/*
 * Handles clicks on the older identity screen's rows, the index picking the action: opening the
 * camera, or starting the common input screen for the name or the ID number, seeded with the row's
 * current trimmed text. Index 3 is built by the consent dialog in IdentityInfoActionListener and,
 * by falling to the default case, also opens the camera.
 */
package app.identity.handlers;

import android.view.View;

import com.mitano.employee.ui.commoninput.CommonInputActivity;
import com.mitano.employee.ui.identity.IdentityInfoActivity;

import app.databinding.IdentityCameraBaseBinding;

public final class IdentityInfoClickListener implements View.OnClickListener {
    /**
     * 0 and any value above 2 open the camera; 1 edits the name and 2 edits the ID number.
     */
    public final int index;
    public final IdentityInfoActivity activity;

    public IdentityInfoClickListener(IdentityInfoActivity identityInfoActivity, int index) {
        this.index = index;
        this.activity = identityInfoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                IdentityInfoActivity activity = this.activity;
                int type = IdentityInfoActivity.defaultType;
                activity.openCamera();
                return;
            case 1:
                IdentityInfoActivity activity2 = this.activity;
                int type2 = IdentityInfoActivity.defaultType;
                // The current trimmed name is passed in so the input screen opens with it already
                // filled.
                CommonInputActivity.start(activity2, CommonInputActivity.Type.NAME, activity2.getTrimmedText(((IdentityCameraBaseBinding) activity2.binding).nameItem.value));
                return;
            case 2:
                IdentityInfoActivity activity3 = this.activity;
                int type3 = IdentityInfoActivity.defaultType;
                // The ID number row is read the same way and passed with the ID input type.
                CommonInputActivity.start(activity3, CommonInputActivity.Type.ID, activity3.getTrimmedText(((IdentityCameraBaseBinding) activity3.binding).idCardItem.value));
                return;
            default:
                IdentityInfoActivity activity4 = this.activity;
                int type4 = IdentityInfoActivity.defaultType;
                // Reached by index 3 from the consent dialog's agree button.
                activity4.openCamera();
                return;
        }
    }
}
