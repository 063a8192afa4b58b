/*
 * Shows the communities of one ability, which arrives in the intent extra "pass_data", as a list
 * with one row per community. initView reads the ability and puts its name in the toolbar title.
 * It then attaches the adapter, with its empty-state view, to the RecyclerView. Next it copies the
 * ability's community list into communities, treating a null list as empty, and calls
 * rebuildItems. rebuildItems turns each community into a type-2 row stamped with the ability code.
 * On back, a true dataChanged posts event 5 on RxBus before the screen finishes.
 */
package com.mitano.employee.ui.auditPosts;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.ServiceCertificationItem;
import com.mitano.employee.bean.SysAbilityBean;
import com.mitano.employee.kt.ui.CallbackHandler;
import com.mitano.employee.utils.UserInfoStore;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.adapter.CertificationItemAdapter;
import app.adapter.MultiActionCallback2;
import app.common.RxBus;
import app.databinding.RvToolbarBaseBinding;
import postaudit.AuditedPostsListener;
import app.audit.AuditedSkillsViewModel;
import app.ui.common.ViewClickDispatcher;

public class AuditedPostsActivity extends BaseActivity<AuditedSkillsViewModel, RvToolbarBaseBinding> {
    public static final int DEFAULT_ID = 0;
    /**
     * Row list shared with the adapter; rebuildItems clears and refills it from communities, so
     * rows added here directly are dropped on the next rebuild.
     */
    public List<ServiceCertificationItem> items = new ArrayList<>();
    public List<CommunityBean> communities = new ArrayList<>();
    public SysAbilityBean ability;
    @Override
    public int getLayoutId() {
        return R.layout.activity_audited_skills;
    }
    public CertificationItemAdapter adapter;
    /**
     * Read only in onBackPressed; it starts false, so leaving without a change posts no RxBus
     * event.
     */
    public boolean dataChanged = false;
    public View emptyView;

    @Override
    public void initView(){
        getIntent().getIntExtra("colleague_id", 0);
        ability = (SysAbilityBean) getIntent().getSerializableExtra("pass_data");
        UserInfoStore.getUserInfo().getUserId();

        binding.toolbarLayout.titleText.setText(ability.getAbilityName());
        binding.toolbarLayout.backButton.setOnClickListener(new ViewClickDispatcher(this, 4));


        // The RecyclerView's parent is passed only for layout parameters and attachToRoot is
        // false, so the adapter alone decides when the empty view appears.
        emptyView = getLayoutInflater().inflate(R.layout.loading_empty_layout, (ViewGroup) binding.rvList.getParent(), false);

        adapter = new CertificationItemAdapter(items,new AuditedPostsListener(this));
        adapter.setEmptyView(emptyView);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);

        communities.clear();
        List<CommunityBean> communityList = ability.getCommunityList();
        List<CommunityBean> community = communityList != null ? communityList : new ArrayList<>();
        communities.addAll(community.stream().collect(Collectors.toList()));
        // Must run after adapter and ability are set above, because rebuildItems uses both.
        rebuildItems();

    }
    public final void rebuildItems() {
        items.clear();
        for (CommunityBean community : communities) {
            // communities holds the same bean objects as the ability's list, so setting the code
            // here also changes the beans inside ability.
            community.setAbilityCode(ability.getAbilityCode());
            items.add(new ServiceCertificationItem(2, community));
        }
        adapter.setList(items);
    }
    @Override
    public void observeData() {
        viewModel.primaryState.observe(this, new MultiActionCallback2(this,10));
        viewModel.secondaryState.observe(this, new CallbackHandler(this,5));
    }
    @Override
    public void onBackPressed() {
        if (dataChanged){
            RxBus.instance.post(5, Boolean.TRUE);
        }
        finish();
    }
}
