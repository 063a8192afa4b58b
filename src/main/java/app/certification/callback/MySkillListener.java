/*
 * Drives MySkillActivity the same two ways: any Consumer event reloads, and each ability list from
 * LiveData is flattened into a three-level list. Each ability is a level-1 item, its communities
 * are level 2 and their buildings level 3. A null or empty list shows state 2.
 */
package app.certification.callback;

import androidx.lifecycle.Observer;

import com.mitano.employee.bean.BuildingBean;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.ServiceCertificationItem;
import com.mitano.employee.bean.SysAbilityBean;
import com.mitano.employee.ui.mineinfo.MySkillActivity;

import java.util.List;

import io.reactivex.functions.Consumer;

import app.databinding.RecyclerMultiStateBinding;

public final class MySkillListener implements Observer, Consumer {
    public final MySkillActivity activity;

    public MySkillListener(MySkillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        activity.initData();
    }

    @Override
    public void onChanged(Object args) {

        List<SysAbilityBean> abilities = ((List<SysAbilityBean>)args);

        // loading is set to true on every update, before the emptiness check.
        activity.loading = true;

        activity.abilities.clear();
        if (null != abilities && 0 < abilities.size()) {
            ((RecyclerMultiStateBinding)activity.binding).stateView.setViewState(0);
            activity.abilities.addAll(abilities);

            activity.serviceCertifications.clear();
            // Example: one ability with two communities of three buildings each yields 1 + 2 + 6 =
            // 9 items, in that nested order.
            for (SysAbilityBean p : activity.abilities) {
                activity.serviceCertifications.add(new ServiceCertificationItem(1, p));
                for (CommunityBean g : p.getCommunityList()) {
                    activity.serviceCertifications.add(new ServiceCertificationItem(2, g));
                    for (BuildingBean b : g.getBuildingList()) {
                        activity.serviceCertifications.add(new ServiceCertificationItem(3, b));
                    }
                }
            }
            activity.adapter.setList(activity.serviceCertifications);

        } else {
            ((RecyclerMultiStateBinding)activity.binding).stateView.setViewState(2);
        }
    }
}
