/*
 * Launches the splash screen on its own, without logging in, and finds the agreement dialog's text
 * that carries the app's link spans. It invokes the first span's click, then checks the web screen
 * that opens: its title, the URL loaded into its web view, a hidden close button, and that its
 * back button finishes it.
 */
package com.mitano.employee.kt.ui;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.splash.SplashActivity;
import com.mitano.employee.utils.SpanUtil$MURLSpan;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The generic web page, opened from the rules link of the first start's agreement dialog. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    @Test
    public void rulesLinkOpensTheRulesPage() throws Exception {
        // endRun and closeWindows take down the screens and windows that earlier tests in this
        // process left, so only this test's splash and its dialog are live.
        Host.endRun();
        Host.closeWindows();
        Host.launch(stack, SplashActivity.class, null);
        Dialog agreement = Host.shownDialog(stack.get(0));
        assertNotNull("agreement dialog", agreement);
        // Searched from the dialog's decor view, because the link text lives in the dialog's
        // window, not the splash activity's.
        TextView desc = linkText(agreement.getWindow().getDecorView());
        assertNotNull("rules link", desc);
        Spanned text = (Spanned) desc.getText();
        // A tap on the link, as the text's link movement hands it on.
        text.getSpans(0, text.length(), SpanUtil$MURLSpan.class)[0].onClick(desc);
        // pumpUntil waits at least 10 s whatever bound is passed, and pumping is what launches the
        // started WebActivity onto the stack.
        WebActivity web = (WebActivity) Host.pumpUntil(stack, WebActivity.class, 5000);

        assertEquals(web.getString(R.string.mine_law_and_privacy), web.getBinding().title.getText().toString());
        // Robolectric's web view shadow records the last URL handed to the view, so this checks
        // the address the page loaded.
        assertEquals("http://app.example/web/rule.html", shadowOf(web.getBinding().webView).getLastLoadedUrl());
        assertEquals(View.GONE, web.getBinding().closeButton.getVisibility());

        web.getBinding().backButton.performClick();
        // Checked with isFinishing rather than the stack's top, since the host's stack list keeps
        // finished screens.
        assertTrue(web.isFinishing());
    }

    /**
     * Depth-first over the view tree, in child order, returning the first TextView whose Spanned
     * text holds at least one link span, or null. Unlike Host.findByText it does not skip views
     * that are not visible.
     */
    private static TextView linkText(View view) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            if (text.getSpans(0, text.length(), SpanUtil$MURLSpan.class).length > 0) {
                return (TextView) view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = linkText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
