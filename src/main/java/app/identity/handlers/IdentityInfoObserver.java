/*
 * Applies observed results to the older identity screen, the index choosing how. Index 0 takes a
 * card-recognition result and fills each non-empty field into both its row and the shared
 * userInfo, deriving the birthday from the ID number when no birthday came back. Index 1 reports a
 * saved edit and goes to the main screen. Index 2 offers to reload the info after it changed, and
 * any other index shows a message.
 */
package app.identity.handlers;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.loganservice.employee.R;
import com.mitano.employee.bean.BaiduQrcBean;
import com.mitano.employee.ui.identity.IdentityInfoActivity;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;

import java.util.Objects;

import app.common.DialogHelper;
import app.common.ToastUtils2;
import app.databinding.IdentityCameraBaseBinding;
import app.ui.dialog.LoadingDialog;
import app.util.AppHelper;

public final class IdentityInfoObserver implements Observer {
    /**
     * 0 handles a recognition result, 1 a successful save, 2 a changed-info notice, and anything
     * else a message string.
     */
    public final int index;
    public final IdentityInfoActivity activity;

    public IdentityInfoObserver(IdentityInfoActivity identityInfoActivity, int index) {
        this.index = index;
        this.activity = identityInfoActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                IdentityInfoActivity activity = this.activity;
                BaiduQrcBean baiduQrcBean = (BaiduQrcBean) obj;
                int type = IdentityInfoActivity.defaultType;
                Objects.requireNonNull(activity);
                // The loading dialog is closed before any check, so it goes away even when the
                // result is null.
                LoadingDialog.dismissLoading();
                // instanceof is false for null, so a null result skips all filling and goes
                // straight to the confirm-button update.
                if (baiduQrcBean instanceof BaiduQrcBean) {
                    if (!TextUtils.isEmpty(baiduQrcBean.getName())) {
                        String name = baiduQrcBean.getName();
                        ((IdentityCameraBaseBinding) activity.binding).nameItem.value.setText(name);
                        // Each field is written to its row and to userInfo together, and only when
                        // the result has a value, so missing fields keep what is already there.
                        activity.userInfo.setName(name);
                    }
                    if (!TextUtils.isEmpty(baiduQrcBean.getGender())) {
                        String gender = baiduQrcBean.getGender();
                        ((IdentityCameraBaseBinding) activity.binding).genderItem.value.setText(gender);
                        // The row keeps the recognized name while the bean stores the code mapped
                        // from it.
                        activity.userInfo.setGender(EnumUtil.GenderEnum.getGenderCodeByName(gender));
                    }
                    if (!TextUtils.isEmpty(baiduQrcBean.getCardNo())) {
                        String cardNo = baiduQrcBean.getCardNo();
                        ((IdentityCameraBaseBinding) activity.binding).idCardItem.value.setText(cardNo);
                        activity.userInfo.setCardNo(cardNo);
                    }
                    // A positive birthday from the result is used first; otherwise a non-empty,
                    // valid card number supplies it.
                    if (baiduQrcBean.getBirthday() > 0) {
                        activity.userInfo.setBirthday(baiduQrcBean.getBirthday());
                        ((IdentityCameraBaseBinding) activity.binding).birthdayItem.value.setText(AppHelper.formatDate(activity.userInfo.getBirthday(), "yyyy-MM-dd"));
                    } else if (!TextUtils.isEmpty(baiduQrcBean.getCardNo()) && CommonUtils.isValidIdCard(baiduQrcBean.getCardNo())) {
                        ((IdentityCameraBaseBinding) activity.binding).birthdayItem.value.setText(CommonUtils.getBirthdayFromIdCard(baiduQrcBean.getCardNo()));
                        // The derived text is set on the row first and then parsed back from it,
                        // so the stored birthday matches what the row shows; reversing the two
                        // steps would parse the old row text.
                        activity.userInfo.setBirthday(AppHelper.parseDate(activity.getTrimmedText(((IdentityCameraBaseBinding) activity.binding).birthdayItem.value), "yyyy-MM-dd"));
                    }
                    // The result counts as unreadable only when all four pieces are missing; e.g.
                    // a result with just a card number shows no toast.
                    if (TextUtils.isEmpty(baiduQrcBean.getName()) && TextUtils.isEmpty(baiduQrcBean.getGender()) && TextUtils.isEmpty(baiduQrcBean.getCardNo()) && baiduQrcBean.getBirthday() <= 0) {
                        ToastUtils2.showToast(activity, activity.getString(R.string.cannot_recognized));
                    }
                }
                // Runs for every result, including null and fully empty ones.
                activity.updateConfirmButton();
                return;
            case 1:
                Activity activity2 = this.activity;
                Boolean bool = (Boolean) obj;
                int type2 = IdentityInfoActivity.defaultType;
                // After the success toast, the main screen is opened and this screen is finished.
                ToastUtils2.showToast(activity2, activity2.getString(R.string.tips_modify_user_info_suc));
                activity2.startActivity(new Intent(activity2, MainActivity.class));
                activity2.finish();
                return;
            case 2:
                IdentityInfoActivity activity3 = this.activity;
                Boolean bool2 = (Boolean) obj;
                int type3 = IdentityInfoActivity.defaultType;
                // Confirming runs IdentityInfoActionListener with index 4, which reaches its
                // default case and fetches the user info again.
                DialogHelper.showConfirmDialog(activity3, activity3.getString(R.string.user_info_modified), new IdentityInfoActionListener(activity3, 4));
                return;
            default:
                IdentityInfoActivity activity4 = this.activity;
                String str = (String) obj;
                int type4 = IdentityInfoActivity.defaultType;
                Objects.requireNonNull(activity4);
                // The message string is shown exactly as received.
                ToastUtils2.showToast(activity4, str);
                return;
        }
    }
}
