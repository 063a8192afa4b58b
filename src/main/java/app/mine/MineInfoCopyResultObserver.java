/*
 * Routes results back into MineInfoCopyActivity. accept takes a loaded UserInfoBean and refreshes
 * the whole screen. onChanged branches on type: some branches refresh a single field from
 * UserInfoStore, others navigate or finish. The store is re-read after updates, so any later step
 * of the activity sees the stored copy in userInfo.
 */
package app.mine;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.common.ImageLoader;
import app.common.RxBus;
import app.common.ToastUtils2;
import app.databinding.ContentBaseBinding;

import com.loganservice.employee.R;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.ui.mine.MineInfoCopyActivity;
import com.mitano.employee.utils.UserInfoStore;

public final class MineInfoCopyResultObserver implements io.reactivex.functions.Consumer, Observer {
    // Selects which result this observer handles
    public final int type;
    public final MineInfoCopyActivity activity;

    public MineInfoCopyResultObserver(MineInfoCopyActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        // Both branches do the same work, so type has no effect in accept. obj must be a
        // UserInfoBean, or the cast throws.
        switch (type) {
            case 0:
                activity.userInfo = (UserInfoBean) obj;
                activity.initData();
                return;
            default:
                activity.userInfo = (UserInfoBean) obj;
                activity.initData();
                return;
        }
    }

    @Override
    public void onChanged(Object obj) {
        switch (type) {
            case 1:
                // obj is ignored: the activity switches to MainActivity and closes.
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            case 2:
                // Reloads the stored user and runs a full initData, unlike cases 5 and 6, which
                // each refresh one view.
                ToastUtils2.showToast(activity, activity.getString(R.string.get_user_info_success));
                activity.userInfo = UserInfoStore.getUserInfo();
                activity.initData();
                return;
            case 4: {
                String email = (String) obj;
                // obj is the entered email and is only sent to the view model here. Case 6 later
                // writes the field from UserInfoStore.
                activity.viewModel.updateEmail(activity.userInfo, email);
                return;
            }
            case 5: {
                // Only the avatar is redrawn from the stored icon URL, with ic_default_avatar as
                // the fallback image.
                UserInfoBean userInfo = UserInfoStore.getUserInfo();
                activity.userInfo = userInfo;
                ImageLoader.loadTransformedImage(userInfo.getIconUrl(), R.mipmap.ic_default_avatar, ((ContentBaseBinding) activity.binding).includeBasic.secondIcon);
                return;
            }
            case 6: {
                UserInfoBean userInfo = UserInfoStore.getUserInfo();
                activity.userInfo = userInfo;
                ((ContentBaseBinding) activity.binding).includeRemark.titleText.setText(userInfo.getEmail());
                return;
            }
            default: {
                // Types 0, 3 and any unlisted type land here. The passed toast is shown whatever
                // the result is. Only true posts RxBus event 11 and finishes, without opening
                // MainActivity.
                Boolean result = (Boolean) obj;
                ToastUtils2.showToast(activity, activity.getString(R.string.identity_audit_pass));
                if (result) {
                    RxBus.instance.post(11, Boolean.TRUE);
                    activity.finish();
                }
                return;
            }
        }
    }
}
