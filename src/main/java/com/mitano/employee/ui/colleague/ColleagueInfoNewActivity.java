/*
 * Shows one colleague's details in a layout with two RecyclerViews, both using
 * ServiceSkillAdapter: skills appear in rvServiceSkill and secondSkills in rvPost. initView reads
 * the ColleagueModel from the "data" extra, labels three info rows, wires the toolbar, retry,
 * identity, skill and contact actions, and then calls loadColleague. loadColleague shows the
 * loading state and requests identity info by colleague id. observeData routes RxBus events 54, 5
 * and 11 and five view model LiveData streams, including postRegionsLiveData, to
 * ColleagueDetailHandler and ColleagueInfoHandler instances that are told apart by an index. Back
 * posts events 13 and/or 12 depending on two flags, then finishes.
 */
package com.mitano.employee.ui.colleague;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.SysAbilityBean;
import com.mitano.employee.model.response.ColleagueModel;
import com.mitano.employee.model.response.LoginModel;
import com.mitano.employee.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import adapter.ServiceSkillAdapter;
import app.common.RxBus;
import app.colleague.ColleagueDetailHandler;
import app.colleague.ColleagueDetailViewModel;
import app.colleague.ColleagueInfoHandler;
import app.colleague.ColleagueInfoClickListener2;
import app.colleague.ColleagueInfoToolbarListener;
import androidx.core.content.ContextCompat;
import app.databinding.EmployeeDetailBase;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class ColleagueInfoNewActivity extends BaseActivity<ColleagueDetailViewModel, EmployeeDetailBase> {

    public static final int DEFAULT_REQUEST_CODE = 0;

    public ColleagueModel colleagueModel;
    public List<SysAbilityBean> abilities = new ArrayList<>();
    public RxPermissions helper;
    public boolean flagUnused;
    public boolean canEdit;

    public List<SysAbilityBean> skills = new ArrayList<>();
    public ServiceSkillAdapter skillAdapter;
    public List<SysAbilityBean> secondSkills = new ArrayList<>();
    public ServiceSkillAdapter secondSkillAdapter;
    public boolean abilityChangedOnBack, needRefreshOnBack;

    public LoginModel loginModel;

    @Override
    public void initView() {
        // A missing "data" extra leaves colleagueModel null, and the loadColleague call at the end
        // of initView then throws when it reads the id.
        colleagueModel = (ColleagueModel) getIntent().getSerializableExtra("data");
        canEdit = CommonUtils.isEditable();

        binding.toolbarBinding.backButton.setOnClickListener(new ColleagueInfoToolbarListener(this, 0));
        binding.toolbarBinding.titleText.setText(getString(R.string.title_staff_info));

        // Binding names differ from their labels: layoutStep2Paied shows the job number,
        // llPostInfo the staff score, and layoutStep1Audited the total events count.
        binding.layoutStep2Paied.tvItemName.setText(R.string.job_number);
        binding.llPostInfo.tvItemName.setText(getString(R.string.staff_score));
        binding.layoutStep1Audited.tvItemName.setText(getString(R.string.total_events_count));
        // The orange value color goes on llPostInfo, the row labeled as the staff score.
        binding.llPostInfo.tvItemInfo.setTextColor(ContextCompat.getColor(this, R.color.text_orange));

        // state 1 is the error view
        View view = binding.stateView.getView(1);
        // The retry button is found inside the error state view, not through the binding.
        view.findViewById(R.id.tv_error_retry).setOnClickListener(new ColleagueInfoClickListener2(this, 0));

        binding.tvIdInfoCheck.setOnClickListener(new ColleagueInfoToolbarListener(this, 1));
        binding.tvServiceSkillCheck.setOnClickListener(new ColleagueInfoClickListener2(this, 1));
        binding.tvContact.setOnClickListener(new ColleagueInfoToolbarListener(this, 2));

        skillAdapter = new ServiceSkillAdapter(R.layout.item_service_skill, skills, canEdit);
        // Both adapters share the item layout and the canEdit flag but hold separate lists. Item
        // clicks go to different handler classes, each created with index 0.
        secondSkillAdapter = new ServiceSkillAdapter(R.layout.item_service_skill, secondSkills, canEdit);
        skillAdapter.setOnItemClickListener(new ColleagueInfoHandler(this, 0));
        secondSkillAdapter.setOnItemClickListener(new ColleagueDetailHandler(this, 0));
        binding.rvServiceSkill.setLayoutManager(new LinearLayoutManager(this));
        binding.rvServiceSkill.setAdapter(skillAdapter);
        binding.rvPost.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPost.setAdapter(secondSkillAdapter);
        // Both flags start false, so back posts nothing until a handler sets them.
        abilityChangedOnBack = false;
        needRefreshOnBack = false;
        helper = new RxPermissions(this);

        loadColleague();
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_colleague_info_new;
    }

    public final void loadColleague() {
        // state 3 is the loading view
        binding.stateView.setViewState(3);
        // Only the id is passed; results come back through the LiveData observed in observeData.
        viewModel.loadIdentityInfo(colleagueModel.getColleagueId());
    }



    @Override
    public void observeData() {


        // Each handler class is created with indices 0 to 4: 0 for the item click set in initView,
        // and 1 to 4 for the registrations here, alternating between the two classes.
        RxBus.instance.register(54, this, new ColleagueDetailHandler(this, 1));
        RxBus.instance.register(5, this, new ColleagueInfoHandler(this, 1));
        RxBus.instance.register(11, this, new ColleagueDetailHandler(this, 2));
        viewModel.postRegionsLiveData.observe(this, new ColleagueInfoHandler(this, 2));
        viewModel.detailLiveData.observe(this, new ColleagueDetailHandler(this, 3));
        viewModel.disableResultLiveData.observe(this, new ColleagueInfoHandler(this, 3));
        viewModel.resultLiveData.observe(this, new ColleagueDetailHandler(this, 4));
        viewModel.errorLiveData.observe(this, new ColleagueInfoHandler(this, 4));
    }

    @Override
    public void onBackPressed() {
        // With both flags set, 13 is posted before 12, and the screen always finishes afterwards.
        if (abilityChangedOnBack) {
            RxBus.instance.post(13, true);
        }
        if (needRefreshOnBack) {
            RxBus.instance.post(12, true);
        }
        finish();
    }

}
