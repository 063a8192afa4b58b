/*
 * Shows a feedback web page in a WebView and signs the user in by POSTing form data. initView
 * builds postBody from the stored user (nickname, avatar URL, user id), configures the WebView and
 * posts the body to feedbackUrl. webViewClient keeps http and https navigation inside the WebView
 * and hands other schemes to ACTION_VIEW. webChromeClient starts a file picker and keeps the
 * page's callback in filePathCallback until onActivityResult answers it for request code 5174.
 * Back steps through web history before finishing the activity.
 */
package com.mitano.employee.ui.mineinfo;

import io.reactivex.Flowable;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.kt.ui.UiCallback;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.UserInfoStore;

import app.certification.callback.MineViewModel;
import app.certification.callback.SuggestionClickListener;
import androidx.core.content.ContextCompat;
import app.databinding.WebToolbarBinding;
import app.di2.NetworkModule;
import app.ui.dialog.LoadingDialog;
import io.reactivex.internal.functions.Functions;
import app.mine.ClickActionListener;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import app.common.ToastUtils2;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * 意见建议页面，用 WebView 加载反馈页面，并以 POST 方式携带登录用户信息
 */
public class SuggestionActivity extends BaseActivity<MineViewModel, WebToolbarBinding>  {



    /**
     * Holds at most one pending file-chooser callback. It is cleared after each delivery or failed
     * launch.
     */
    public ValueCallback<Uri[]> filePathCallback;






    /**
     * Base for the listener action codes 0, 1 and 7 used below.
     */
    private static final int DEFAULT_INDEX = 0;

    /**
     * Updated on every http or https navigation caught by shouldOverrideUrlLoading.
     */
    public String currentUrl;
    public String feedbackUrl = "https://support.qq.com/products/YOUR_PRODUCT_ID";
    public String postBody;


    @Override
    public void initView() {
        // 设置标题
        binding.titleText.setText(R.string.mine_suggestion);
        binding.backButton.setOnClickListener(new SuggestionClickListener(this,DEFAULT_INDEX));
        binding.closeButton.setOnClickListener(new ClickActionListener(this,DEFAULT_INDEX + 7));
        binding.rightText.setText(getString(R.string.refresh));
        binding.rightText.setOnClickListener(new SuggestionClickListener(this,DEFAULT_INDEX + 1));

        // The stored user is dereferenced directly, so a user must be present.
        UserInfoBean user = UserInfoStore.getUserInfo();
        String uid = String.valueOf(user.getUserId());
        String nickName = user.getName();
        // The icon path is appended to the image host. An empty or null icon is replaced by the
        // default avatar path.
        String headImg = "https://image.company.example/upload/gs" + user.getIconUrl();
        if (TextUtils.isEmpty(user.getIconUrl())) {
            headImg = "https://image.company.example/upload/gs/images/user/ic_default_avatar.png";
        }
        headImg = NetworkModule.resolve(headImg);
        StringBuilder sb = new StringBuilder();
        // Nickname and avatar are percent-encoded so any & or = inside them cannot split the form
        // fields. The uid is appended as-is.
        sb.append("nickname=" + Uri.encode(nickName));
        sb.append("&avatar=" + Uri.encode(headImg));
        sb.append("&openid=" + uid);
        postBody = sb.toString();

        binding.webView.setBackgroundColor(ContextCompat.getColor(this, R.color.default_background));
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        binding.webView.setWebChromeClient(webChromeClient);
        binding.webView.setWebViewClient(webViewClient);
        // The network check only chooses between a toast and the loading dialog. The page is
        // posted either way.
        if (!CommonUtils.isNetworkConnected(this)) {
            ToastUtils2.showToast(this, getString(R.string.network_not_connected));
        }
        if (CommonUtils.isNetworkConnected(this)) {
            LoadingDialog.showLoading(this);

        }
        // The body is sent only with this first load. Later navigations use loadUrl, which does
        // not resend it.
        binding.webView.postUrl(feedbackUrl, postBody.getBytes());
    }

    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // 页面加载完成 1 秒后回调
            Flowable<String> just = Flowable.just("1");
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Scheduler scheduler = Schedulers.computation();
            Objects.requireNonNull(unit, "unit is null");
            Objects.requireNonNull(scheduler, "scheduler is null");
            just.delay(Math.max(0L, 1000L), unit, scheduler, false)
                    .subscribe(new UiCallback(SuggestionActivity.this, 29), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION,
                    FlowableInternalHelper.RequestMax.INSTANCE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops the load of any page with a certificate error.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The scheme check ignores case. Returning true means the WebView never navigates on
            // its own. If no app handles a non-web scheme, the exception is swallowed and nothing
            // happens.
            if (!url.toLowerCase().startsWith("http:") && !url.toLowerCase().startsWith("https:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                }
            } else {
                currentUrl = url;
                view.loadUrl(url);

            }
            return true;
        }
    };

    public WebChromeClient webChromeClient = new WebChromeClient() {

        @TargetApi(21)
        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallbackNew, FileChooserParams fileChooserParams) {
            // 取消旧值以免阻塞
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            // 保存新的回调，onActivityResult 中处理结果
            filePathCallback = filePathCallbackNew;

            // The picker intent comes from the page's chooser parameters, such as accepted types
            // and multiple selection.
            Intent intent = fileChooserParams.createIntent();
            try {
                startActivityForResult(intent, 5174);
            } catch (ActivityNotFoundException e) {
                // 系统未找到文件选择器
                filePathCallback = null;
                // Returning false tells the WebView no chooser was shown. Clearing the field makes
                // onActivityResult ignore any later result.
                return false;
            }
            return true;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggestion;
    }

    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request code 5173 stop here, right after super.
        if (requestCode == 5173) return;
        // 处理文件选择器返回
        if (requestCode == 5174) {
            if (filePathCallback == null) return;
            // parseResult gives null for a cancelled pick. Passing that still completes the
            // request, so the page can open the chooser again.
            filePathCallback.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isFinishing()) {
            return;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through WebView history first and only finishes the activity when there is
        // none.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void observeData() {

    }
}
