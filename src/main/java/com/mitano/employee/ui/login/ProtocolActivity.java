/*
 * Shows the law and privacy page in a WebView with JavaScript and DOM storage on. initView sets
 * the toolbar back and refresh handlers, warns by toast when there is no network, and still loads
 * the page. Back closes the screen directly.
 */
package com.mitano.employee.ui.login;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.kt.ui.ActionClickListener;
import com.mitano.employee.utils.CommonUtils;

import app.common.ToastUtils2;
import app.databinding.WebContentBinding;
import app.login.ProtocolWebViewClient;
import app.login.SimpleViewModel;
import app.ui.common.ViewClickDispatcher;

import androidx.core.content.ContextCompat;

/**
 * 描述：隐私协议
 */
public class ProtocolActivity extends BaseActivity<SimpleViewModel, WebContentBinding> {
    public final static int DEFAULT_VALUE = 0;
    /**
     * Loaded once, at the end of initView.
     */
    public String protocolUrl = "http://www.vendor.example/web/rule.html";

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    public void initView() {
        binding.toolbarLayout.titleText.setText(R.string.mine_law_and_privacy);
        binding.toolbarLayout.backButton.setOnClickListener(new ViewClickDispatcher(this, 20));
        binding.toolbarLayout.rightText.setText(getString(R.string.refresh));
        binding.toolbarLayout.rightText.setOnClickListener(new ActionClickListener(this, 16));
        binding.webView.setBackgroundColor(ContextCompat.getColor(this, R.color.default_background));
        WebSettings webSettings = (binding.webView).getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setWebViewClient(new ProtocolWebViewClient(this));
        // The toast is only a warning; the page load below runs whether or not a network is
        // connected.
        if (!CommonUtils.isNetworkConnected(this)) {
            ToastUtils2.showToast(this, getString(R.string.network_not_connected));
        }
        binding.webView.loadUrl(protocolUrl);
    }

    @Override
    public void observeData() {

    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
