/*
 * Handles callbacks for ColleagueInfoActivity, with the int type given at construction choosing
 * what onChanged does. As an RxJava Consumer it marks that the abilities changed and reloads the
 * colleague. As a LiveData Observer it either updates the state view or shows a message. As a list
 * item click listener it opens the audited-skills screen for the tapped skill, but only when
 * editing is allowed.
 */
package app.colleague;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.mitano.employee.bean.SysAbilityBean;
import com.mitano.employee.ui.auditedskills.AuditedSkillsActivity;
import com.mitano.employee.ui.colleague.ColleagueInfoActivity;

import app.common.ToastUtils2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import io.reactivex.functions.Consumer;

public final class ColleagueInfoCallback implements com.chad.library.adapter.base.listener.OnItemClickListener, Consumer, Observer {
    public final int type;
    public final ColleagueInfoActivity activity;

    public ColleagueInfoCallback(ColleagueInfoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * The Boolean value is cast but never read, so any emission sets abilityChangedOnBack and then
     * reloads the colleague.
     */
    @Override
    public void accept(Object result) {
        Boolean changed = (Boolean) result;
        activity.abilityChangedOnBack = true;
        this.activity.loadColleague();
    }

    @Override
    public void onChanged(Object t) {
        // Type 2 treats the value as a Boolean and sets state view 1 whatever that value is. Every
        // other type treats the value as a message String and shows it as a toast.
        switch (this.type){

            case 2:

                Boolean success = (Boolean) t;
                activity.binding.stateView.setViewState(1);

                break;
            default:

                String msg = (String) t;
                ToastUtils2.showToast(activity, msg);

        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter ada, View v, int pos) {
        // pos indexes activity.skills, so the adapter must be showing that same list.
        if (activity.canEdit) {
            SysAbilityBean sysAbilityBean = activity.skills.get(pos);
            int colleagueId = activity.loginModel.getId();
            Intent intent = new Intent(activity, AuditedSkillsActivity.class);
            intent.putExtra("pass_data",   sysAbilityBean);
            intent.putExtra("colleague_id", colleagueId);
            activity.startActivity(intent);
        }
    }
}
