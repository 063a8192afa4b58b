/*
 * Serves IdentityInfoNewActivity as a LiveData observer, a date-picker listener and an RxJava
 * Consumer and Action, with the kind given at construction choosing the onChanged branch.
 * Recognition results, an icon URL, save outcomes and error messages arrive through onChanged.
 * Recognition and icon values are copied into both userInfo and the grid cells, and the confirm
 * button state is then refreshed. A permission result goes through accept, which may clear
 * dataChanged, and run reads that flag to open station choice or show the location permission tip,
 * so run only sees a failure that accept has already handled.
 */
package app.identity.handlers;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.loganservice.employee.R;
import com.mitano.employee.bean.BaiduQrcBean;
import com.mitano.employee.ui.choosestations.ChooseStationsActivity;
import com.mitano.employee.ui.identity.IdentityInfoNewActivity;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.widget.datepicker.DatePicker;

import java.util.Objects;

import com.tbruyelle.rxpermissions2.Permission;
import app.common.DialogHelper;
import app.common.ImageLoader;
import app.common.ToastUtils2;
import app.databinding.ImageGridBaseBinding;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import app.ui.dialog.LoadingDialog;
import app.util.AppHelper;

public final class IdentityInfoNewListener implements Observer, DatePicker.DateSelectListener, Consumer, Action {
    /**
     * Picks the onChanged branch and so the type obj is cast to: 0 a recognition bean, 1 an icon
     * URL string, 2 and 3 a Boolean that is never read, 4 and any other value an error string; a
     * kind that does not match the observed value fails the cast with ClassCastException.
     */
    public final int kind;
    public final IdentityInfoNewActivity activity;

    public IdentityInfoNewListener(IdentityInfoNewActivity activity, int kind) {
        this.kind=kind;
        this.activity = activity;
    }
    /**
     * A failed check clears dataChanged, and run() reads that flag later. A passed check leaves the
     * flag as it was, so one failure keeps run() on the permission tip.
     */
    @Override
    public void accept(Object result) {
        IdentityInfoNewActivity activity=this.activity;
        Permission e=(Permission) result;
        int defaultType=IdentityInfoNewActivity.defaultType;
        Objects.requireNonNull(activity);
        if (!e.granted) {
            activity.dataChanged =false;
        }
    }

    @Override
    public void onDateSelected(long timeInMillis) {
        IdentityInfoNewActivity activity=this.activity;
        // The picked millis are stored as they are, and the label uses formatDateTime with false,
        // whereas the recognition branch formats its birthday with "yyyy-MM-dd".
        activity.userInfo.setBirthday(timeInMillis);
        ((ImageGridBaseBinding)activity.binding).gridCellSecond.titleText.setText(AppHelper.formatDateTime(timeInMillis,false));
    }
    @Override
    public void onChanged(Object obj) {
        switch (kind){
            case 0:
                IdentityInfoNewActivity activity=this.activity;
                BaiduQrcBean recognizeFileBean= (BaiduQrcBean) obj;
                int defaultType=IdentityInfoNewActivity.defaultType;
                Objects.requireNonNull(activity);
                // The loading dialog is closed before the value is tested, so it also closes when
                // a null value arrives.
                LoadingDialog.dismissLoading();
                // A null value fails this test, so no field is filled and no cannot-recognize
                // toast appears; only updateConfirmButton runs.
                if (recognizeFileBean instanceof BaiduQrcBean) {
                    BaiduQrcBean badiuRecognizeFileBean = recognizeFileBean;
                    // Each field is applied only when non-empty, so a partial recognition keeps
                    // whatever the user already entered in the other cells.
                    if (!TextUtils.isEmpty(badiuRecognizeFileBean.getName())) {
                        String name = badiuRecognizeFileBean.getName();
                        ((ImageGridBaseBinding)activity.binding).gridCellSeventh.titleText.setText(name);
                        activity. userInfo.setName(name);
                    }
                    if (!TextUtils.isEmpty(badiuRecognizeFileBean.getGender())) {
                        String gender = badiuRecognizeFileBean.getGender();
                        ((ImageGridBaseBinding)activity.binding).gridCellFifth.titleText.setText(gender);
                        // The cell shows the recognized text, while userInfo gets the code that
                        // getGenderCodeByName looks up from it.
                        activity.userInfo.setGender(EnumUtil.GenderEnum.getGenderCodeByName(gender));
                    }
                    if (!TextUtils.isEmpty(badiuRecognizeFileBean.getCardNo())) {
                        String cardNo = badiuRecognizeFileBean.getCardNo();
                        ((ImageGridBaseBinding)activity.binding).gridCellThird.titleText.setText(cardNo);
                        activity.userInfo.setCardNo(cardNo);
                    }
                    // A positive recognized birthday wins; otherwise a valid ID number supplies
                    // it. For example, a birthday of 0 with a valid card number takes the second
                    // branch, and 0 with an empty or invalid number leaves the birthday untouched.
                    if (badiuRecognizeFileBean.getBirthday() > 0) {
                        activity.userInfo.setBirthday(badiuRecognizeFileBean.getBirthday());
                        ((ImageGridBaseBinding)activity.binding).gridCellSecond.titleText.setText(AppHelper.formatDate(activity.userInfo.getBirthday(),"yyyy-MM-dd"));
                    } else if (!TextUtils.isEmpty(badiuRecognizeFileBean.getCardNo()) && CommonUtils.isValidIdCard(badiuRecognizeFileBean.getCardNo())) {
                        ((ImageGridBaseBinding)activity.binding).gridCellSecond.titleText.setText(CommonUtils.getBirthdayFromIdCard(badiuRecognizeFileBean.getCardNo()));
                        // The birthday is parsed back from the cell text just written, so userInfo
                        // holds the date shown; that text from getBirthdayFromIdCard is read with
                        // the "yyyy-MM-dd" pattern.
                        activity.userInfo.setBirthday(AppHelper.parseDate(activity.getTrimmedText(((ImageGridBaseBinding)activity.binding).gridCellSecond.titleText),"yyyy-MM-dd"));
                    }
                    // The toast appears only when all four fields came back empty or non-positive;
                    // a card number alone is enough to suppress it.
                    if (TextUtils.isEmpty(badiuRecognizeFileBean.getName()) && TextUtils.isEmpty(badiuRecognizeFileBean.getGender()) && TextUtils.isEmpty(badiuRecognizeFileBean.getCardNo()) && badiuRecognizeFileBean.getBirthday() <= 0) {
                        ToastUtils2.showToast(activity, activity.getString(R.string.cannot_recognized));
                    }
                }
                // Runs for every kind-0 value, null included, so the confirm button reflects the
                // fields just set.
                activity.updateConfirmButton();
                return;
            case 1:
                IdentityInfoNewActivity activity2=this.activity;
                String icon= (String) obj;
                // The URL is stored first and then read back from userInfo to load the first
                // cell's second icon, with ic_default_avatar as the placeholder.
                activity2.userInfo.setIconUrl(icon);
                ImageLoader.loadTransformedImage(activity2.userInfo.getIconUrl(),R.mipmap.ic_default_avatar,((ImageGridBaseBinding)activity2.binding).gridCellFirst.secondIcon);
                activity2.updateConfirmButton();
                return;
            case 2:
                IdentityInfoNewActivity activity3=this.activity;
                // The Boolean is not inspected: any value arriving here shows the success toast,
                // opens MainActivity and finishes this screen.
                Boolean  getSucess= (Boolean) obj;
                int defaultType3=IdentityInfoNewActivity.defaultType;
                ToastUtils2.showToast(activity3, activity3.getString(R.string.tips_modify_user_info_suc));
                activity3.startActivity(new Intent(activity3, MainActivity.class));
                activity3.finish();
              return;
            case 3:
                IdentityInfoNewActivity activity4=this.activity;
                Boolean  successCallback= (Boolean) obj;
                int defaultType4=IdentityInfoNewActivity.defaultType;
                // The Boolean is not read; the dialog is given an IdentityInfoNewClickListener
                // with kind 5.
                DialogHelper.showConfirmDialog(activity4, activity4.getString(R.string.user_info_modified),new IdentityInfoNewClickListener(activity4,5) );
                return;
            case 4:
                IdentityInfoNewActivity activity5=this.activity;
                String errorCallback= (String) obj;
                int defaultType5=IdentityInfoNewActivity.defaultType;
                Objects.requireNonNull(activity5);
                // Kind 4 and every other kind behave alike and show the string exactly as given.
                ToastUtils2.showToast(activity5, errorCallback);
                return;
            default:
                IdentityInfoNewActivity activity6=this.activity;
                String  qicgetErrorCallback=(String) obj;
                int defaultType6=IdentityInfoNewActivity.defaultType;
                Objects.requireNonNull(activity6);
                ToastUtils2.showToast(activity6, qicgetErrorCallback);
                return;
        }
    }

    /**
     * Station choice opens only while dataChanged is true; a failed check in accept() switches this
     * to the location permission tip.
     */
    @Override
    public void run() {
        IdentityInfoNewActivity activity1=this.activity;
        if (activity1.dataChanged) {
            // Passes null as the second argument and hands over the current userInfo.
            ChooseStationsActivity.start(activity1, null, activity1.userInfo);
        } else {
            CommonUtils.showPermissionTip(activity1, activity1.getString(R.string.permission_location));
        }
    }
}
