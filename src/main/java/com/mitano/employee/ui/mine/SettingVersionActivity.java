/*
 * Shows an upgrade prompt for the version described by the "download_data" extra, built on
 * SettingVersionBaseActivity. It fills the window, ignores outside touches, formats the version
 * name and build number into the message, and attaches click listeners to the two other text
 * views. It observes nothing.
 */
package com.mitano.employee.ui.mine;

import android.view.WindowManager;

import com.loganservice.employee.R;
import com.mitano.employee.bean.AppUpgradeInfoBean;
import com.mitano.employee.kt.ui.ActionClickListener;

import app.mine.ClickActionListener;
import app.mine.MineInfoBasePresenter;

import app.databinding.ThreeTextBinding;

public class SettingVersionActivity extends SettingVersionBaseActivity<MineInfoBasePresenter, ThreeTextBinding> {
    public AppUpgradeInfoBean upgradeInfo;


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_version;
    }

    @Override
    public void observeData() {

    }

    @Override
    public void initView() {
        // The window is stretched to full width and height, and setFinishOnTouchOutside(false)
        // keeps a tap outside the content from closing the screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setFinishOnTouchOutside(false);

        // The extra must be present, because its getters are called on the next line.
        upgradeInfo = (AppUpgradeInfoBean) getIntent().getSerializableExtra("download_data");

        // The version name and build number are first formatted into new_version_hints_format, and
        // that result is then placed inside find_new_version_format.
        String versionData = String.format(getString(R.string.new_version_hints_format), upgradeInfo.getVersionName(), upgradeInfo.getBuildNo());

        binding.rightText.setText(String.format(getString(R.string.find_new_version_format), versionData));

        // The left text uses ActionClickListener with selector 24, and the center text uses
        // ClickActionListener with selector 0.
        binding.leftText.setOnClickListener(new ActionClickListener(this, 24));

        binding.centerText.setOnClickListener(new ClickActionListener(this, 0));

    }
}
