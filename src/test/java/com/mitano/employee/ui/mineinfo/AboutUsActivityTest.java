/*
 * Drives the about screen through its manual update check against the backend server, which is
 * started once for the class. It checks both outcomes: an upgrade dialog whose button starts the
 * download service, and a toast when the installed build is already current. Each test reaches the
 * about screen through checkForUpdate. aboutDialog picks out the about screen's dialog by leaving
 * out the one the main screen shows at login.
 */
package com.mitano.employee.ui.mineinfo;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.loganservice.employee.R;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.service.UpdateService;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.ui.mine.MineHost;
import com.mitano.employee.ui.mine.MineTab;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.event2.MineFragment;
import app.ui.dialog.UpgradeDialog;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * About us and its manual update check; a newer version is offered in the upgrade dialog,
 * which shows the version page's layout (SettingVersionActivity itself has no starter).
 */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    /**
     * Shared by every test in the class. It is set once in startServer before any test runs and
     * passed to MineTab.open to sign in.
     */
    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    /**
     * Activities opened so far, handed to every Host and MineHost call so they can wait on and
     * find the top screen.
     */
    private final List<Activity> stack = new ArrayList<>();

    /** About us from the mine tab's about row, then its update check. */
    private AboutUsActivity checkForUpdate() throws Exception {
        MineFragment mine = MineTab.open(stack, SERVER, "13800000002");
        // Kept so aboutDialog can skip it. The main screen's dialog stays among the shown dialogs
        // and would otherwise be taken for the about screen's.
        mainDialog = ((MainActivity) mine.getActivity()).ttsHelper;
        // The mine tab's first row leads to about us, and MineHost.await waits for that screen to
        // be on the stack.
        mine.binding.firstItem.rootLayout.performClick();
        AboutUsActivity about = MineHost.await(stack, AboutUsActivity.class);
        // Tapping the view labelled with the check-update text sends the version request; callers
        // wait for its answer.
        MineTab.tap(about, about.getString(R.string.check_update));
        return about;
    }

    /** The main screen's own upgrade dialog, shown at login. */
    private Dialog mainDialog;

    /** The upgrade dialog the about screen showed last, or null. */
    private UpgradeDialog aboutDialog() {
        UpgradeDialog found = null;
        // Walks every dialog shown so far and keeps the last match, so a dialog no longer showing
        // or the main screen's dialog never wins. With no match it returns null.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof UpgradeDialog && d.isShowing() && d != mainDialog) {
                found = (UpgradeDialog) d;
            }
        }
        return found;
    }

    @Test
    public void newerVersionIsOfferedAndDownloadStarts() throws Exception {
        AboutUsActivity about = checkForUpdate();
        // The check answers asynchronously, so the test waits up to 5000 ms for the dialog instead
        // of looking once.
        assertTrue("upgrade dialog", Host.await(stack, () -> aboutDialog() != null, 5000));
        UpgradeDialog dialog = aboutDialog();
        // The version line nests two format strings: the hint built from version 2.0.0 and code
        // 200, placed inside the find-new-version text.
        assertEquals(about.getString(R.string.find_new_version_format, about.getString(R.string.new_version_hints_format, "2.0.0", "200")),
                ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());

        Host.findByText(dialog.getWindow().getDecorView(), about.getString(R.string.upgrade_now)).performClick();
        Intent start = null;
        // Drains the application's queue of started services and keeps the last UpdateService
        // intent; other services started meanwhile are passed over.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (UpdateService.class.getName().equals(next.getComponent().getClassName())) {
                start = next;
            }
        }
        assertNotNull("UpdateService started", start);
        // The download URL ends in a file name built from the same version and code, 2.0.0 and
        // 200.
        assertTrue(start.getStringExtra("urlString").endsWith("/files/employee-2.0.0-200.apk"));
        // Starting the download also closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void installedLatestBuildIsToldSo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Set before the screens open, so the installed code equals the backend's build 200 and
        // the check finds nothing newer.
        info.versionCode = 200;
        AboutUsActivity about = checkForUpdate();
        String latest = about.getString(R.string.already_latest_version);
        // Waits up to 5000 ms for the toast to read the already-latest text.
        assertTrue(Host.await(stack, () -> latest.equals(Host.toastText()), 5000));
        // No upgrade dialog was shown for this outcome.
        assertNull(aboutDialog());
    }
}
