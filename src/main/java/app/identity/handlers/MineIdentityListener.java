/*
 * Observer and birthday-picker listener for IdentityInfoNewForMineActivity, with the constructor's
 * kind choosing what onChanged does with each value. It fills the name, gender, ID and birthday
 * cells and userInfo from a recognition result, and it stores and shows a new icon URL. It reacts
 * to save outcomes either by moving to MainActivity or with a confirm dialog whose click runs
 * MineInfoClickListener kind 5, which calls the presenter's getUserInfo. After recognition or an
 * icon change it calls updateSubmitState so the submit control follows the new data.
 */
package app.identity.handlers;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.loganservice.employee.R;
import com.mitano.employee.bean.BaiduQrcBean;
import com.mitano.employee.ui.identity.IdentityInfoNewForMineActivity;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.widget.datepicker.DatePicker;

import java.util.Objects;

import app.common.DialogHelper;
import app.common.ImageLoader;
import app.common.ToastUtils2;
import app.databinding.ImageGridBaseBinding;
import app.ui.dialog.LoadingDialog;
import app.util.AppHelper;

public final class MineIdentityListener implements Observer, DatePicker.DateSelectListener {
    /**
     * Kind 0 expects a recognition bean, 1 an icon URL, 2 and 3 a Boolean, and 4 and above an
     * error string; obj is cast accordingly, so a mismatch throws ClassCastException.
     */
    public final int kind;
    public final IdentityInfoNewForMineActivity activity;

    public MineIdentityListener(IdentityInfoNewForMineActivity activity, int kind) {
        this.kind=kind;
        this.activity = activity;
    }

    @Override
    public void onDateSelected(long timeInMillis) {
        IdentityInfoNewForMineActivity activity=this.activity;
        // MineInfoClickListener re-parses the second cell as "yyyy-MM-dd" on submit, so the text
        // that formatDateTime writes here is what ends up in userInfo.
        activity.userInfo.setBirthday(timeInMillis);
        ((ImageGridBaseBinding)activity.binding).gridCellSecond.titleText.setText(AppHelper.formatDateTime(timeInMillis,false));
    }
    @Override
    public void onChanged(Object obj) {
       switch (kind){
           case 0:
               IdentityInfoNewForMineActivity activity1=this.activity;
               BaiduQrcBean  recognizeFileBean= (BaiduQrcBean) obj;
               Objects.requireNonNull(activity1);
               // Dismissed before the value is checked, so a null value still closes it.
               LoadingDialog.dismissLoading();
               if (recognizeFileBean instanceof BaiduQrcBean) {
                   BaiduQrcBean badiuRecognizeFileBean = recognizeFileBean;
                   // Only non-empty fields overwrite, keeping earlier input in the other cells.
                   if (!TextUtils.isEmpty(badiuRecognizeFileBean.getName())) {
                       String name = badiuRecognizeFileBean.getName();
                       ((ImageGridBaseBinding)activity1.binding).gridCellSeventh.titleText.setText(name);
                       activity1.userInfo.setName(name);
                   }
                   if (!TextUtils.isEmpty(badiuRecognizeFileBean.getGender())) {
                       String gender = badiuRecognizeFileBean.getGender();
                       ((ImageGridBaseBinding)activity1.binding).gridCellFifth.titleText.setText(gender);
                       activity1.userInfo.setGender(EnumUtil.GenderEnum.getGenderCodeByName(gender));
                   }
                   if (!TextUtils.isEmpty(badiuRecognizeFileBean.getCardNo())) {
                       String cardNo = badiuRecognizeFileBean.getCardNo();
                       ((ImageGridBaseBinding)activity1.binding).gridCellThird.titleText.setText(cardNo);
                       activity1.userInfo.setCardNo(cardNo);
                   }
                   // The birthday comes from the recognized value when it is above zero, else from
                   // a valid card number; for example, 0 with an empty number leaves both the cell
                   // and userInfo unchanged.
                   if (badiuRecognizeFileBean.getBirthday() > 0) {
                       activity1.userInfo.setBirthday(badiuRecognizeFileBean.getBirthday());
                       ((ImageGridBaseBinding)activity1.binding).gridCellSecond.titleText.setText(AppHelper.formatDate(activity1.userInfo.getBirthday(),"yyyy-MM-dd"));
                   } else if (!TextUtils.isEmpty(badiuRecognizeFileBean.getCardNo()) && CommonUtils.isValidIdCard(badiuRecognizeFileBean.getCardNo())) {
                       ((ImageGridBaseBinding)activity1.binding).gridCellSecond.titleText.setText(CommonUtils.getBirthdayFromIdCard(badiuRecognizeFileBean.getCardNo()));
                       // Read back from the cell text just set, so userInfo holds exactly the date
                       // shown.
                       activity1.userInfo.setBirthday(AppHelper.parseDate(activity1.getTrimmedText(((ImageGridBaseBinding)activity1.binding).gridCellSecond.titleText),"yyyy-MM-dd"));
                   }
                   // The toast appears only when nothing at all was recognized.
                   if (TextUtils.isEmpty(badiuRecognizeFileBean.getName()) && TextUtils.isEmpty(badiuRecognizeFileBean.getGender()) && TextUtils.isEmpty(badiuRecognizeFileBean.getCardNo()) && badiuRecognizeFileBean.getBirthday() <= 0) {
                       ToastUtils2.showToast(activity1, activity1.getString(R.string.cannot_recognized));
                   }
               }
               activity1.updateSubmitState();
               return;
           case 1:
               IdentityInfoNewForMineActivity activity2=this.activity;
               String iconUrl=(String)obj;
               // Stored before loading; the image is then loaded from userInfo's URL with
               // ic_default_avatar as the placeholder.
               activity2.userInfo.setIconUrl(iconUrl);
               ImageLoader.loadTransformedImage(activity2.userInfo.getIconUrl(),R.mipmap.ic_default_avatar,((ImageGridBaseBinding)activity2.binding).gridCellFirst.secondIcon);
               activity2.updateSubmitState();
               return;
           case 2:
               Activity activity3=this.activity;
               // The Boolean is not read; any value here shows the success toast, opens
               // MainActivity and finishes this screen.
               Boolean   successCallback3= (Boolean) obj;
               ToastUtils2.showToast(activity3, activity3.getString(R.string.tips_modify_user_info_suc));
               activity3.startActivity(new Intent(activity3, MainActivity.class));
               activity3.finish();
              return;
           case 3:
               IdentityInfoNewForMineActivity activity4=this.activity;
               Boolean  successCallback4= (Boolean) obj;
               // MineInfoClickListener with kind 5 takes its default branch and calls the
               // presenter's getUserInfo.
               DialogHelper.showConfirmDialog(activity4, activity4.getString(R.string.user_info_modified),new MineInfoClickListener(activity4,5) );
              return;
           case 4:
               IdentityInfoNewForMineActivity activity5=this.activity;
               String  errorMsgCallback= (String) obj;
               Objects.requireNonNull(activity5);
               // Kinds 4 and above only show the message string as a toast.
               ToastUtils2.showToast(activity5, errorMsgCallback);
               return;
           default:
               IdentityInfoNewForMineActivity activity6=this.activity;
               String errorMsgCallback2=(String)obj;
               Objects.requireNonNull(activity6);
               ToastUtils2.showToast(activity6, errorMsgCallback2);
              return;
       }
    }
}
