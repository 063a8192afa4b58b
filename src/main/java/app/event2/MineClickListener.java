/*
 * Click handler for the remaining profile screen entries; clickType picks the action, and any
 * value outside 0 to 4 opens About Us. Value 0 asks for confirmation before logging out and hands
 * the dialog a MineActionClickListener with 5, which falls into that class's default logout
 * branch. Service ranking and the wallet open only once identity has passed; otherwise a toast
 * says they become available after a successful audit.
 */
package app.event2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.ui.login.ProtocolActivity;
import com.mitano.employee.ui.mineinfo.AboutUsActivity;
import com.mitano.employee.ui.mineinfo.MyStationActivity;
import com.mitano.employee.ui.mineinfo.MyWalletActivity;
import com.mitano.employee.ui.mineinfo.ServiceRankingActivity;

import app.common.DialogHelper;
import app.common.ToastUtils2;

public final class MineClickListener implements View.OnClickListener {
    public final int clickType;
    public final MineFragment owner;

    public MineClickListener(MineFragment owner, int clickType) {
        this.clickType = clickType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0: { // 退出登录
                MineFragment owner = this.owner;
                DialogHelper.showCancelDialog(owner.getActivity(),
                        owner.getString(R.string.to_logout_this_account),
                        owner.getString(R.string.logout),
                        new MineActionClickListener(owner, 5));
                break;
            }
            case 1: { // 服务排行
                MineFragment owner = this.owner;
                // isNotPassed reads owner.userInfo, so this branch needs bindUserInfo to have
                // found a user.
                if (owner.isNotPassed()) {
                    ToastUtils2.showToast(owner.getActivity(), owner.getString(R.string.tips_after_audited_success));
                } else {
                    owner.startActivity(new Intent(owner.getActivity(), ServiceRankingActivity.class));
                }
                break;
            }
            case 2: { // 我的工位
                Context activity = this.owner.getActivity();
                activity.startActivity(new Intent(activity, MyStationActivity.class));
                break;
            }
            case 3: { // 我的钱包
                MineFragment owner = this.owner;
                if (owner.isNotPassed()) {
                    ToastUtils2.showToast(owner.getActivity(), owner.getString(R.string.tips_after_audited_success));
                } else {
                    owner.startActivity(new Intent(owner.getActivity(), MyWalletActivity.class));
                }
                break;
            }
            case 4: { // 隐私协议
                MineFragment owner = this.owner;
                owner.startActivity(new Intent(owner.getActivity(), ProtocolActivity.class));
                break;
            }
            default: { // 关于我们
                MineFragment owner = this.owner;
                owner.startActivity(new Intent(owner.getActivity(), AboutUsActivity.class));
                break;
            }
        }
    }
}
