/*
 * Lists the skills passed in the extra "skill_data" with item_choose_skills rows and hairline gray
 * dividers, and lets the user pick among them. initView builds the list, then copies
 * selectedSkills into the adapter's own selection list so the checked rows match. It also
 * refreshes the Next button. updateNextButton enables that button and gives it the active
 * background only while selectedSkills holds at least one skill. observeData registers no
 * observers.
 */
package com.mitano.employee.ui.chooseskills;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.SysAbilityBean;
import com.mitano.employee.kt.ui.ActionClickListener;
import com.mitano.employee.kt.ui.CallbackHandler;

import java.util.ArrayList;
import java.util.List;

import app.adapter.MultiTypeChatAdapter;
import app.common.ColorDividerDecoration;
import androidx.core.content.ContextCompat;
import app.databinding.RecyclerListBaseBinding;
import app.mine.MineInfoBasePresenter;
import app.util.AppHelper;

public class ChooseSkillsActivity extends BaseActivity<MineInfoBasePresenter, RecyclerListBaseBinding> {
    public static final int DEFAULT_ID = 0;

    @Override
    public void observeData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_skills;
    }
    public List<SysAbilityBean> skills = new ArrayList<>();
    /**
     * Starts empty, so the Next button begins disabled until a skill is added here.
     */
    public List<SysAbilityBean> selectedSkills = new ArrayList<>();
    public MultiTypeChatAdapter adapter;
    @Override
    public void initView() {

        // Replaces the initial empty list with the intent extra; the unchecked cast expects a List
        // of SysAbilityBean, and a missing extra makes skills null.
        skills = (List<SysAbilityBean>) getIntent().getSerializableExtra("skill_data");

        binding.content.backButton.setImageResource(R.mipmap.ic_cancel);
        setBackClick(binding.content.backButton);
        binding.content.titleText.setText(getString(R.string.choose_skills));
        binding.emptyText.setOnClickListener(new ActionClickListener(this,3));
        adapter = new MultiTypeChatAdapter(R.layout.item_choose_skills,skills, 1);
        adapter.setOnItemChildClickListener(new CallbackHandler(this,7));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 0.3 dp converted to pixels for the current screen density gives a thin divider line.
        binding.recyclerView.addItemDecoration(new ColorDividerDecoration(LinearLayoutManager.VERTICAL,ContextCompat.getColor(this,R.color.divider_gray), AppHelper.dpToPx(this,0.3f)));
        binding.recyclerView.setAdapter(adapter);
        // Sync the adapter's selection with the current selected skills
        ((List) adapter.mSelectedObj).clear();
        ((List) adapter.mSelectedObj).addAll(selectedSkills);
        // The selection list was changed in place rather than through the adapter, so a full
        // refresh is needed to redraw the check states.
        adapter.notifyDataSetChanged();
        updateNextButton();
    }
    public final void updateNextButton() {
        // The button is styled and enabled from the same size test, so its look and its
        // clickability stay in step; for example, one selected skill gives btn_next and enabled.
        binding.emptyText.setBackgroundResource(selectedSkills.size() > 0 ? R.drawable.btn_next : R.drawable.ic_next_disabled_selector);
        binding.emptyText.setEnabled(selectedSkills.size() > 0);
    }
}
