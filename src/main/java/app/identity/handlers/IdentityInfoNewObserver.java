/*
 * Reacts to values observed by the newer identity screen and to its work-date picker. The index
 * picks the reaction: showing a message, reporting a failed recognition, reloading userInfo after
 * a successful fetch, or storing and showing a new avatar URL. Any other index moves on to the
 * service certification screen and closes this one. The date callback ignores the index and writes
 * the picked date into workDate and the eighth grid cell.
 */
package app.identity.handlers;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.loganservice.employee.R;
import com.mitano.employee.ui.identity.IdentityInfoNewActivity;
import com.mitano.employee.ui.mineinfo.ServiceCertificationActivity;
import com.mitano.employee.utils.UserInfoStore;

import java.util.Objects;

import app.common.ImageLoader;
import app.common.ToastUtils2;
import app.databinding.ImageGridBaseBinding;
import app.util.AppHelper;
import com.mitano.employee.widget.datepicker.DatePicker;

public final class IdentityInfoNewObserver implements Observer, DatePicker.OnDateSelectedListener {
    /**
     * 0 and 2 toast a message, 1 handles failed recognition, 3 a successful fetch, 4 a new avatar
     * URL, and any other value leaves the screen.
     */
    public final int index;
    public final IdentityInfoNewActivity activity;

    public IdentityInfoNewObserver(IdentityInfoNewActivity identityInfoNewActivity, int index) {
        this.index = index;
        this.activity = identityInfoNewActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                IdentityInfoNewActivity activity = this.activity;
                String str = (String) obj;
                int type = IdentityInfoNewActivity.defaultType;
                Objects.requireNonNull(activity);
                // The message string is shown exactly as received.
                ToastUtils2.showToast(activity, str);
                return;
            case 1:
                IdentityInfoNewActivity activity2 = this.activity;
                Boolean bool = (Boolean) obj;
                int type2 = IdentityInfoNewActivity.defaultType;
                ToastUtils2.showToast(activity2, activity2.getString(R.string.recognized_failed));
                // The confirm button is updated after the failure toast.
                activity2.updateConfirmButton();
                return;
            case 2:
                IdentityInfoNewActivity activity3 = this.activity;
                String str2 = (String) obj;
                int type3 = IdentityInfoNewActivity.defaultType;
                Objects.requireNonNull(activity3);
                ToastUtils2.showToast(activity3, str2);
                return;
            case 3:
                IdentityInfoNewActivity activity4 = this.activity;
                Boolean bool2 = (Boolean) obj;
                int type4 = IdentityInfoNewActivity.defaultType;
                ToastUtils2.showToast(activity4, activity4.getString(R.string.get_user_info_success));
                // The bean is replaced before initData, so the screen is rebuilt from the stored
                // info rather than from the current edits.
                activity4.userInfo = UserInfoStore.getUserInfo();
                activity4.initData();
                return;
            case 4:
                IdentityInfoNewActivity activity5 = this.activity;
                String str3 = (String) obj;
                // The URL is stored first and then read back from userInfo for loading, so the
                // shown image matches what the bean holds.
                activity5.userInfo.setIconUrl(str3);
                // The image goes into the first cell's second icon, with ic_default_avatar passed
                // along with the URL.
                ImageLoader.loadTransformedImage(activity5.userInfo.getIconUrl(), R.mipmap.ic_default_avatar, ((ImageGridBaseBinding) activity5.binding).gridCellFirst.secondIcon);
                // The confirm button is refreshed once the new avatar is in place.
                activity5.updateConfirmButton();
                return;
            default:
                Activity activity6 = this.activity;
                Boolean bool3 = (Boolean) obj;
                int type5 = IdentityInfoNewActivity.defaultType;
                Objects.requireNonNull(activity6);
                Intent intent = new Intent(activity6, ServiceCertificationActivity.class);
                // The next screen receives show_skip set to true.
                intent.putExtra("show_skip", true);
                intent.setFlags(268468224);
                activity6.startActivity(intent);
                // finish() closes this screen right after the launch, so Back does not return to
                // it.
                activity6.finish();
                return;
        }
    }

    @Override // com.mitano.employee.widget.datepicker.DatePicker.OnDateSelectedListener
    public void onDateSelected(long date) {
        IdentityInfoNewActivity activity = this.activity;
        // The eighth cell written here is the one IdentityInfoNewClickListener's submit reads back
        // as entryDate.
        activity.userInfo.setWorkDate(date);
        ((ImageGridBaseBinding) activity.binding).gridCellEighth.titleText.setText(AppHelper.formatDateTime(date, false));
    }
}
