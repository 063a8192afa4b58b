/*
 * Shows a web page whose title and URL come from intent extras, with JavaScript and DOM storage on
 * and caching off. Back steps through the page history before closing, and destroying the screen
 * posts event 64 with TRUE on RxBus.
 */
package com.mitano.employee.ui.workorder;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.utils.CommonUtils;

import app.ui.common.BaseViewModel;

import app.workorder.TransferOfEstateWebViewClient;

import app.common.RxBus;
import app.common.ToastUtils2;

import app.databinding.WebContentBinding;

// 财产转接 协议页面
public class TransferOfEstateWebViewActivity extends BaseActivity<BaseViewModel, WebContentBinding> {

    public String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    public void observeData() {

    }

    @Override
    public void initView() {
        binding.toolbarLayout.titleText.setText(getIntent().getStringExtra("title"));
        binding.toolbarLayout.backButton.setOnClickListener(v -> finish());

        url = getIntent().getStringExtra("url");
        // LOAD_NO_CACHE makes each visit fetch from the network rather than reusing cached
        // content.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.default_background));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setWebViewClient(new TransferOfEstateWebViewClient(this));

        // Being offline only shows a toast; loadUrl below is still called.
        boolean network = CommonUtils.isNetworkConnected(this);
        if (!network) {
            ToastUtils2.showToast(this, getString(R.string.network_not_connected));
        }

        binding.webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Goes back in the page history while there is one; only then does back close the screen.
        if (binding.webView != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy on every destroy, whether reached by back or by the toolbar
        // button.
        RxBus.instance.post(64, Boolean.TRUE);
    }
}
