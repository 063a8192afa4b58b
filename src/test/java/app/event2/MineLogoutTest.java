/*
 * Logs a seeded employee in and opens the mine tab. The test then taps the logout entry and, in
 * the confirm dialog, the button with the same text. It expects the login screen within five
 * seconds.
 */
package app.event2;

import android.app.Activity;
import android.app.Dialog;

import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.login.LoginActivity;
import com.mitano.employee.ui.mine.MineTab;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;

/** Log out from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineLogoutTest {

    /**
     * A stub server shared by the class, started before the test.
     */
    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    @Test
    public void logOutReturnsToTheLoginScreen() throws Exception {
        MineFragment mine = MineTab.open(stack, SERVER, "13800000006");
        MineTab.tap(mine.getActivity(), mine.getString(com.loganservice.employee.R.string.logout));
        // The dialog is read from Robolectric's record of the latest shown dialog, so the tap
        // above must have shown it at once.
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Both the entry and the confirm button carry the logout text. The lookup is limited to
        // the dialog's window, so it finds the button and not the mine tab's entry.
        Host.findByText(confirm.getWindow().getDecorView(), mine.getString(com.loganservice.employee.R.string.logout)).performClick();
        assertEquals(LoginActivity.class, Host.pumpUntil(stack, LoginActivity.class, 5000).getClass());
    }
}
