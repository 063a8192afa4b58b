/*
 * Shows the communities of one ability from the extra "pass_data" together with their buildings,
 * as one flat list. initView stores the colleague id and the current user's id, titles the toolbar
 * with the ability name and attaches the adapter with an empty-state view. It keeps only the
 * communities whose building list is non-empty and then calls rebuildItems. rebuildItems writes
 * each community as a type-2 header row followed by one type-3 row per building. Every bean is
 * stamped with the ability code, and each building also gets its community's code. On back, a true
 * dataChanged posts RxBus event 5 before finishing.
 */
package com.mitano.employee.ui.auditedskills;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.BuildingBean;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.ServiceCertificationItem;
import com.mitano.employee.bean.SysAbilityBean;
import com.mitano.employee.kt.ui.CallbackHandler;
import com.mitano.employee.utils.UserInfoStore;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.adapter.MultiActionCallback2;
import app.adapter.ServiceCertificationAdapter;
import app.audit.AuditedSkillsListener;
import app.audit.AuditedSkillsViewModel;
import app.common.RxBus;
import app.databinding.RvToolbarBaseBinding;
import app.ui.common.ViewClickDispatcher;

public class AuditedSkillsActivity extends BaseActivity<AuditedSkillsViewModel, RvToolbarBaseBinding> {
    public static final int DEFAULT_ID = 0;
    public int userId;
    public int colleagueId;
    public List<ServiceCertificationItem> items = new ArrayList<>();
    public List<CommunityBean> communities = new ArrayList<>();
    public SysAbilityBean ability;
    @Override
    public int getLayoutId() {
        return R.layout.activity_audited_skills;
    }
    public ServiceCertificationAdapter adapter;
    public boolean dataChanged = false;
    public View emptyView;
    public CommunityBean community;
    public BuildingBean building;
    @Override
    public void initView(){
        // Falls back to 0 when the extra is absent.
        colleagueId = getIntent().getIntExtra("colleague_id", 0);
        ability = (SysAbilityBean) getIntent().getSerializableExtra("pass_data");
        // Taken from the stored user info, so that info must be loaded before this screen opens.
        userId= UserInfoStore.getUserInfo().getUserId();

        binding.toolbarLayout.titleText.setText(ability.getAbilityName());
        binding.toolbarLayout.backButton.setOnClickListener(new ViewClickDispatcher(this, 5));


        emptyView = getLayoutInflater().inflate(R.layout.loading_empty_layout, (ViewGroup) binding.rvList.getParent(), false);

        adapter = new ServiceCertificationAdapter(items,new AuditedSkillsListener(this));
        adapter.setEmptyView(emptyView);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);

        communities.clear();
        List<CommunityBean> communityList = ability.getCommunityList();
        List<CommunityBean> community = communityList != null ? communityList : new ArrayList<>();
        // Only communities that contain at least one building are shown
        communities.addAll(community.stream()
                .filter(comm -> comm.getBuildingList().size() >0)
                .collect(Collectors.toList()));
        // The filter above calls size() on every building list, so each community in the ability
        // must carry a non-null building list.
        rebuildItems();

    }
    /**
     * The list is rebuilt in full each time, so calling this again after communities changes gives
     * a fresh, consistent list rather than duplicate rows.
     */
    public final void rebuildItems() {
        items.clear();
        for (CommunityBean community : communities) {
            community.setAbilityCode(ability.getAbilityCode());
            items.add(new ServiceCertificationItem(2, community));
            // Buildings follow their own community in source order: two communities with two
            // buildings each give six rows, C1, B1, B2, C2, B3, B4.
            for (BuildingBean building : community.getBuildingList()) {
                building.setAbilityCode(ability.getAbilityCode());
                // The community code lets a building row be traced back to its parent once the
                // list is flattened.
                building.setCommunityCode(community.getCommunityCode());
                items.add(new ServiceCertificationItem(3, building));
            }
        }
        adapter.setList(items);
    }
    @Override
    public void observeData() {
        viewModel.primaryState.observe(this, new CallbackHandler(this,6));
        viewModel.secondaryState.observe(this, new MultiActionCallback2(this,11));
    }
    @Override
    public void onBackPressed() {
        if (dataChanged){
            RxBus.instance.post(5, Boolean.TRUE);
        }
        finish();
    }
}
