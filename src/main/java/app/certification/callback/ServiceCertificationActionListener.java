/*
 * Click handler for ServiceCertificationActivity whose kind picks the action. Kind 0 goes back,
 * kind 1 checks and submits the chosen skills, and every other kind opens ChooseSkillsActivity
 * with mergedAbilities. Submitting turns the activity's SysAbilityBean tree of skills, communities
 * and buildings into SysAbilityModel, CommunityModel and BuildingModel objects. Where a building
 * was already audited, its status is copied from auditedAbilities. The models go to LoginResource
 * through SkillScopeViewModel's state, and the result reaches kind 2 of SkillScopeSuccessCallback
 * and SkillScopeErrorCallback, which post saved or an error text.
 */
package app.certification.callback;

import android.content.Intent;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.bean.AuditedSysAbilityBean;
import com.mitano.employee.bean.BuildingBean;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.SysAbilityBean;
import com.mitano.employee.model.response.BuildingModel;
import com.mitano.employee.model.response.CommunityModel;
import com.mitano.employee.model.response.SysAbilityModel;
import com.mitano.employee.ui.chooseskills.ChooseSkillsActivity;
import com.mitano.employee.ui.mineinfo.ServiceCertificationActivity;

import app.common.DialogHelper;
import app.mine.CallbackDispatcher;
import app.resource.LoginResource;
import io.reactivex.internal.functions.Functions;
import app.ui.region.ResultDispatcher;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ServiceCertificationActionListener implements View.OnClickListener {
    public final int kind;
    public final ServiceCertificationActivity activity;

    public ServiceCertificationActionListener(ServiceCertificationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ServiceCertificationActivity activity = this.activity;
                activity.onBackPressed();
                return;
            }
            case 1: {
                ServiceCertificationActivity activity = this.activity;
                // Every chosen skill needs at least one community in its scope
                boolean missingScope = false;
                // A null or empty community list on any skill stops the submit with a dialog. With
                // no skills at all the check passes, and an empty model list is sent.
                for (SysAbilityBean bean : activity.currentAbilities) {
                    if (bean.getCommunityList() == null || bean.getCommunityList().size() <= 0) {
                        missingScope = true;
                        break;
                    }
                }
                if (missingScope) {
                    DialogHelper.showMessageDialog(activity, activity.getString(R.string.tips_need_community_scope), activity.getString(R.string.ok));
                } else {
                    SkillScopeViewModel viewModel = activity.viewModel;
                    List<SysAbilityBean> abilities = activity.currentAbilities;
                    List<AuditedSysAbilityBean> audited = activity.auditedAbilities;
                    // models mirrors currentAbilities one to one and in the same order.
                    ArrayList<SysAbilityModel> models = new ArrayList<>();
                    for (SysAbilityBean ability : abilities) {
                        List<CommunityBean> communityList = ability.getCommunityList();
                        ArrayList<CommunityModel> communityModels = new ArrayList<>();
                        // A null or empty community list gives an empty CommunityModel list, never
                        // null.
                        if (communityList != null && communityList.size() > 0) {
                            for (CommunityBean community : communityList) {
                                List<BuildingBean> buildingList = community.getBuildingList();
                                ArrayList<BuildingModel> buildingModels = new ArrayList<>();
                                // A community without buildings is still sent, with an empty
                                // building list.
                                if (buildingList != null && buildingList.size() > 0) {
                                    for (BuildingBean building : buildingList) {
                                        BuildingModel buildingModel = new BuildingModel(building);
                                        // Carry over the audit status of an already audited building
                                        for (AuditedSysAbilityBean auditedBean : audited) {
                                            // A match needs the same ability, community and
                                            // building code, and the first match wins. equals is
                                            // called on the audited codes, so a null code there
                                            // throws, while a null code on the bean side just
                                            // fails to match. Example: an audited entry for skill
                                            // A1, community C1, building B1 gives its status to B1
                                            // under C1 of A1. B1 under skill A2 keeps whatever
                                            // status the BuildingModel constructor set.
                                            if (auditedBean.abilityCode.equals(ability.getAbilityCode())
                                                    && auditedBean.communityCode.equals(community.getCommunityCode())
                                                    && auditedBean.buildingCode.equals(building.getBuildingCode())) {
                                                buildingModel.status = auditedBean.status;
                                                break;
                                            }
                                        }
                                        buildingModels.add(buildingModel);
                                    }
                                }
                                // Only name, code and the converted buildings are copied into the
                                // community model.
                                CommunityModel communityModel = new CommunityModel();
                                communityModel.setCommunityName(community.getCommunityName());
                                communityModel.setCommunityCode(community.getCommunityCode());
                                communityModel.setBuildingList(buildingModels);
                                communityModels.add(communityModel);
                            }
                        }
                        SysAbilityModel abilityModel = new SysAbilityModel();
                        abilityModel.setAbilityCode(ability.getAbilityCode());
                        abilityModel.setAbilityName(ability.getAbilityName());
                        abilityModel.setCommunityList(communityModels);
                        models.add(abilityModel);
                    }
                    // The request uses the view model's disposables and loading, not the
                    // activity's. It is wired the same way as PostAuditViewModel.submitAudit but
                    // with kind 2 callbacks.
                    viewModel.disposables.add(
                            new LoginResource(viewModel.state, viewModel.state.app, models).asFlowable().doOnLifecycle(
                                            new ResultDispatcher(viewModel.loading, 15), Functions.EMPTY_LONG_CONSUMER,
                                            Functions.EMPTY_ACTION).doFinally(new CallbackDispatcher(viewModel.loading, 25)).subscribe(new SkillScopeSuccessCallback(viewModel, 2),
                                    new SkillScopeErrorCallback(viewModel, 2), Functions.EMPTY_ACTION,
                                    FlowableInternalHelper.RequestMax.INSTANCE));
                }
                return;
            }
            default: {
                ServiceCertificationActivity activity = this.activity;
                List<SysAbilityBean> skills = activity.mergedAbilities;
                Intent intent = new Intent(activity, ChooseSkillsActivity.class);
                // mergedAbilities is cast to Serializable, so the list must be a serializable
                // implementation or the cast throws.
                intent.putExtra("skill_data", (Serializable) skills);
                activity.startActivity(intent);
                return;
            }
        }
    }
}
