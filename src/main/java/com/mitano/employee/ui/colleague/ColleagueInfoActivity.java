/*
 * Shows one colleague's details: it labels five info rows, wires the toolbar, retry, identity,
 * skill and contact actions, and lists service skills in a RecyclerView. initView reads the
 * ColleagueModel from the "data" extra and ends by calling loadColleague. loadColleague switches
 * the state view to loading and asks the view model for that colleague's identity info by id.
 * Results, errors and RxBus events 5 and 11 come back through observer and callback objects, each
 * built with this activity and an index. On back, two flags decide whether events 13 and 12 are
 * posted before the screen closes.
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
import app.colleague.ColleagueDetailViewModel;
import app.colleague.ColleagueInfoActionListener;
import app.colleague.ColleagueInfoCallback;
import app.colleague.ColleagueInfoClickListener;
import app.colleague.ColleagueInfoObserver;
import androidx.core.content.ContextCompat;
import app.databinding.ColleagueDetailBindingBase;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class ColleagueInfoActivity extends BaseActivity<ColleagueDetailViewModel, ColleagueDetailBindingBase> {

    public static final int DEFAULT_REQUEST_CODE = 0;

    public ColleagueModel colleagueModel;
    public List<SysAbilityBean> abilities = new ArrayList<>();
    public RxPermissions helper;
    public boolean flagUnused;
    public boolean canEdit;

    public List<SysAbilityBean> skills = new ArrayList<>();
    public ServiceSkillAdapter skillAdapter;
    public boolean abilityChangedOnBack, needRefreshOnBack;



    public LoginModel loginModel;

    @Override
    public void initView() {
        // colleagueModel must be present, because loadColleague dereferences it at the end of
        // initView. A missing "data" extra leaves it null and makes that call throw.
        colleagueModel = (ColleagueModel) getIntent().getSerializableExtra("data");
        // canEdit is read once, before the skill adapter is built, and the adapter takes it as a
        // constructor argument.
        canEdit = CommonUtils.isEditable();

        // The int passed with this activity tells otherwise identical listener instances apart.
        // ColleagueInfoClickListener gets 0 here and 1 for the skill check;
        // ColleagueInfoActionListener gets 0, 1 and 2.
        binding.toolbar.backButton.setOnClickListener(new ColleagueInfoClickListener(this, 0));
        binding.toolbar.titleText.setText(getString(R.string.title_staff_info));

        binding.firstInfo.tvItemName.setText(R.string.organization);
        binding.secondInfo.tvItemName.setText(R.string.job);
        binding.thirdInfo.tvItemName.setText(R.string.job_number);
        binding.fourthInfo.tvItemName.setText(getString(R.string.staff_score));
        binding.fifthInfo.tvItemName.setText(getString(R.string.total_events_count));
        // Only the score row's value is colored orange; the other rows keep the layout's text
        // color.
        binding.fourthInfo.tvItemInfo.setTextColor(ContextCompat.getColor(this, R.color.text_orange));

        // state 1 is the error view
        View view = binding.stateView.getView(1);
        // The retry button lives inside the error state view, so it is looked up from that view
        // rather than from the binding.
        view.findViewById(R.id.tv_error_retry).setOnClickListener(new ColleagueInfoActionListener(this, 0));

        binding.tvIdInfoCheck.setOnClickListener(new ColleagueInfoActionListener(this, 1));
        binding.tvServiceSkillCheck.setOnClickListener(new ColleagueInfoClickListener(this, 1));
        binding.tvContact.setOnClickListener(new ColleagueInfoActionListener(this, 2));
        // skills starts empty, so the list shows nothing until it is filled.
        skillAdapter = new ServiceSkillAdapter(R.layout.item_service_skill, skills, canEdit);
        skillAdapter.setOnItemClickListener(new ColleagueInfoCallback(this, 0));
        binding.rvServiceSkill.setLayoutManager(new LinearLayoutManager(this));
        binding.rvServiceSkill.setAdapter(skillAdapter);
        // Both back flags start false, so pressing back when nothing has set them posts no RxBus
        // event.
        abilityChangedOnBack = false;
        needRefreshOnBack = false;
        helper = new RxPermissions(this);

        // loadColleague runs last, after the views and the adapter are set up.
        loadColleague();
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_colleague_info;
    }

    public final void loadColleague() {
        // state 3 is the loading view
        binding.stateView.setViewState(3);
        // Only the colleague id is sent. The reply arrives on the view model LiveData observed in
        // observeData, not as a return value.
        viewModel.loadIdentityInfo(colleagueModel.getColleagueId());
    }



    @Override
    public void observeData() {
        // Indices 0 to 3 alternate between ColleagueInfoObserver and ColleagueInfoCallback, and
        // each instance handles one source.
        RxBus.instance.register(5, this, new ColleagueInfoObserver(this, 0));
        RxBus.instance.register(11, this, new ColleagueInfoCallback(this, 1));
        viewModel.detailLiveData.observe(this, new ColleagueInfoObserver(this, 1));
        viewModel.disableResultLiveData.observe(this, new ColleagueInfoCallback(this, 2));
        viewModel.resultLiveData.observe(this, new ColleagueInfoObserver(this, 2));
        viewModel.errorLiveData.observe(this, new ColleagueInfoCallback(this, 3));

    }

    @Override
    public void onBackPressed() {
        // When both flags are set, event 13 is posted before event 12. finish() runs in every
        // case.
        if (abilityChangedOnBack) {
            RxBus.instance.post(13, true);
        }
        if (needRefreshOnBack) {
            RxBus.instance.post(12, true);
        }
        finish();
    }

}
