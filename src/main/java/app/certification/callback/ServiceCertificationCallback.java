/*
 * Callback object for ServiceCertificationActivity with three roles, each picked by kind: adapter
 * child clicks, a Consumer that merges lists and community edits into currentAbilities, and an
 * Observer for the view model's LiveData. A child click opens skill choice, opens the building
 * picker for a community, or starts a location permission request whose results go to
 * ServiceScopeCallback kinds 5 and 6. Observed lists fill passedAbilities and allAbilities and set
 * ready or dataLoaded before refreshIfReady. A saved signal shows a toast and leaves the screen.
 */
package app.certification.callback;

import android.content.Intent;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.SysAbilityBean;
import com.mitano.employee.ui.chooseskills.ChooseSkillsActivity;
import com.mitano.employee.ui.mineinfo.ServiceCertificationActivity;
import com.mitano.employee.ui.alrilix.AlriLixActivity;
import com.mitano.employee.utils.PostFilterUtil;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.common.RxBus;
import app.common.ToastUtils2;
import app.event2.ActionDispatcher;
import io.reactivex.internal.functions.Functions;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ServiceCertificationCallback implements com.chad.library.adapter.base.listener.OnItemChildClickListener, Observer, Consumer {
    public final int kind;
    public final ServiceCertificationActivity activity;

    public ServiceCertificationCallback(ServiceCertificationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ServiceCertificationActivity activity = this.activity;
        // The click is routed by the child view's id. Ids other than the three below do nothing.
        int id = view.getId();
        // Opens skill choice with the skills not chosen yet, the same as the default branch of
        // ServiceCertificationActionListener.
        if (id == R.id.view_add) {
            List<SysAbilityBean> skills = activity.mergedAbilities;
            Intent intent = new Intent(activity, ChooseSkillsActivity.class);
            intent.putExtra("skill_data", (Serializable) skills);
            activity.startActivity(intent);
        } else if (id == R.id.view_garden) {
            // The item at position carries a CommunityBean. AlriLixActivity receives its ability
            // code, the bean and its buildings, with false as the last argument.
            CommunityBean data = (CommunityBean) activity.items.get(position).getData();
            AlriLixActivity.start(activity, data.getAbilityCode(), data, data.getBuildingList(), false);
        } else if (id == R.id.view_skill) {
            activity.selectedAbility = (SysAbilityBean) activity.items.get(position).getData();
            // pending is set before the request. ServiceScopeCallback kind 5 clears it on a denied
            // permission, and kind 6 reads it on completion to open GardaNixActivity. Errors go to
            // ActionDispatcher.ignoreErrorA.
            activity.pending = true;
            activity.statusHelper.requestEach(activity.locationPermissions).subscribe(new ServiceScopeCallback(activity, 5),
                    ActionDispatcher.ignoreErrorA, new ServiceScopeCallback(activity, 6), Functions.emptyConsumer());
        }
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 4: {
                ServiceCertificationActivity activity = this.activity;
                List list = (List) value;
                // Kind 4 appends without clearing or removing duplicates, so skills delivered
                // twice appear twice.
                activity.currentAbilities.addAll(list);
                activity.refreshItems();
                return;
            }
            default: {
                ServiceCertificationActivity activity = this.activity;
                CommunityBean bean = (CommunityBean) value;
                // Merge the chosen buildings into the matching skill's community list
                for (SysAbilityBean ability : activity.currentAbilities) {
                    if (ability.getAbilityCode().equals(bean.getAbilityCode())) {
                        List<CommunityBean> communityList = ability.getCommunityList();
                        // A skill with no list gets a fresh one. It is stored back on the skill
                        // only when a community is actually added.
                        if (communityList == null) {
                            communityList = new ArrayList<>();
                        }
                        boolean found = false;
                        Iterator<CommunityBean> iterator = communityList.iterator();
                        while (iterator.hasNext()) {
                            CommunityBean community = iterator.next();
                            // For a matching community, a non-empty building list replaces its
                            // buildings and an empty or null one removes the community. The break
                            // right after the removal keeps the iterator from being advanced past
                            // the change.
                            if (community.getCommunityCode().equals(bean.getCommunityCode())) {
                                if (bean.getBuildingList() != null && bean.getBuildingList().size() > 0) {
                                    community.setBuildingList(bean.getBuildingList());
                                } else {
                                    communityList.remove(community);
                                }
                                ability.setCommunityList(communityList);
                                found = true;
                                break;
                            }
                        }
                        // Example: a skill has communities C1 and C2. A bean for C3 with two
                        // buildings is appended, a bean for C2 with no buildings removes C2, and a
                        // bean for C4 with no buildings changes nothing.
                        if (!found && bean.getBuildingList() != null && bean.getBuildingList().size() > 0) {
                            communityList.add(bean);
                            ability.setCommunityList(communityList);
                        }
                        // Only the first skill with the bean's ability code is updated.
                        break;
                    }
                }
                activity.refreshItems();
                return;
            }
        }
    }

    @Override
    public void onChanged(Object value) {
        switch (this.kind) {
            case 1: {
                ServiceCertificationActivity activity = this.activity;
                List list = (List) value;
                activity.ready = true;
                activity.passedAbilities.clear();
                // Only the abilities kept by PostFilterUtil.filterAbilitiesForAudit are stored as
                // passed, replacing the earlier ones.
                activity.passedAbilities.addAll(PostFilterUtil.filterAbilitiesForAudit(list));
                activity.refreshIfReady();
                return;
            }
            case 2: {
                ServiceCertificationActivity activity = this.activity;
                List list = (List) value;
                activity.dataLoaded = true;
                activity.allAbilities.clear();
                // A null list leaves allAbilities empty instead of throwing.
                if (list != null) {
                    activity.allAbilities.addAll(list);
                }
                activity.refreshIfReady();
                return;
            }
            default: {
                ServiceCertificationActivity activity = this.activity;
                Boolean flag = (Boolean) value;
                ToastUtils2.showToast(activity, activity.getString(R.string.submission_application_suc));
                // The Boolean value is not read. Coming from the my-skills screen, this posts TRUE
                // on RxBus with code 9 and closes the activity. Otherwise it goes to the mine tab.
                if (activity.fromMySkills) {
                    RxBus.instance.post(9, Boolean.TRUE);
                    activity.finish();
                } else {
                    activity.goToMineTab();
                }
                return;
            }
        }
    }
}
