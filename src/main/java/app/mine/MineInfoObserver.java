/*
 * Connects MineInfoActivity to RxJava results and LiveData changes, choosing behaviour by the
 * action fixed at construction. accept either posts event 54 and closes the screen, or replaces
 * userInfo and redraws the form. onChanged handles the audit result, the modified-info dialog,
 * toasts, and targeted refreshes of the avatar and email rows. The refresh branches reread
 * UserInfoStore instead of using the emitted value.
 */
package app.mine;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.loganservice.employee.R;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.ui.mine.MineInfoActivity;
import com.mitano.employee.utils.UserInfoStore;

import app.common.DialogHelper;
import app.common.ImageLoader;
import app.common.RxBus;
import app.common.ToastUtils2;
import app.databinding.FormScrollBinding;
import io.reactivex.functions.Consumer;

/**
 * Multi-type observer for MineInfoActivity.
 * Handles audit results, user information updates
 * and related events, selected by the action index.
 */
public final class MineInfoObserver implements Consumer, Observer {

    public final int action;
    public final MineInfoActivity activity;

    /**
     * Creates a unified observer bound to a specific action type.
     *
     * @param activity host activity
     * @param action   switch index defining observer behavior
     */
    public MineInfoObserver(MineInfoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * RxJava result callbacks mapped by {@link #action}.
     */
    @Override
    public void accept(Object object) {
        switch (action) {
            case 0: {
                // The string result is not read. Event 54 carries the text "true", and then the
                // screen closes.
                String result = (String) object;
                RxBus.instance.post(54, "true");
                activity.finish();
            }
            break;

            default:
                // Every action other than 0 expects a UserInfoBean and redraws the whole form from
                // it.
                activity.userInfo = (UserInfoBean) object;
                activity.initData();
                break;
        }
    }

    /**
     * LiveData observer callbacks mapped by {@link #action}.
     */
    @Override
    public void onChanged(Object object) {
        switch (action) {
            case 1: {
                Boolean success = (Boolean) object;

                // Shows the not-pass toast on every emission. Only a true value posts event 13 and
                // moves on to MainActivity.
                ToastUtils2.showToast(activity,
                        activity.getString(R.string.identity_audit_not_pass));

                if (success) {
                    RxBus.instance.post(13, Boolean.TRUE);
                    activity.startActivity(
                            new Intent(activity, MainActivity.class)
                    );
                    activity.finish();
                }
            }
            break;

            case 2: {
                Boolean result = (Boolean) object;
                // Any emission shows the modified-info dialog. Its confirmation is handled by
                // MineInfoClickListener with kind 7.
                DialogHelper.showConfirmDialog(
                        activity,
                        activity.getString(R.string.user_info_modified),
                        new MineInfoClickListener(activity, 7)
                );
            }
            break;

            case 3: {
                String result = (String) object;
                ToastUtils2.showToast(activity, result);
            }
            break;

            case 5: {
                String iconUrl = (String) object;
                // Hands the new icon URL to the view model together with the current userInfo. The
                // avatar view is not touched here.
                activity.viewModel.updateIconUrl(activity.userInfo, iconUrl);
            }
            break;

            case 6: {
                Boolean updated = (Boolean) object;
                // Refreshes only the avatar. The stored user info is reloaded, and its icon URL is
                // loaded into itemForm3's icon along with the default avatar resource.
                activity.userInfo = UserInfoStore.getUserInfo();

                ImageLoader.loadTransformedImage(
                        activity.userInfo.getIconUrl(),
                        R.mipmap.ic_default_avatar,
                        ((FormScrollBinding) activity.binding).itemForm3.secondIcon
                );
            }
            break;

            default: {
                Boolean updated = (Boolean) object;
                // Any action without its own case, such as 0 or 4, updates just the email row in
                // itemForm5 from the reloaded user info.
                activity.userInfo = UserInfoStore.getUserInfo();

                ((FormScrollBinding) activity.binding).itemForm5.titleText.setText(activity.userInfo.getEmail());
            }
            break;
        }
    }
}
