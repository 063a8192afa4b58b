/*
 * Account-cancellation screen. Tapping titleView opens a confirmation dialog, confirming calls the
 * view model's cancelAccount, and any value on successResult logs the user out and closes the
 * screen.
 */
package com.mitano.employee.kt.ui

import android.view.LayoutInflater
import android.view.View
import app.common.DialogHelper
import databinding.ActivityCancelAccountBinding
import com.mitano.employee.kt.base.act.BaseActivity
import com.mitano.employee.utils.CommonUtils

class CancelAccountActivity : BaseActivity<CancelViewModel,ActivityCancelAccountBinding>(){

    /**
     * Hands the generated inflate function to BaseActivity, which uses it to build binding.
     */
    override val vbInflate: (LayoutInflater) -> ActivityCancelAccountBinding = ActivityCancelAccountBinding::inflate

    override fun initView() {
        enableTranslucentStatusBar()

        binding.toolbarBinding.titleText.text = "账号注销"

        binding.toolbarBinding.backButton.setOnClickListener { onBackButtonClicked(this, it) }

        // No request is sent here; it waits for the dialog's action to reach onActionClicked.
        binding.titleView.setOnClickListener { onConfirmCancelClicked(this, it) }
    }

    override fun initData() {}

    companion object {
        @JvmStatic
        fun onBackButtonClicked(activity: CancelAccountActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onConfirmCancelClicked(activity: CancelAccountActivity, view: View) {
            // cancelAccount runs only after the user confirms the dialog.
            // "确定要注销账号吗？"
            DialogHelper.showCancelConfirmDialog(activity, "确定要注销账号吗？"
            ) { onActionClicked(activity, it) }
        }

        @JvmStatic
        fun onActionClicked(activity: CancelAccountActivity, view: View) {
            activity.viewModel.cancelAccount()
        }
    }

    override fun observeData() {
        // Any emitted value counts as success; the payload is not checked before logout.
        viewModel.successResult.observe(this) {
            //注销成功
            CommonUtils.logout(this@CancelAccountActivity)
            finish()
        }
    }
}
