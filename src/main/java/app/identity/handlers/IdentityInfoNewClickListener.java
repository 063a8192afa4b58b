/*
 * Handles the newer identity screen's remaining clicks: the identity menu, the gender menu, the
 * birthday picker, the email editor, reloading user info, and submitting. Submit checks the ID
 * number and copies the grid cells' name, gender, ID, birthday and entry date into the shared
 * userInfo. It then marks the data changed and requests the location permissions, leaving the next
 * step to IdentityInfoNewListener. The index comes from the code that builds each instance.
 */
package app.identity.handlers;

import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseEditActivity;
import com.mitano.employee.ui.commoninput.CommonInputActivity;
import com.mitano.employee.ui.identity.IdentityInfoNewActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;

import java.util.Objects;

import app.common.ToastUtils2;
import app.databinding.ImageGridBaseBinding;
import io.reactivex.internal.functions.Functions;
import app.ui.dialog.GenderMenuDialog;
import app.ui.dialog.IdentityMenuDialog;
import app.util.AppHelper;
import app.result.mapping.ResultHandler;

public final class IdentityInfoNewClickListener implements View.OnClickListener {
    /**
     * 0 to 4 pick a case; any other value reloads the user info through the presenter.
     */
    public final int index;
    public final IdentityInfoNewActivity activity;

    public IdentityInfoNewClickListener(IdentityInfoNewActivity identityInfoNewActivity, int index) {
        this.index = index;
        this.activity = identityInfoNewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                IdentityInfoNewActivity activity = this.activity;
                int type = IdentityInfoNewActivity.defaultType;
                Objects.requireNonNull(activity);
                // Menu choices go to an AuditPermissionListener that holds this activity.
                IdentityMenuDialog.show(activity, new AuditPermissionListener(activity));
                return;
            case 1:
                IdentityInfoNewActivity activity2 = this.activity;
                int type2 = IdentityInfoNewActivity.defaultType;
                // Validation comes first: an invalid ID leaves userInfo and dataChanged untouched
                // and only shows a toast.
                if (!CommonUtils.isValidIdCard(activity2.getTrimmedText(((ImageGridBaseBinding) activity2.binding).gridCellThird.titleText))) {
                    ToastUtils2.showToast(activity2, activity2.getString(R.string.pls_input_right_id));
                    return;
                }
                activity2.userInfo.setName(activity2.getTrimmedText(((ImageGridBaseBinding) activity2.binding).gridCellSeventh.titleText));
                // The fifth cell shows the gender name, which is converted back to its code here.
                activity2.userInfo.setGender(EnumUtil.GenderEnum.getGenderCodeByName(activity2.getTrimmedText(((ImageGridBaseBinding) activity2.binding).gridCellFifth.titleText)));
                activity2.userInfo.setCardNo(activity2.getTrimmedText(((ImageGridBaseBinding) activity2.binding).gridCellThird.titleText));
                activity2.userInfo.setBirthday(AppHelper.parseDate(activity2.getTrimmedText(((ImageGridBaseBinding) activity2.binding).gridCellSecond.titleText), "yyyy-MM-dd"));
                // The eighth cell is read into entryDate; both dates are parsed with the
                // yyyy-MM-dd pattern, so the cells must hold that form.
                activity2.userInfo.setEntryDate(AppHelper.parseDate(activity2.getTrimmedText(((ImageGridBaseBinding) activity2.binding).gridCellEighth.titleText), "yyyy-MM-dd"));
                // Set only after all five fields are copied and before the permission request
                // starts.
                activity2.dataChanged = true;
                // In this four-argument subscribe, IdentityInfoNewListener with index 7 receives
                // each emitted item, logUploadFailure receives any error, index 8 runs on
                // completion, and the subscription handle is discarded.
                activity2.permissionHelper.requestEach(activity2.locationPermissions).subscribe(new IdentityInfoNewListener(activity2, 7), ResultHandler.logUploadFailure, new IdentityInfoNewListener(activity2, 8), Functions.emptyConsumer());
                return;
            case 2:
                IdentityInfoNewActivity activity3 = this.activity;
                int type3 = IdentityInfoNewActivity.defaultType;
                Objects.requireNonNull(activity3);
                // The chosen gender is written back through GenderSelectListener2.
                GenderMenuDialog.show(activity3, new GenderSelectListener2(activity3));
                return;
            case 3:
                IdentityInfoNewActivity activity4 = this.activity;
                long birthday = activity4.userInfo.getBirthday();
                // Seeds the birthday picker: zero or negative means unset and opens it at the
                // current time; e.g. a stored birthday of 0 shows today, while a positive one
                // shows that date as yyyy-MM-dd.
                activity4.startDatePicker.show(birthday <= 0 ? AppHelper.formatDateTime(System.currentTimeMillis(), false) : AppHelper.formatDate(activity4.userInfo.getBirthday(), "yyyy-MM-dd"));
                return;
            case 4:
                IdentityInfoNewActivity activity5 = this.activity;
                // Unlike the name and ID cases, the seed comes from the stored bean, not from a
                // grid cell.
                CommonInputActivity.start(activity5, CommonInputActivity.Type.EMAIL, activity5.userInfo.getEmail());
                return;
            default:
                // Any index above 4 lands here and asks the presenter to fetch the user info
                // again.
                BaseEditActivity activity6 = this.activity;
                int type4 = IdentityInfoNewActivity.defaultType;
                ((IdentityInfoPresenter) activity6.viewModel).getUserInfo();
                return;
        }
    }
}
