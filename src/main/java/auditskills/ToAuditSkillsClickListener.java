/*
 * Sends one audit decision for a tapped row of ToAuditSkillsActivity and shows the text it is
 * given. onItemChildClick works out the status from the tapped button and records the chosen row
 * on the activity, clearing the other kind. It builds an AduitEmployeeAbilityRequest from the
 * row's codes, the activity's userId and colleagueId, and a list of BuildingModel. It then runs
 * AuditAbilityResource through the view model, whose loading, message and roomInfo carry the
 * progress and outcome. onChanged only toasts its value.
 */
package auditskills;

import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.loganservice.employee.R;
import com.mitano.employee.bean.BuildingBean;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.model.request.AduitEmployeeAbilityRequest;
import com.mitano.employee.model.response.BuildingModel;
import com.mitano.employee.ui.toauditskills.ToAuditSkillsActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;

import java.util.ArrayList;

import app.api.ApiResult;
import app.common.ToastUtils2;
import app.repository.ApiResourceBase;
import app.repository.AuditAbilityResource;
import app.ui.region.ResultDispatcher;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

/**
 * The pass and not-pass buttons of ToAuditSkillsActivity's community and building rows. A
 * community decision covers all its buildings, a building decision only that building. Also shows
 * the text of a failed request.
 */
public final class ToAuditSkillsClickListener implements OnItemChildClickListener, Observer {
    public final ToAuditSkillsActivity activity;

    public ToAuditSkillsClickListener(ToAuditSkillsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ToAuditSkillsActivity activity = this.activity;
        int id = view.getId();
        // Only the two pass ids map to PASSED. Every other id maps to NO_PASS, including ids of
        // unrelated views, which return below before the status is used.
        int status = (id == R.id.garden_pass || id == R.id.building_pass)
                ? EnumUtil.BuildingStatusEnum.PASSED.status : EnumUtil.BuildingStatusEnum.NO_PASS.status;
        ArrayList<BuildingModel> list = new ArrayList<>();
        String abilityCode;
        String communityCode;
        // A community tap adds one BuildingModel for each building of that community, all with the
        // same status. A community whose building list is empty sends an empty list.
        if (id == R.id.garden_pass || id == R.id.garden_not_pass) {
            // The selected row is remembered so the result can remove it; the other one is cleared.
            CommunityBean community = (CommunityBean) activity.items.get(position).getData();
            activity.communityBean = community;
            activity.buildingBean = null;
            abilityCode = community.getAbilityCode();
            communityCode = community.getCommunityCode();
            for (BuildingBean building : community.getBuildingList()) {
                list.add(new BuildingModel(building, status));
            }
        } else if (id == R.id.building_pass || id == R.id.building_not_pass) {
            BuildingBean building = (BuildingBean) activity.items.get(position).getData();
            activity.buildingBean = building;
            activity.communityBean = null;
            abilityCode = building.getAbilityCode();
            communityCode = building.getCommunityCode();
            list.add(new BuildingModel(building, status));
        } else {
            // Taps on any other child view send nothing and leave communityBean and buildingBean
            // as they were.
            return;
        }
        ToAuditSkillsViewModel viewModel = activity.viewModel;
        ApiResourceBase repository = viewModel.state;
        AduitEmployeeAbilityRequest request = new AduitEmployeeAbilityRequest(abilityCode, communityCode,
                activity.userId, activity.colleagueId, list);
        // The subscription is kept in the view model's disposables. loading gets ResultDispatcher
        // kind 15 on subscribe and kind 25 once the flow ends. The result's data is posted to
        // message as a Boolean, and an error goes to CommonUtils.handleError with roomInfo.
        viewModel.disposables.add(new AuditAbilityResource(repository, repository.app, request).asFlowable()
                .doOnLifecycle(new ResultDispatcher(viewModel.loading, 15), Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION)
                .doFinally(new ResultDispatcher(viewModel.loading, 25))
                .subscribe(result -> viewModel.message.postValue((Boolean) ((ApiResult) result).data),
                        error -> CommonUtils.handleError((Throwable) error, viewModel.roomInfo),
                        Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

    @Override
    public void onChanged(Object value) {
        ToastUtils2.showToast(activity, (String) value);
    }
}
