package com.mitano.employee.kt.ui

import android.view.LayoutInflater
import app.common.DialogHelper
import databinding.ActivityCancelAccountBinding
import com.mitano.employee.kt.base.act.BaseActivity
import com.mitano.employee.utils.CommonUtils

class CancelAccountActivity : BaseActivity<CancelViewModel,ActivityCancelAccountBinding>(){

    override fun getVBInflate(): (LayoutInflater) -> ActivityCancelAccountBinding = ActivityCancelAccountBinding::inflate

    override fun initView() {
        enableTranslucentStatusBar()

        binding.toolbarBinding.tvTitle.text = "账号注销"

        binding.toolbarBinding.ivBack.setOnClickListener { finish() }

        // cancelAccount runs only after the user confirms the dialog.
        binding.titleView.setOnClickListener {
            // "确定要注销账号吗？"
            DialogHelper.showCancelConfirmDialog(this, "确定要注销账号吗？"
            ) { viewModel.cancelAccount() }
        }
    }

    override fun initData() {}

    override fun observeData() {
        // A successful cancellation logs the user out and then closes this screen.
        viewModel.successResult.e(this) {
            //注销成功
            CommonUtils.logout(this@CancelAccountActivity)
            finish()
        }
    }
}
