package app.event2;

import android.app.Activity;
import android.app.Dialog;

import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.login.LoginActivity;
import com.mitano.employee.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;

/** Log out from the mine tab (job 68). */
@RunWith(RobolectricTestRunner.class)
public class MineLogoutTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    @Test
    public void logOutReturnsToTheLoginScreen() throws Exception {
        MainActivity main = (MainActivity) Host.startLoggedIn(stack, SERVER, "13800000006");
        MineFragment mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = (MineFragment) f;
            }
        }
        mine.binding.titleView.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        Host.findByText(confirm.getWindow().getDecorView(), main.getString(com.loganservice.employee.R.string.logout)).performClick();
        assertEquals(LoginActivity.class, Host.pumpUntil(stack, LoginActivity.class, 5000).getClass());
    }
}
