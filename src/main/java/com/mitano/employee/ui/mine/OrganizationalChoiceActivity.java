/*
 * Lets the user choose a group, regional company and service center for the UserInfoBean passed
 * in, then saves the choice or hands it back. initView reads three extras, wires the next button
 * and the three rows to listener classes, then calls initData. initData may lock rows by the
 * logged-in user's codes, then builds organizationalInfo from userInfo, fills the row names and
 * sets the button state. observeData listens for RxBus event 7 and several view model results. A
 * true successFlag posts event 10 with userInfo and closes the screen.
 */
package com.mitano.employee.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.OrganizationalBean;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.utils.UserInfoStore;

import app.common.RxBus;
import app.databinding.StatsBinding;
import app.mine.ConfirmClickListener;
import app.mine.OrgChoiceDataObserver;
import app.mine.OrgChoiceViewModel;
import app.mine.RegionClickListener;

/**
 * OrganizationalChoiceActivity
 * 组织结构选择页面
 *
 */
public class OrganizationalChoiceActivity extends BaseActivity<OrgChoiceViewModel, StatsBinding> {

    // 组织结构
    public OrganizationalBean organizationalInfo;
    // 用户信息
    public UserInfoBean userInfo;
    // 是否需要submit
    public boolean needSubmit;
    // 是否需要比较
    public boolean needCompareOrg;
    // 当前登录用户
    public UserInfoBean currentUser;

    @Override
    public int getLayoutId() {
        return R.layout.activity_organizational_choice;
    }

    @Override
    public void initView() {
        // Missing booleans default to false, which means no submit and no locking of rows by the
        // current user's codes.
        userInfo = (UserInfoBean) getIntent().getSerializableExtra("user_data");
        needSubmit = getIntent().getBooleanExtra("is_need_submit", false);
        needCompareOrg = getIntent().getBooleanExtra("is_need_compare_org", false);

        setBackClick(binding.toolbarBinding.backButton);

        binding.toolbarBinding.titleText.setText(getString(R.string.organizational_choice));

        // This view is the next/submit button, enabled only by updateNextButton. With needSubmit
        // the current selection is saved for userInfo. Otherwise it goes back on RxBus event 6.
        binding.titleView.setOnClickListener(new ConfirmClickListener(this, 0));
        binding.firstStatView.titleText.setText(getString(R.string.group));
        binding.secondStatView.titleText.setText(getString(R.string.regional_companies));
        binding.thirdStatView.titleText.setText(getString(R.string.service_center));

        // The group and service center rows use RegionClickListener and the company row uses
        // ConfirmClickListener; initData may disable any of these containers.
        binding.firstStatView.container.setOnClickListener(new RegionClickListener(this, 0));
        binding.secondStatView.container.setOnClickListener(new ConfirmClickListener(this, 1));
        binding.thirdStatView.container.setOnClickListener(new RegionClickListener(this, 1));

        // organizationalInfo stays null until this call, and both fillOrgNames and
        // updateNextButton read it, so initData must run before either of them.
        initData();
    }

    /**
     * 启动组织结构选择页面
     *
     * @param context         : activity context
     * @param userInfo        : user info
     * @param needSubmit      : 是否需要提交
     * @param needCompareOrg  : 是否需要比较组织
     */
    public static void start(Context context, UserInfoBean userInfo, boolean needSubmit, boolean needCompareOrg) {
        // The extra keys must match those read in initView.
        Intent intent = new Intent(context, OrganizationalChoiceActivity.class);
        intent.putExtra("user_data", userInfo);
        intent.putExtra("is_need_submit", needSubmit);
        intent.putExtra("is_need_compare_org", needCompareOrg);
        context.startActivity(intent);
    }

    /**
     * 更新提交状态
     * 地区（组织结构）信息不为空表示可以点提交按钮
     */
    public final void updateNextButton() {
        // Only the group name decides the state, so a group with an empty company and service
        // center already enables the button.
        boolean hasData = !TextUtils.isEmpty(organizationalInfo.getGroupName());
        binding.titleView.setEnabled(hasData);
        binding.titleView.setBackgroundResource(hasData ? R.drawable.btn_next : R.drawable.ic_next_disabled_selector);
    }

    /**
     * 填充组织结构
     */
    public final void fillOrgNames() {
        // All three subtitles are cleared first, so a level whose name is now empty shows blank
        // instead of its previous name.
        binding.firstStatView.subtitleText.setText(null);
        binding.secondStatView.subtitleText.setText(null);
        binding.thirdStatView.subtitleText.setText(null);
        if (!TextUtils.isEmpty(organizationalInfo.getGroupName())) {
            binding.firstStatView.subtitleText.setText(organizationalInfo.getGroupName());
        }
        if (!TextUtils.isEmpty(organizationalInfo.getCompanyName())) {
            binding.secondStatView.subtitleText.setText(organizationalInfo.getCompanyName());
        }
        if (!TextUtils.isEmpty(organizationalInfo.getServiceName())) {
            binding.thirdStatView.subtitleText.setText(organizationalInfo.getServiceName());
        }
    }

    /**
     * 初始化默认数据
     */
    public final void initData() {
        // With needCompareOrg, the stored user's codes pick which rows stay open. A region code
        // without a city code leaves only the company row open, a city code without a service code
        // leaves only the service center row open, and a service code locks all three. With no
        // stored user, or none of these codes, nothing is locked.
        if (needCompareOrg) {
            currentUser = UserInfoStore.getUserInfo();
            if (null != currentUser) {
                if (!TextUtils.isEmpty(currentUser.getRegionCode()) && TextUtils.isEmpty(currentUser.getCityCode())) {
                    binding.firstStatView.icon.setVisibility(View.INVISIBLE);
                    binding.thirdStatView.icon.setVisibility(View.INVISIBLE);
                    binding.firstStatView.container.setEnabled(false);
                    binding.thirdStatView.container.setEnabled(false);
                } else if (!TextUtils.isEmpty(currentUser.getCityCode()) && TextUtils.isEmpty(currentUser.getServiceCode())) {
                    binding.firstStatView.icon.setVisibility(View.INVISIBLE);
                    binding.secondStatView.icon.setVisibility(View.INVISIBLE);
                    binding.firstStatView.container.setEnabled(false);
                    binding.secondStatView.container.setEnabled(false);
                } else if (!TextUtils.isEmpty(currentUser.getServiceCode())) {
                    binding.firstStatView.icon.setVisibility(View.INVISIBLE);
                    binding.secondStatView.icon.setVisibility(View.INVISIBLE);
                    binding.thirdStatView.icon.setVisibility(View.INVISIBLE);
                    binding.firstStatView.container.setEnabled(false);
                    binding.secondStatView.container.setEnabled(false);
                    binding.thirdStatView.container.setEnabled(false);
                }
            }
        }

        // The bean is built after the locking step, and fillOrgNames still writes subtitles into
        // locked rows.
        organizationalInfo = new OrganizationalBean(userInfo);
        fillOrgNames();
        updateNextButton();
    }

    /**
     * Sets up ViewModel observers and RxBus event listeners
     */
    @Override
    public void observeData() {
        RxBus.instance.register(7, this, new OrgChoiceDataObserver(this, 0));

        // Only true acts; false leaves the screen open.
        viewModel.successFlag.observe(this, success -> {
            if (success) {
                // My info reloads the saved user on event 10, so its organisation row shows the choice.
                RxBus.instance.post(10, userInfo);
                finish();
            }
        });

        viewModel.toastText2.observe(this, new OrgChoiceDataObserver(this, 0));

        // Here the screen closes without posting event 10.
        viewModel.requestSuccess.observe(this, e -> finish());

        viewModel.codeText2.observe(this, new OrgChoiceDataObserver(this, 0));

        viewModel.userInfoModified.observe(this, new OrgChoiceDataObserver(this, 1));
    }
}
