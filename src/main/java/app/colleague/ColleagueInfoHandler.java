/*
 * Handles a second group of events on the colleague detail screen. onChanged mode 2 turns each
 * post region into a SysAbilityBean whose community list comes from splitting the region's
 * range-name string, rebuilds secondSkills and refreshes its adapter. Mode 3 sets the state view
 * to 1, and any other mode shows the received String as a toast. accept flags a refresh and
 * reloads the colleague, and item clicks open AuditedSkillsActivity only when editing is allowed.
 */
package app.colleague;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import app.common.ToastUtils2;
import app.databinding.EmployeeDetailBase;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.MyPostRegionBean;
import com.mitano.employee.bean.SysAbilityBean;
import com.mitano.employee.ui.auditedskills.AuditedSkillsActivity;
import com.mitano.employee.ui.colleague.ColleagueInfoNewActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Handler for ColleagueInfoNewActivity view operations
 */
public final class ColleagueInfoHandler implements com.chad.library.adapter.base.listener.OnItemClickListener, Consumer, Observer {
    public final ColleagueInfoNewActivity activity;
    public final int mode;

    public ColleagueInfoHandler(ColleagueInfoNewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        Boolean result = (Boolean) o;
        // The flag is set before the reload starts; this handler raises needRefreshOnBack, whereas
        // ColleagueDetailHandler raises abilityChangedOnBack.
        activity.needRefreshOnBack = true;
        activity.loadColleague();
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        ColleagueInfoNewActivity act = activity;
        // When canEdit is false the click is ignored.
        if (act.canEdit) {
            // position indexes skills, so this listener belongs with the adapter that shows that
            // list.
            SysAbilityBean sysAbilityBean = act.skills.get(position);
            int colleague_id = act.loginModel.getId();
            Intent intent = new Intent(act, AuditedSkillsActivity.class);
            intent.putExtra("pass_data", sysAbilityBean);
            intent.putExtra("colleague_id", colleague_id);
            act.startActivity(intent);
        }
    }

    @Override
    public void onChanged(Object o) {
        switch (mode) {
            default:
                ToastUtils2.showToast(activity, (String) o);
                break;
            case 2:
                List<MyPostRegionBean> bean = (List<MyPostRegionBean>) o;
                ColleagueInfoNewActivity act = activity;
                // A null list leaves secondSkills and the views as they were.
                if (bean != null) {
                    // The list is cleared first, so each delivery replaces the previous set
                    // instead of adding to it.
                    act.secondSkills.clear();
                    for (MyPostRegionBean myPostRegionBean : bean) {
                        SysAbilityBean sysAbilityBean = new SysAbilityBean();
                        // The numeric post id becomes text by concatenation, so 7 turns into "7".
                        sysAbilityBean.setAbilityCode(myPostRegionBean.getPostId() + "");
                        sysAbilityBean.setAbilityName(myPostRegionBean.getPostName());
                        // The range name is split on the "、" separator: "A、B" yields two
                        // CommunityBean entries named "A" and "B", and a name without the
                        // separator yields one.
                        List<String> postRangeList = Arrays.asList(myPostRegionBean.getPostRangeName().split("、"));
                        ArrayList<CommunityBean> communityNames = new ArrayList<>();
                        for (String communityName : postRangeList) {
                            CommunityBean bean1 = new CommunityBean();
                            bean1.setCommunityName(communityName);
                            communityNames.add(bean1);
                        }
                        sysAbilityBean.setCommunityList(communityNames);
                        act.secondSkills.add(sysAbilityBean);
                    }
                    ((EmployeeDetailBase) act.binding).stateView.setViewState(0);
                    // The content state is set before the list is handed to the adapter, and
                    // tvNoPost appears only when no post was converted.
                    act.secondSkillAdapter.setList(act.secondSkills);
                    ((EmployeeDetailBase) act.binding).tvNoPost.setVisibility(act.secondSkills.size() > 0 ? View.GONE : View.VISIBLE);
                }
                break;

            case 3:
                ((EmployeeDetailBase) activity.binding).stateView.setViewState(1);
                break;
        }
    }
}
