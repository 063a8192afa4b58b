/*
 * Checks the splash screen's two start paths against one BackendServer started for the class. On a
 * first start an agreement dialog appears; accepting it clears the stored show-dialog flag and
 * leads to login. On a second start inside the same process, after a logged-in session, the splash
 * sets up storage again and goes straight to the main screen.
 */
package com.mitano.employee.ui.splash;

import android.app.Activity;
import android.app.Dialog;

import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.kt.utils.SpUtils;
import com.mitano.employee.ui.login.LoginActivity;
import com.mitano.employee.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    @Test
    public void firstStartAsksForAgreementThenOpensLogin() throws Exception {
        List<Activity> stack = new ArrayList<>();
        // Host's endRun and closeWindows are called before the splash is built, so its dialog is
        // the one shownDialog finds.
        Host.endRun();
        Host.closeWindows();
        stack.add(Robolectric.buildActivity(SplashActivity.class).setup().get());
        Dialog dialog = Host.shownDialog(stack.get(0));
        assertNotNull("agreement dialog", dialog);
        // The accept button is found by its visible text.
        Host.findByText(dialog.getWindow().getDecorView(), "同意").performClick();
        // Once accepted, the stored flag is off, so later starts skip the dialog.
        assertFalse(SpUtils.getShowInitDialog());
        assertEquals(LoginActivity.class, Host.pumpUntil(stack, LoginActivity.class, 5000).getClass());
    }

    @Test
    public void secondStartInOneProcessGoesStraightToMain() throws Exception {
        List<Activity> stack = new ArrayList<>();
        Host.startLoggedIn(stack, SERVER, "13800000001");
        // The user leaves the main screen and opens the app again while the process lives on: the
        // splash sets up storage a second time on the store that is still open.
        stack.get(stack.size() - 1).finish();
        // A fresh list, so pumpUntil only sees screens from the second start.
        List<Activity> again = new ArrayList<>();
        again.add(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(MainActivity.class, Host.pumpUntil(again, MainActivity.class, 5000).getClass());
    }
}
