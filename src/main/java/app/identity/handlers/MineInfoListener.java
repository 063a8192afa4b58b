/*
 * Observer and work-date picker listener for IdentityInfoNewForMineActivity, with kind choosing
 * the onChanged branch. Error strings are shown as toasts, and a recognition failure shows a toast
 * and refreshes submit state. A Boolean signal reloads userInfo from UserInfoStore and re-runs
 * initData, and an icon URL is stored and shown. The remaining branch opens
 * ServiceCertificationActivity with show_skip set and finishes this screen.
 */
package app.identity.handlers;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.loganservice.employee.R;
import com.mitano.employee.ui.identity.IdentityInfoNewForMineActivity;
import com.mitano.employee.ui.mineinfo.ServiceCertificationActivity;
import com.mitano.employee.utils.UserInfoStore;
import com.mitano.employee.widget.datepicker.DatePicker;

import java.util.Objects;

import app.common.ImageLoader;
import app.common.ToastUtils2;
import app.databinding.ImageGridBaseBinding;
import app.util.AppHelper;

public final class MineInfoListener implements Observer, DatePicker.DateSelectListener {
    /**
     * Kinds 0 and 2 expect an error string, 1 and 3 a Boolean, and 4 an icon URL; any other value
     * is cast to a Boolean that is not read, and a mismatch fails the cast.
     */
    public final int kind;
    public final IdentityInfoNewForMineActivity activity;

    public MineInfoListener(IdentityInfoNewForMineActivity activity, int kind) {
        this.kind=kind;
        this.activity = activity;
    }

    @Override
    public void onDateSelected(long timeInMillis) {
       IdentityInfoNewForMineActivity activity=this.activity;
        // Writes the work date and the eighth cell; on submit, MineInfoClickListener parses that
        // cell again as "yyyy-MM-dd" and replaces this millis value.
        activity.userInfo.setWorkDate(timeInMillis);
        ((ImageGridBaseBinding)activity.binding).gridCellEighth.titleText.setText(AppHelper.formatDateTime(timeInMillis,false));
    }
    @Override
    public void onChanged(Object obj) {
       switch (kind){
           case 0:
               IdentityInfoNewForMineActivity  activity0=this.activity;
               String  errorMsgCallback= (String) obj;
               Objects.requireNonNull(activity0);
               ToastUtils2.showToast(activity0, errorMsgCallback);
               return;
           case 1:
               IdentityInfoNewForMineActivity  activity=this.activity;
               Boolean   failedCallback= (Boolean) obj;
               // The Boolean is not read; the toast uses the recognized_failed text, and
               // updateSubmitState re-evaluates the form.
               ToastUtils2.showToast(activity, activity.getString(R.string.recognized_failed));
               activity.updateSubmitState();
               return;
           case 2:
               IdentityInfoNewForMineActivity activity2=this.activity;
               String errorMsgCallback2=(String)obj;
               Objects.requireNonNull(activity2);
               ToastUtils2.showToast(activity2, errorMsgCallback2);
               return;
           case 3:
               IdentityInfoNewForMineActivity avtivity3=this.activity;
               Boolean  aBoolean= (Boolean) obj;
               ToastUtils2.showToast(avtivity3, avtivity3.getString(R.string.get_user_info_success));
               // The activity's userInfo is replaced by the stored bean before initData, so
               // initData runs with that bean in place of the one being edited.
               avtivity3.userInfo = UserInfoStore.getUserInfo();
               avtivity3.initData();
               return;
           case 4:
             IdentityInfoNewForMineActivity avtivity4=this.activity;
               String icon= (String) obj;
               avtivity4.userInfo.setIconUrl(icon);
               ImageLoader.loadTransformedImage(avtivity4.userInfo.getIconUrl(),R.mipmap.ic_default_avatar,((ImageGridBaseBinding)avtivity4.binding).gridCellFirst.secondIcon);
               avtivity4.updateSubmitState();
             return;
           default: Activity activity5=this.activity;
               Boolean  successCallback=(Boolean) obj;
               Objects.requireNonNull(activity5);
              Intent intent5 = new Intent(activity5, ServiceCertificationActivity.class);
                intent5.putExtra("show_skip", true);
                // setFlags replaces any flags already on the intent with this value.
                intent5.setFlags(268468224);
                activity5.startActivity(intent5);
                // Finishes this screen right after starting the certification screen.
                activity5.finish();
               return;
       }
    }
}
