/*
 * Opens the feedback page from the mine tab's sixth row and checks what the page posts. The form
 * body names the signed-in employee, carries an avatar URL the backend really serves, and ends
 * with the employee's id. PostingWebView replaces the WebView shadow for this class so the posted
 * URL and body can be read back. The test then calls page finish by hand to see the loading dialog
 * close.
 */
package com.mitano.employee.ui.mineinfo;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;

import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.mine.MineHost;
import com.mitano.employee.ui.mine.MineTab;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.LoadingDialog;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The feedback web page; the WebView under Robolectric contacts no host. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SuggestionActivityTest.PostingWebView.class)
public class SuggestionActivityTest {

    /** Robolectric's web view records loadUrl only; this one also records what postUrl posts. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * Left null until postUrl is called; the shadow only records the call.
         */
        String postedUrl;
        byte[] postedBody;

        @Implementation
        protected void postUrl(String url, byte[] body) {
            postedUrl = url;
            postedBody = body;
        }
    }

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    @Test
    public void feedbackPageOpensWithTheUserAndLoads() throws Exception {
        MineTab.open(stack, SERVER, "13800000002").binding.sixthItem.rootLayout.performClick();
        SuggestionActivity page = MineHost.await(stack, SuggestionActivity.class);

        assertEquals(page.getString(R.string.mine_suggestion), page.binding.titleText.getText().toString());
        // The nickname is percent-encoded, and the avatar field follows it directly.
        assertTrue(page.postBody, page.postBody.startsWith("nickname=" + android.net.Uri.encode("李娜") + "&avatar="));
        // The openid at the end is the employee's numeric id from the backend record.
        assertTrue(page.postBody.endsWith("&openid=" + SERVER.backend().employeeRecord("13800000002").get("id").getAsInt()));
        // The avatar handed to the page is the stand-in's, which serves it.
        String avatar = android.net.Uri.decode(page.postBody.replaceAll(".*&avatar=([^&]*)&.*", "$1"));
        assertEquals(SERVER.baseUrl() + "upload/gs/images/user/avatar_1002.png", avatar);
        // Fetching the decoded URL shows the backend serves a non-empty image there.
        try (java.io.InputStream in = new java.net.URL(avatar).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
        // Shadow.extract returns the recording shadow of the page's own web view.
        PostingWebView web = Shadow.extract(page.binding.webView);
        assertEquals(page.feedbackUrl, web.postedUrl);
        // The posted bytes decode back to the same body the page built.
        assertEquals(page.postBody, new String(web.postedBody));
        // The loading dialog is reached through LoadingDialog's static instance.
        Dialog loading = LoadingDialog.loadingInstance;
        assertTrue("loading shown", loading != null && loading.isShowing());

        // The page finished loading: a second later the loading dialog goes.
        page.webViewClient.onPageFinished(page.binding.webView, page.feedbackUrl);
        // Waits up to 5 s for the delayed dismissal.
        assertTrue(Host.await(stack, () -> !loading.isShowing(), 5000));

        page.binding.closeButton.performClick();
        // The close button finishes the page.
        assertTrue(page.isFinishing());
    }
}
