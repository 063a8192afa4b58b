/*
 * Second click handler for the colleague detail screen. Kind 0 goes back, kind 1 opens the skills
 * audit screen for this colleague, and any other kind places a phone call to the colleague's
 * number.
 */
package app.colleague;

import android.content.Intent;
import android.view.View;

import com.mitano.employee.bean.SysAbilityBean;
import com.mitano.employee.ui.colleague.ColleagueInfoActivity;
import com.mitano.employee.ui.toauditskills.ToAuditSkillsActivity;
import com.mitano.employee.utils.CommonUtils;

import java.io.Serializable;
import java.util.List;

public final class ColleagueInfoClickListener implements View.OnClickListener {
    public final int kind;
    public final ColleagueInfoActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind)
        {
        case 0:
            this.activity.onBackPressed();
            break;

        case 1:
            ColleagueInfoActivity colleaguefragment = this.activity;
            List<SysAbilityBean> list = colleaguefragment.abilities;
            int i = colleaguefragment.loginModel.getId();
            Intent intent = new Intent(colleaguefragment, ToAuditSkillsActivity.class);
            // The colleague id and the current abilities list travel as the extras "colleague_id"
            // and "pass_data". The cast throws if the list object is not Serializable.
            intent.putExtra("colleague_id", i);
            intent.putExtra("pass_data", (Serializable)list);
            colleaguefragment.startActivity(intent);
            break;

        default:
            ColleagueInfoActivity colleaguefragment1 = this.activity;
            // ColleagueInfoActionListener attaches kind 2 to the call confirmation dialog, so this
            // branch runs only after the user confirms.
            CommonUtils.callPhone(colleaguefragment1, colleaguefragment1.helper, colleaguefragment1.loginModel.getPhone());
            break;
        }
    }

    public ColleagueInfoClickListener(ColleagueInfoActivity colleaguefragment, int kind)
    {
        this.kind = kind;
        this.activity = colleaguefragment;
    }
}
