package app.login;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mitano.employee.ui.login.ProtocolActivity;

/** WebViewClient for ProtocolActivity that keeps navigation inside the WebView. */
public class ProtocolWebViewClient extends WebViewClient {
    public ProtocolWebViewClient(ProtocolActivity activity) {}

    /**
     * Called when a new URL is about to be loaded in the WebView. Loads the URL within the same WebView instead of opening
     * an external browser.
     *
     * @param view The WebView that the URL loading request is coming from.
     * @param url  The URL that is about to be loaded
     * @return Always true, as the URL has already been loaded here.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false here would let the WebView load the same URL again after this call.
        view.loadUrl(url);
        return true;
    }
}
