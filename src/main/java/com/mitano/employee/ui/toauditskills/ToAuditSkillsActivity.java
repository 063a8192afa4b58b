/*
 * Lists skills waiting for audit as a flat three-level list (ability, community, building) built
 * from the SysAbilityBean list passed in the intent. rebuildItems flattens that tree into items
 * and feeds the adapter. removeItem deletes the community or building held in the communityBean or
 * buildingBean field from the tree, drops parents that become empty, and rebuilds. The ability and
 * community codes copied onto each child during flattening are what removeItem uses to find the
 * parents. Leaving with dataChanged set posts event 5 on RxBus.
 */
package com.mitano.employee.ui.toauditskills;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.BuildingBean;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.ServiceCertificationItem;
import com.mitano.employee.bean.SysAbilityBean;
import com.mitano.employee.utils.UserInfoStore;

import app.mine.ClickActionListener;

import app.adapter.AlriLixAdapter;

import app.common.RxBus;

import app.databinding.RecyclerToolbarBinding;

import app.ui.region.ResultDispatcher;

import auditskills.ToAuditSkillsClickListener;
import auditskills.ToAuditSkillsViewModel;

import java.util.ArrayList;
import java.util.List;

public class ToAuditSkillsActivity extends BaseActivity<ToAuditSkillsViewModel, RecyclerToolbarBinding> {
   public List<ServiceCertificationItem> items = new ArrayList<>();
   public AlriLixAdapter adapter;
   public List<SysAbilityBean> abilities;
   public int userId;
   public View emptyView;
   public CommunityBean communityBean;
   public BuildingBean buildingBean;
   public int currAbilityIndex, colleagueId;
   public boolean dataChanged = false;

   @Override
   public void observeData() {
      viewModel.roomInfo.observe(this, new ToAuditSkillsClickListener(this));
      viewModel.message.observe(this, new ResultDispatcher(this, 9));
   }

   @Override
   public void initView() {
      Intent intent = getIntent();
      colleagueId = intent.getIntExtra("colleague_id", 0);
      // The ability tree arrives as a serialized extra; a missing one becomes an empty list so the
      // loops below never see null.
      abilities = (List<SysAbilityBean>) intent.getSerializableExtra("pass_data");
      if (abilities == null) {
         abilities = new ArrayList<>();
      }
      // Assumes user info is stored; a null result would throw here.
      userId = UserInfoStore.getUserInfo().getUserId();
      binding.toolbarLayout.titleText.setText(getString(R.string.to_be_audit_skills));
      binding.toolbarLayout.backButton.setOnClickListener(new ClickActionListener(this, 14));

      // Inflated against the RecyclerView's parent only for layout params, without attaching, so
      // the adapter can show it when items is empty.
      emptyView = getLayoutInflater().inflate(R.layout.loading_empty_layout, (ViewGroup) binding.recyclerView.getParent(), false);
      ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(getString(R.string.no_wait_to_audit_skills));
      adapter = new AlriLixAdapter(items, 2);
      adapter.setEmptyView(emptyView);
      adapter.setOnItemChildClickListener(new ToAuditSkillsClickListener(this));
      binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
      binding.recyclerView.setAdapter(adapter);

      rebuildItems();
   }

   /**
    * Walks the tree depth first, adding type 1 for an ability, then type 2 for each of its
    * communities, each followed by its buildings as type 3. For example, ability A with
    * communities C1 (buildings B1, B2) and C2 gives A, C1, B1, B2, C2.
    */
   public final void rebuildItems() {
      items.clear();
      for (SysAbilityBean sysAbilityBean : abilities) {
         items.add(new ServiceCertificationItem(1, sysAbilityBean));

         List<CommunityBean> communityBeans = sysAbilityBean.getCommunityList();
         if (communityBeans != null && communityBeans.size() > 0) {
            for (CommunityBean communityBean : communityBeans) {
               // The parent codes are stamped onto children here so a clicked community or
               // building can later locate its parents in removeItem.
               communityBean.setAbilityCode(sysAbilityBean.getAbilityCode());
               items.add(new ServiceCertificationItem(2, communityBean));

               List<BuildingBean> buildingBeans = communityBean.getBuildingList();
               if (buildingBeans != null && buildingBeans.size() > 0) {
                  for (BuildingBean buildingBean : buildingBeans) {
                     buildingBean.setAbilityCode(sysAbilityBean.getAbilityCode());
                     buildingBean.setCommunityCode(communityBean.getCommunityCode());
                     items.add(new ServiceCertificationItem(3, buildingBean));
                  }
               }
            }
         }
      }
      adapter.setList(items);
   }

   /**
    * Uses the communityBean or buildingBean field, chosen by isCommunity, as the node to remove,
    * matching nodes by their codes rather than by identity.
    */
   public final void removeItem(boolean isCommunity) {
      currAbilityIndex = -1;
      if (isCommunity) {
         for (SysAbilityBean sysAbilityBean : abilities) {
            currAbilityIndex++;
            if (communityBean.getAbilityCode().equals(sysAbilityBean.getAbilityCode())) {
               break;
            }
         }
         List<CommunityBean> communityBeans = abilities.get(currAbilityIndex).getCommunityList();
         // An ability keeps existing only while it has another community; removing its last
         // community removes the ability itself.
         if (communityBeans != null && communityBeans.size() > 1) {
            int communityIndex = -1;
            for (CommunityBean bean : communityBeans) {
               communityIndex++;
               if (communityBean.getCommunityCode().equals(bean.getCommunityCode())) {
                  break;
               }
            }
            communityBeans.remove(communityIndex);
            abilities.get(currAbilityIndex).setCommunityList(communityBeans);
         } else {
            abilities.remove(currAbilityIndex);
         }
      } else {
         for (SysAbilityBean sysAbilityBean : abilities) {
            currAbilityIndex++;
            if (buildingBean.getAbilityCode().equals(sysAbilityBean.getAbilityCode())) {
               break;
            }
         }
         List<CommunityBean> communityBeans = abilities.get(currAbilityIndex).getCommunityList();
         int communityIndex = -1;
         for (CommunityBean bean : communityBeans) {
            communityIndex++;
            if (bean.getCommunityCode().equals(buildingBean.getCommunityCode())) {
               break;
            }
         }
         List<BuildingBean> buildingBeans = communityBeans.get(communityIndex).getBuildingList();
         // Likewise, removing a community's last building removes the community. If that empties
         // the community list, the ability goes too. For example, A with one community C holding
         // one building B: removing B removes C, then A.
         if (buildingBeans.size() > 1) {
            int buildingIndex = -1;
            for (BuildingBean bean : buildingBeans) {
               buildingIndex++;
               if (bean.getBuildingCode().equals(buildingBean.getBuildingCode())) {
                  break;
               }
            }
            buildingBeans.remove(buildingIndex);
            communityBeans.get(communityIndex).setBuildingList(buildingBeans);
         } else {
            communityBeans.remove(communityIndex);
         }
         if (communityBeans.size() == 0) {
            abilities.remove(currAbilityIndex);
         }
      }
      // The flat list is always regenerated from the edited tree, so items never has to be patched
      // by hand.
      rebuildItems();
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_to_audit_skills;
   }

   @Override
   public void onBackPressed() {
      // Event 5 is posted only if dataChanged was set elsewhere. The activity finishes directly
      // instead of calling super.
      if (dataChanged) {
         RxBus.instance.post(5, true);
      }
      finish();
   }
}
