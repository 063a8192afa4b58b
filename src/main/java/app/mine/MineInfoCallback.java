/*
 * Connects MineInfoActivity to three callback sources: an RxJava Consumer, a LiveData Observer and
 * the date picker listener. The action fixed at construction selects what accept and onChanged do.
 * onDateSelected ignores the action and always asks the view model to save the entry date. Most
 * branches either reload userInfo and rerun initData, or show a toast and close or keep the
 * screen.
 */
package app.mine;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.loganservice.employee.R;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.ui.mine.MineInfoActivity;
import com.mitano.employee.utils.UserInfoStore;
import com.mitano.employee.widget.datepicker.DatePicker;

import app.common.RxBus;
import app.common.ToastUtils2;
import app.databinding.FormScrollBinding;
import io.reactivex.functions.Consumer;
import app.util.AppHelper;

/**
 * Multi-type event callback for MineInfoActivity.
 * Handles user info updates, entry date selection
 * and LiveData results, selected by the action index.
 */
public final class MineInfoCallback
        implements DatePicker.OnDateSelectedListener, Observer, Consumer {

    // Switch index controlling callback behavior
    public final int action;

    // Host activity
    public final MineInfoActivity activity;

    /**
     * Constructs a unified callback bound to a specific behavior index.
     *
     * @param activity host activity
     * @param action   switch index controlling callback behavior
     */
    public MineInfoCallback(MineInfoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * RxJava result callback dispatcher based on {@link #action}.
     */
    @Override
    public void accept(Object object) {
        // Case 4 and the default do the same thing: the emitted UserInfoBean replaces the
        // activity's copy, and initData redraws the form from it.
        switch (action) {
            case 4: {
                UserInfoBean userInfo = (UserInfoBean) object;
                activity.userInfo = userInfo;
                activity.initData();
            }
            break;

            default: {
                UserInfoBean userInfo = (UserInfoBean) object;
                activity.userInfo = userInfo;
                activity.initData();
            }
            break;
        }
    }

    /**
     * Saves the selected entry date.
     */
    @Override
    public void onDateSelected(long date) {
        // Passes the current userInfo along with the picked millisecond value. The form itself is
        // not changed here.
        activity.viewModel.updateEntryDate(activity.userInfo, date);
    }

    /**
     * LiveData observer callback dispatcher based on {@link #action}.
     */
    @Override
    public void onChanged(Object object) {
        switch (action) {
            case 1: {
                Boolean success = (Boolean) object;
                // The toast appears on every emission. Only a true value also posts event 11 and
                // closes the screen.
                ToastUtils2.showToast(activity, activity.getString(R.string.identity_audit_pass));
                if (success) {
                    RxBus.instance.post(11, Boolean.TRUE);
                    activity.finish();
                }
            }
            break;

            case 2: {
                Boolean needCompleteInfo = (Boolean) object;
                // The Boolean value is not read, so any emission opens MainActivity and closes
                // this screen.
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            }
            break;

            case 3: {
                Boolean updated = (Boolean) object;
                ToastUtils2.showToast(activity, activity.getString(R.string.get_user_info_success));
                // Reloads user info from UserInfoStore rather than using the payload, so the form
                // shows whatever was last stored.
                activity.userInfo = UserInfoStore.getUserInfo();
                activity.initData();
            }
            break;

            case 6: {
                // Cases 6 and 7 show the emitted string itself as the toast text.
                String iconUrl = (String) object;
                ToastUtils2.showToast(activity, iconUrl);
            }
            break;

            case 7: {
                String iconUrl = (String) object;
                ToastUtils2.showToast(activity, iconUrl);
            }
            break;

            default: {
                Boolean updated = (Boolean) object;
                // Rereads the stored user info and writes only the entry date, formatted by
                // formatDateTime with false, into itemForm10, without rerunning initData.
                UserInfoBean bean = activity.userInfo = UserInfoStore.getUserInfo();
                ((FormScrollBinding) activity.binding).itemForm10.titleText
                        .setText(AppHelper.formatDateTime(bean.getEntryDate(), false));
            }
            break;
        }
    }
}
