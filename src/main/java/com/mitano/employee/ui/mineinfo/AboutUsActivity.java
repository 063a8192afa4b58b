/*
 * Builds the about screen: initView sets the toolbar title and back action, fills the subtitle
 * with a version label and attaches a click listener to the title view, while observeData
 * subscribes to the upgradeInfo and updateMessage streams of AppUpgradeViewModel. The label joins
 * the installed package's version name and a suffix from CommonUtils, so a version name 2.1.0 with
 * suffix abc reads V2.1.0(abc).
 */
package com.mitano.employee.ui.mineinfo;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.kt.ui.CallbackHandler;
import com.mitano.employee.utils.CommonUtils;

import app.certification.callback.AppUpgradeViewModel;
import app.databinding.HeaderBinding;
import app.mine.CallbackDispatcher;
import app.mine.ClickActionListener;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity<AppUpgradeViewModel, HeaderBinding> {
    public static final int INITIAL_VALUE = 0;

    @Override
    public void initView() {
        binding.toolbarLayout.titleText.setText(R.string.mine_about_us);
        setBackClick(binding.toolbarLayout.backButton);
        //显示版本信息
        binding.subtitleView.setText(new StringBuilder().append("V").append(getVersionName()).append("(").append(CommonUtils.getVersionSuffix(this)).append(")").toString());
        binding.titleView.setOnClickListener(new ClickActionListener(this, 1));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void observeData() {
        viewModel.upgradeInfo.observe(this, new CallbackDispatcher(this, 2));
        viewModel.updateMessage.observe(this, new CallbackHandler(this, 21));
    }

    /**
     * 获取版本名称
     *
     * @return String
     */
    private String getVersionName() {
        // Starts at this initial value and keeps it if the package lookup throws, because the
        // exception is only printed and not rethrown.
        String version = "";
        try {
            PackageManager pm = getPackageManager();
            // Flag 0 asks PackageManager for basic package info only, which is enough to read
            // versionName.
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

}
