package com.mitano.employee.kt.ui

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import app.databinding.BaseWebViewBinding
import app.ui.common.ViewClickDispatcher
import com.loganservice.employee.R
import com.mitano.employee.kt.base.BaseVM
import com.mitano.employee.kt.base.act.BaseActivity

/**
 * A web page in the app: extras "title", "url" and "showClose" (false hides the close button).
 * Back steps through the page history first; close leaves at once.
 */
class WebActivity : BaseActivity<BaseVM, BaseWebViewBinding>() {

    override val vbInflate: (LayoutInflater) -> BaseWebViewBinding =
        { DataBindingUtil.inflate(it, R.layout.activity_web, null, false) }

    override fun initView() {
        binding.title.text = intent.getStringExtra("title")
        binding.closeButton.visibility =
            if (intent.getBooleanExtra("showClose", true)) View.VISIBLE else View.GONE
        binding.backButton.setOnClickListener(ActionClickListener(this, 1))
        binding.closeButton.setOnClickListener(ViewClickDispatcher(this, 2))
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Links open inside this page, not in a browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun initData() {}

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /** The back button. */
        @JvmStatic
        fun onBackClicked(activity: WebActivity, view: View) {
            activity.onBackPressed()
        }

        /** The close button. */
        @JvmStatic
        fun handleViewClick(activity: WebActivity, view: View) {
            activity.finish()
        }
    }
}
