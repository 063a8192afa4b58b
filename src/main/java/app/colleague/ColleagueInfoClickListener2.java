package app.colleague;

import android.content.Intent;
import android.view.View;

import com.mitano.employee.bean.SysAbilityBean;
import com.mitano.employee.ui.colleague.ColleagueInfoNewActivity;
import com.mitano.employee.ui.toauditskills.ToAuditSkillsActivity;
import com.mitano.employee.utils.CommonUtils;

import java.io.Serializable;
import java.util.List;

public final class ColleagueInfoClickListener2 implements View.OnClickListener {

    public final int type;

    public final ColleagueInfoNewActivity activity;

    public ColleagueInfoClickListener2(ColleagueInfoNewActivity activity, int type){
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.type){
            case 0:
                ColleagueInfoNewActivity reloadActivity = this.activity;
                reloadActivity.loadColleague();
                break;
            case 1:
                ColleagueInfoNewActivity skillsActivity = this.activity;
                List<SysAbilityBean> abilities = skillsActivity.abilities;
                int colleagueId = skillsActivity.loginModel.getId();
                Intent intent = new Intent(skillsActivity, ToAuditSkillsActivity.class);
                intent.putExtra("colleague_id", colleagueId);
                // putExtra needs a Serializable to carry the whole list in one extra, so the list
                // is passed through this cast.
                intent.putExtra("pass_data", (Serializable) abilities);
                skillsActivity.startActivity(intent);
                break;
            // This branch covers every type except 0 and 1. ColleagueInfoToolbarListener creates
            // this class with type 2 as the confirm action of its call dialog.
            default:
                ColleagueInfoNewActivity callActivity = this.activity;
                CommonUtils.callPhone(callActivity, callActivity.helper, callActivity.loginModel.getPhone());
        }
    }
}
