/*
 * Click listener whose behavior is fixed by the action number given at construction.
 */
package app.common;

import android.content.Context;
import android.view.View;

import com.mitano.employee.ui.mine.MineInfoActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.UserInfoStore;

public final class MineClickListener implements View.OnClickListener {
    public final int action;
    public final Context context;

    public MineClickListener(Context context, int i) {
        this.action = i;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // Actions 0 and 1 both send the user to login; any other value opens the user's info
        // screen with the current stored user info and the flag true.
        switch (this.action) {
            case 0:
                CommonUtils.goToLogin(this.context);
                return;
            case 1:
                CommonUtils.goToLogin(this.context);
                return;
            default:
                MineInfoActivity.start(this.context, true, UserInfoStore.getUserInfo());
                return;
        }
    }
}
