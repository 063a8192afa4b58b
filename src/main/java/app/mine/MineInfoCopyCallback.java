/*
 * A single object that serves as three kinds of callback for MineInfoCopyActivity: an Rx consumer,
 * a LiveData observer and a date-picker listener. The consumer and date paths always act the same
 * way. Only onChanged branches on type. Every path reads or writes the activity's public fields
 * userInfo, viewModel and binding, so the activity must have set those up before any callback
 * fires. Some branches chain into MineInfoCopyNavListener, so reload and navigation steps run only
 * after the user confirms a dialog.
 */
package app.mine;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.util.AppHelper;
import app.common.DialogHelper;
import app.common.RxBus;
import app.common.ToastUtils2;
import app.databinding.ContentBaseBinding;

import com.loganservice.employee.R;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.ui.mine.MineInfoCopyActivity;
import com.mitano.employee.utils.UserInfoStore;
import com.mitano.employee.widget.datepicker.DatePicker;

public final class MineInfoCopyCallback implements Observer, io.reactivex.functions.Consumer, DatePicker.DateSelectListener {
    // Selects which result this callback handles
    public final int type;
    public final MineInfoCopyActivity activity;

    public MineInfoCopyCallback(MineInfoCopyActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        // The cast expects a UserInfoBean, and any other value throws. The field is assigned
        // before initData so that the refresh reads the new user.
        activity.userInfo = (UserInfoBean) obj;
        activity.initData();
    }

    @Override
    public void onDateSelected(long time) {
        // The picked time is passed through unchanged, together with the user currently held by
        // the activity.
        activity.viewModel.updateEntryDate(activity.userInfo, time);
    }

    @Override
    public void onChanged(Object obj) {
        switch (type) {
            case 0: {
                // The not-passed toast is shown whatever the result is. Only true posts RxBus
                // event 13, opens MainActivity and finishes, and a null value would fail on
                // unboxing.
                Boolean result = (Boolean) obj;
                ToastUtils2.showToast(activity, activity.getString(R.string.identity_audit_not_pass));
                if (result) {
                    RxBus.instance.post(13, Boolean.TRUE);
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                }
                return;
            }
            case 1:
                // obj is ignored here. Confirming the dialog runs MineInfoCopyNavListener type 7,
                // which calls loadCurrentUser on the view model.
                DialogHelper.showConfirmDialog(activity, activity.getString(R.string.user_info_modified), new MineInfoCopyNavListener(activity, 7));
                return;
            // Types 2, 4 and 5 behave the same: each shows the delivered string as a toast.
            case 2: {
                String message = (String) obj;
                ToastUtils2.showToast(activity, message);
                return;
            }
            case 4: {
                String message = (String) obj;
                ToastUtils2.showToast(activity, message);
                return;
            }
            case 5: {
                String message = (String) obj;
                ToastUtils2.showToast(activity, message);
                return;
            }
            default: {
                // Covers type 3 and every unlisted type. It reloads the user from UserInfoStore
                // and shows the entry date formatted with the flag false.
                UserInfoBean userInfo = UserInfoStore.getUserInfo();
                activity.userInfo = userInfo;
                ((ContentBaseBinding) activity.binding).includeNotice.titleText.setText(AppHelper.formatDateTime(userInfo.getEntryDate(), false));
                return;
            }
        }
    }
}
