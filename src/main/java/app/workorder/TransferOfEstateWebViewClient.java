/*
 * WebViewClient for TransferOfEstateWebViewActivity. On any SSL error it sets mixed content to
 * never allowed and cancels the load. Every link navigation is loaded in the same WebView.
 */
package app.workorder;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mitano.employee.ui.workorder.TransferOfEstateWebViewActivity;

public class TransferOfEstateWebViewClient extends WebViewClient {

    public final TransferOfEstateWebViewActivity activity;

    public TransferOfEstateWebViewClient(TransferOfEstateWebViewActivity transferOfEstateWebViewActivity) {
        this.activity = transferOfEstateWebViewActivity;
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        this.activity.binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // cancel() stops the load that hit the error instead of proceeding with it.
        sslErrorHandler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str)
    {
        webView.loadUrl(str);
        // Returning true tells the WebView that this method handled the navigation itself.
        return true;
    }
}
