/*
 * Lets a user choose service abilities with their communities and buildings, and shows the
 * selection as a three-level RecyclerView list. initView reads the launch extras set by start,
 * resets every list, computes ready and calls loadData. loadData requests AbilityResource when not
 * ready and AbilityListResource when not yet loaded. Once both ready and dataLoaded hold,
 * refreshIfReady takes the passed abilities as the current selection, collects the buildings whose
 * audit passed and calls refreshItems to rebuild the rows and the next button. View model LiveData
 * and RxBus ids 4, 2 and 3 drive the numbered callback objects registered in observeData.
 */
package com.mitano.employee.ui.mineinfo;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.AuditedSysAbilityBean;
import com.mitano.employee.bean.BuildingBean;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.ServiceCertificationItem;
import com.mitano.employee.bean.SysAbilityBean;
import com.mitano.employee.ui.login.LoginActivity;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.utils.EnumUtil;

import app.adapter.CertificationAdapter;
import app.common.RxBus;
import app.databinding.BaseStateListBinding;
import io.reactivex.internal.functions.Functions;
import app.certification.callback.ServiceCertificationActionListener;
import app.certification.callback.ServiceCertificationCallback;
import app.certification.callback.ServiceCertificationClickListener;
import app.certification.callback.ServiceScopeCallback;
import app.certification.callback.SkillScopeErrorCallback;
import app.certification.callback.SkillScopeSuccessCallback;
import app.certification.callback.SkillScopeViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.resource.AbilityListResource;
import app.resource.AbilityResource;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 服务认证页面
 */
public class ServiceCertificationActivity extends BaseActivity<SkillScopeViewModel, BaseStateListBinding> {

    public static final int DEFAULT_INT = 0;
    /**
     * Set from the from_my_skills extra; when false, a back press opens LoginActivity before
     * finishing.
     */
    public boolean fromMySkills = false;
    public boolean needQueryAbility = false;
    public RxPermissions statusHelper;
    public boolean pending;
    public SysAbilityBean selectedAbility;
    /**
     * Abilities from pass_data; refreshIfReady makes them the current selection.
     */
    public List<SysAbilityBean> passedAbilities = new ArrayList<>();
    /**
     * Full ability list that refreshItems filters against the selection; initView clears it.
     */
    public List<SysAbilityBean> allAbilities = new ArrayList<>();
    /**
     * Replaced in refreshIfReady by one entry per building whose status is PASSED.
     */
    public List<AuditedSysAbilityBean> auditedAbilities = new ArrayList<>();

    /**
     * Gates both the AbilityListResource request in loadData and refreshIfReady.
     */
    public boolean dataLoaded = false;
    public boolean ready = false;
    public List<ServiceCertificationItem> items = new ArrayList<>();
    public CertificationAdapter adapter;
    /**
     * The selected abilities; updateNextButton enables the button only when this is non-empty.
     */
    public List<SysAbilityBean> currentAbilities = new ArrayList<>();
    /**
     * Holds only the abilities in allAbilities that match no selected ability.
     */
    public List<SysAbilityBean> mergedAbilities = new ArrayList<>();
    public boolean showSkip = false;
    public String[] locationPermissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    @Override
    public void initView() {
        this.showSkip = getIntent().getBooleanExtra("show_skip", false);
        this.binding.toolbar.titleText.setText(getString(R.string.service_certification));
        this.binding.toolbar.backButton.setOnClickListener(new ServiceCertificationActionListener(this, 0));
        if (this.showSkip) {
            this.binding.toolbar.rightText.setText(getString(R.string.skip));
            this.binding.toolbar.rightText.setOnClickListener(new ServiceCertificationClickListener(this, 0));
        }
        this.binding.nextButton.setOnClickListener(new ServiceCertificationActionListener(this, 1));
        this.binding.stateView.getView(1).findViewById(R.id.tv_error_retry).setOnClickListener(new ServiceCertificationClickListener(this, 1));
        this.binding.addLayout.setOnClickListener(new ServiceCertificationActionListener(this, 2));
        this.adapter = new CertificationAdapter(this.items, new ServiceScopeCallback(this, 0));
        this.adapter.setOnItemChildClickListener(new ServiceCertificationCallback(this, 0));
        this.binding.list.setLayoutManager(new LinearLayoutManager(this));
        this.binding.list.setAdapter(this.adapter);
        this.statusHelper = new RxPermissions(this);
        this.passedAbilities.clear();
        this.allAbilities.clear();
        this.items.clear();
        this.currentAbilities.clear();
        this.mergedAbilities.clear();

        // The extras are read in the same order start writes them: need_query_employee_ability
        // only from my skills, and pass_data only when no query is needed.
        this.fromMySkills = getIntent().getBooleanExtra("from_my_skills", false);
        if (this.fromMySkills) {
            this.needQueryAbility = getIntent().getBooleanExtra("need_query_employee_ability", false);
            if (!this.needQueryAbility) {
                this.passedAbilities.addAll((List<SysAbilityBean>) getIntent().getSerializableExtra("pass_data"));
            }
        }
        this.dataLoaded = false;
        // For example, from my skills with a query needed gives false; every other combination
        // gives true.
        this.ready = !this.fromMySkills || !this.needQueryAbility;
        // dataLoaded was just set to false, so loadData always requests the ability list here,
        // plus AbilityResource when ready is false.
        loadData();
        // currentAbilities is empty at this point, so the next button starts disabled.
        updateNextButton();
    }

    @Override
    public void observeData() {
        this.viewModel.scopeAbilities.observe(this, new ServiceCertificationCallback(this, 1));
        this.viewModel.scopeLoading.observe(this, new ServiceScopeCallback(this, 1));
        this.viewModel.abilities.observe(this, new ServiceCertificationCallback(this, 2));
        this.viewModel.loading3.observe(this, new ServiceScopeCallback(this, 2));
        this.viewModel.saved.observe(this, new ServiceCertificationCallback(this, 3));
        this.viewModel.errorText.observe(this, new ServiceScopeCallback(this, 3));

        RxBus.instance.register(4, this, new ServiceCertificationCallback(this, 4));
        RxBus.instance.register(2, this, new ServiceScopeCallback(this, 4));
        RxBus.instance.register(3, this, new ServiceCertificationCallback(this, 5));
    }

    /**
     * Stores the new intent so later getIntent calls read its extras; no list or flag is reset
     * here.
     */
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_certification;
    }

    public final void goToMineTab() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("scroll_tab", EnumUtil.MainTabEnum.MINE.ordinal());
        intent.setFlags(268468224);
        startActivity(intent);
        finish();
    }

    /**
     * Makes two independent requests, both kept in the view model's disposables. Only the second
     * is wrapped by createPipeline with the view model's loading LiveData.
     */
    public final void loadData() {
        this.binding.stateView.setViewState(3);
        if (!this.ready) {
            this.viewModel.disposables.add(new AbilityResource(this.viewModel.state, this.viewModel.state.app).asFlowable()
                    .subscribe(new SkillScopeSuccessCallback(this.viewModel, 1), new SkillScopeErrorCallback(this.viewModel, 1), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
        }

        if (!this.dataLoaded) {
            this.viewModel.disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(this.viewModel.loading,
                    new AbilityListResource(this.viewModel.state, this.viewModel.state.app).asFlowable())
                    .subscribe(new SkillScopeSuccessCallback(this.viewModel, 0), new SkillScopeErrorCallback(this.viewModel, 0), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
        }
    }

    /**
     * Example: one passed ability with two communities holding 3 and 1 buildings, 2 of them
     * PASSED, gives 2 audited entries, each keeping its ability, community and building.
     */
    public final void refreshIfReady() {
        if (this.ready && this.dataLoaded) {
            this.binding.stateView.setViewState(0);
            this.currentAbilities.clear();
            this.currentAbilities.addAll(this.passedAbilities);
            // Collect every building whose audit has passed
            List<SysAbilityBean> abilities = this.passedAbilities;
            ArrayList<AuditedSysAbilityBean> auditedList = new ArrayList<>();
            if (abilities != null && abilities.size() > 0) {
                for (SysAbilityBean ability : abilities) {
                    for (CommunityBean community : ability.getCommunityList()) {
                        for (BuildingBean building : community.getBuildingList()) {
                            if (building.getStatus() == EnumUtil.BuildingStatusEnum.PASSED.status) {
                                auditedList.add(new AuditedSysAbilityBean(ability, community, building));
                            }
                        }
                    }
                }
            }
            // The field gets a new list rather than being changed in place, so a reference to the
            // old list keeps its old entries.
            this.auditedAbilities = auditedList;
            refreshItems();
        }
    }

    public final void updateNextButton() {
        this.binding.nextButton.setBackgroundResource(this.currentAbilities.size() > 0 ? R.drawable.btn_next : R.drawable.ic_next_disabled_selector);
        this.binding.nextButton.setEnabled(this.currentAbilities.size() > 0);
    }

    /**
     * Example: with 5 abilities in allAbilities and 2 selected abilities matching by code and
     * name, remaining holds 3, which differs from 5, so the selected rows are built and addLayout
     * is shown. If no selected ability matches, remaining keeps all 5, the sizes agree, items
     * stays empty and addLayout is visible.
     */
    public final void refreshItems() {
        this.mergedAbilities.clear();
        // Abilities that are not among the current ones (same code and name)
        List<SysAbilityBean> remaining = new ArrayList<>();
        if (this.currentAbilities != null && this.currentAbilities.size() != 0) {
            for (SysAbilityBean ability : this.allAbilities) {
                boolean selected = false;
                for (SysAbilityBean current : this.currentAbilities) {
                    if (ability.getAbilityCode().equals(current.getAbilityCode())
                            && ability.getAbilityName().equals(current.getAbilityName())) {
                        selected = true;
                        break;
                    }
                }
                if (!selected) {
                    remaining.add(ability);
                }
            }
        } else {
            remaining.addAll(this.allAbilities);
        }
        this.mergedAbilities.addAll(remaining);
        updateNextButton();
        this.items.clear();
        this.binding.addLayout.setVisibility(View.GONE);
        if (this.mergedAbilities.size() != this.allAbilities.size()) {
            for (SysAbilityBean selected : this.currentAbilities) {
                this.items.add(new ServiceCertificationItem(1, selected));
                List<CommunityBean> list = selected.getCommunityList();
                if (list != null && list.size() > 0) {
                    for (CommunityBean communities : list) {
                        // Writes the parent ability's code onto the community object itself, so
                        // the bean inside the selected ability's list changes too.
                        communities.setAbilityCode(selected.getAbilityCode());
                        this.items.add(new ServiceCertificationItem(2, communities));
                        List<BuildingBean> selectedBuildings = communities.getBuildingList();
                        if (selectedBuildings != null && selectedBuildings.size() > 0) {
                            for (BuildingBean buildings : selectedBuildings) {
                                this.items.add(new ServiceCertificationItem(3, buildings));
                            }
                        }
                    }
                }
            }
            // addLayout is shown only when some abilities remain unselected.
            if (this.mergedAbilities.size() != 0) {
                this.binding.addLayout.setVisibility(View.VISIBLE);
            }
        } else {
            this.binding.addLayout.setVisibility(View.VISIBLE);
        }

        this.adapter.setList(this.items);
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        if (!this.fromMySkills) {
            Boolean showPhone = true;
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("show_phone", showPhone);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Never puts show_skip. pass_data is added only when fromMySkills is true and needQueryAbility
     * is false, and the list must be Serializable at runtime for the cast to succeed.
     */
    public static void start(Context context, boolean fromMySkills, boolean needQueryAbility, List<SysAbilityBean> passAbilities) {
        Intent intent = new Intent(context, ServiceCertificationActivity.class);
        intent.putExtra("from_my_skills", fromMySkills);
        if (fromMySkills) {
            intent.putExtra("need_query_employee_ability", needQueryAbility);
            if (!needQueryAbility) {
                intent.putExtra("pass_data", (Serializable) passAbilities);
            }
        }
        context.startActivity(intent);
    }

}
