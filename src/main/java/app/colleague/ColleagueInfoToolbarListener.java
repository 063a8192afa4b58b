/*
 * Handles toolbar and button clicks on ColleagueInfoNewActivity, with the int type chosen at
 * construction. Type 0 goes back. Type 1 picks an action from the text currently shown in
 * tvIdInfoCheck. Any other type shows a confirm dialog that calls the colleague's phone when
 * accepted.
 */
package app.colleague;

import android.content.Intent;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.model.response.LoginModel;
import com.mitano.employee.ui.colleague.AuditEmployeeActivity;
import com.mitano.employee.ui.colleague.ColleagueInfoNewActivity;
import com.mitano.employee.ui.mine.MineInfoActivity;

import app.common.DialogHelper;

public final class ColleagueInfoToolbarListener implements View.OnClickListener {

    public final int type;
    public final ColleagueInfoNewActivity activity;

    public ColleagueInfoToolbarListener(ColleagueInfoNewActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                final ColleagueInfoNewActivity backActivity = this.activity;
                backActivity.onBackPressed();

                break;
            case 1:
                final ColleagueInfoNewActivity actionActivity = this.activity;
                // The action is chosen by comparing the visible label with string resources. The
                // to-be-audited label opens MineInfoActivity with the colleague converted to a
                // UserInfoBean. The disable label opens AuditEmployeeActivity with the LoginModel.
                // Any other text does nothing.
                String statusText = actionActivity.binding.tvIdInfoCheck.getText().toString();
                if (statusText.equals(actionActivity.getString(R.string.identity_to_be_audit))) {
                    UserInfoBean userInfo = new UserInfoBean();
                    userInfo.changeLoginModeToUserInfo(actionActivity.loginModel);
                    MineInfoActivity.start(actionActivity, false, userInfo);
                } else if (statusText.equals(actionActivity.getString(R.string.identity_info_disable))) {
                    LoginModel loginModel = actionActivity.loginModel;
                    Intent intent = new Intent(actionActivity, AuditEmployeeActivity.class);
                    intent.putExtra("loginModel", loginModel);
                    actionActivity.startActivity(intent);
                }
                break;
            default:
                ColleagueInfoNewActivity callActivity = this.activity;

                try {

                    // The prompt is filled with the colleague's name and phone. The confirm button
                    // runs ColleagueInfoClickListener2 with type 2, which falls into its default
                    // branch and places the call.
                    DialogHelper.showCancelDialog(
                            callActivity,
                            String.format(callActivity.getString(R.string.tip_call_phone_format), callActivity.loginModel.getName(), callActivity.loginModel.getPhone()),
                            callActivity.getString(R.string.call_phone),
                            new ColleagueInfoClickListener2(callActivity, 2)
                    );
                } catch (Exception e) {
                    // Any exception while building or showing the dialog is printed and swallowed,
                    // so no dialog appears and the screen stays as it was.
                    e.printStackTrace();
                }

        }
    }

}
