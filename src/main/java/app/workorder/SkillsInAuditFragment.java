/*
 * Fragment that shows a skills audit status message. newInstance stores the status in the
 * arguments under skills_audit_status. initData reads the status back and sets the status text and
 * the title link for the waiting, rejected and new-empty cases. The title's clicks go to
 * ClickActionListener.
 */
package app.workorder;

import android.os.Bundle;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.utils.EnumUtil;

import app.databinding.RelativeStatusBinding;
import app.mine.ClickActionListener;
import app.ui.common.BaseBindingFragment;

public class SkillsInAuditFragment extends BaseBindingFragment<SkillsInAuditViewModel, RelativeStatusBinding> {
    public static final int defaultValue = 0;

    /**
     * Use this factory so that initData finds the status argument; a fragment created without
     * arguments has getArguments() return null.
     */
    public static SkillsInAuditFragment newInstance(int skillsAuditStatus) {
        SkillsInAuditFragment fragment = new SkillsInAuditFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("skills_audit_status", skillsAuditStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_skills_in_audit;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        int status = getArguments().getInt("skills_audit_status");
        // A status that matches none of the three cases leaves the layout's own text and
        // visibility unchanged.
        if (status == EnumUtil.SkillsAuditStatusEnum.WAIT_CHECK.status) {
            binding.statusText.setText(getString(R.string.tip_skills_info_checking));
            // While the status is waiting for review, the title link is hidden.
            binding.titleText.setVisibility(View.GONE);
        } else if (status == EnumUtil.SkillsAuditStatusEnum.NO_PASS.status) {
            binding.statusText.setText(getString(R.string.tip_skills_info_no_passed));
            binding.titleText.setText(getString(R.string.submit_skills_again));
            binding.titleText.setVisibility(View.VISIBLE);
        } else if (status == EnumUtil.SkillsAuditStatusEnum.NEW_EMPTY.status) {
            binding.statusText.setText(getString(R.string.tip_skills_info_new_empty));
            binding.titleText.setText(getString(R.string.add_skills_now));
            binding.titleText.setVisibility(View.VISIBLE);
        }
        // The listener is attached in every case, including when the title is hidden.
        binding.titleText.setOnClickListener(new ClickActionListener(this, 21));
    }
}
