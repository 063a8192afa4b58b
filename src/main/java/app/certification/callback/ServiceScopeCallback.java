/*
 * Callbacks for the service scope of ServiceCertificationActivity, with kind picking the branch in
 * each method. As a Consumer, kind 4 applies an edited community's buildings to the matching
 * skill, and other kinds handle a location permission result. As an Observer it resets ready or
 * dataLoaded on loading flags, or shows a message. As an Action it opens GardaNixActivity for the
 * selected skill when the permission flow left pending set. ServiceCertificationCallback creates
 * kinds 5 and 6 for the permission request started by a skill click.
 */
package app.certification.callback;

import android.content.Intent;

import com.loganservice.employee.R;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.SysAbilityBean;
import com.mitano.employee.ui.mineinfo.ServiceCertificationActivity;
import com.mitano.employee.ui.gardanix.GardaNixActivity;
import com.mitano.employee.utils.CommonUtils;

import androidx.lifecycle.Observer;

import app.adapter.CertificationAdapter;
import com.tbruyelle.rxpermissions2.Permission;
import app.common.ToastUtils2;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ServiceScopeCallback implements CertificationAdapter.SkillCallback, Observer, Consumer, Action {
    public final int kind;
    public final ServiceCertificationActivity activity;

    public ServiceScopeCallback(ServiceCertificationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 4: {
                ServiceCertificationActivity activity = this.activity;
                CommunityBean bean = (CommunityBean) value;
                for (SysAbilityBean next : activity.currentAbilities) {
                    if (next.getAbilityCode().equals(bean.getAbilityCode())) {
                        List<CommunityBean> communityList = next.getCommunityList();
                        // The skill must already have a community list, since iterator() is called
                        // on it without a null check. A bean for a community that is not in the
                        // list changes nothing.
                        Iterator<CommunityBean> it2 = communityList.iterator();
                        while (it2.hasNext()) {
                            CommunityBean next2 = it2.next();
                            if (next2.getCommunityCode().equals(bean.getCommunityCode())) {
                                // Empty or null buildings remove the community. The break right
                                // after keeps the iterator from being used past the removal.
                                if (bean.getBuildingList() == null || bean.getBuildingList().size() <= 0) {
                                    communityList.remove(next2);
                                } else {
                                    next2.setBuildingList(bean.getBuildingList());
                                }
                                next.setCommunityList(communityList);
                                break;
                            }
                        }
                        break;
                    }
                }
                // The view is refreshed even when no skill or community matched.
                activity.refreshItems();
                return;
            }
            default: {
                ServiceCertificationActivity activity = this.activity;
                Permission result = (Permission) value;
                // Denial clears pending so that run shows the permission message. A granted result
                // leaves pending as the skill click set it.
                if (!result.granted) {
                    activity.pending = false;
                }
                return;
            }
        }
    }

    @Override
    public void onChanged(Object value) {
        switch (this.kind) {
            case 1: {
                ServiceCertificationActivity activity = this.activity;
                Boolean flag = (Boolean) value;
                // The flag's value is not read. Any emission marks the passed abilities not ready
                // and puts stateView into state 1.
                activity.ready = false;
                activity.binding.stateView.setViewState(1);
                return;
            }
            case 2: {
                ServiceCertificationActivity activity = this.activity;
                Boolean flag = (Boolean) value;
                // Same as kind 1, but for dataLoaded.
                activity.dataLoaded = false;
                activity.binding.stateView.setViewState(1);
                return;
            }
            default: {
                ServiceCertificationActivity activity = this.activity;
                String message = (String) value;
                ToastUtils2.show(activity, message);
                return;
            }
        }
    }

    @Override
    public void run() {
        ServiceCertificationActivity activity = this.activity;
        if (activity.pending) {
            // The ability code is sent under the skill_name key.
            String abilityCode = activity.selectedAbility.getAbilityCode();
            List<CommunityBean> arrayList = activity.selectedAbility.getCommunityList();
            // A null community list is sent as an empty list, so GardaNixActivity always
            // receives a list.
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }
            Intent intent = new Intent(activity, GardaNixActivity.class);
            intent.putExtra("skill_name", abilityCode);
            intent.putExtra("selected_bean", (Serializable) arrayList);
            activity.startActivity(intent);
            return;
        }
        // Reached when pending was cleared, which happens on a denied permission.
        CommonUtils.showMessage(activity, activity.getString(R.string.permission_location));
    }
}
