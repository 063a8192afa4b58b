package app.common;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.mitano.employee.App;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.login.LoginActivity;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.utils.UserInfoStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.event2.ColleagueFragment;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class TokenInterceptorTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    private static String token() {
        return PrefsJsonStore.Holder.INSTANCE.getObject("KEY_TOKEN", App.instance.preferences, String.class);
    }

    /** On the colleagues tab the user switches to the post group, which the screen loads from the server. */
    private static ColleagueFragment loadPostColleagues(Activity main) {
        for (Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof ColleagueFragment) {
                ((ColleagueFragment) f).binding.rightText.performClick();
                return (ColleagueFragment) f;
            }
        }
        return null;
    }


    /** An expired token is swapped for the one the server hands back and the call goes through. */
    @Test
    public void expiredTokenIsRenewed() throws Exception {
        Activity main = Host.startLoggedIn(stack, SERVER, "13800000001");
        String old = token();
        BackendServer.expireTokens();
        ColleagueFragment colleagues = loadPostColleagues(main);
        Host.await(stack, () -> Host.findByText(colleagues.binding.flContent, "陈刚") != null, 5000);
        assertEquals(MainActivity.class, Host.top(stack).getClass());
        assertNotNull(Host.findByText(colleagues.binding.flContent, "陈刚"));
        assertNotNull(UserInfoStore.getUserInfo());
        assertNotEquals(old, token());
    }

    /** Once the server no longer knows the session, the next call logs the user out to the login screen. */
    @Test
    public void revokedSessionReturnsToLogin() throws Exception {
        Activity main = Host.startLoggedIn(stack, SERVER, "13800000001");
        BackendServer.revokeTokens();
        loadPostColleagues(main);
        assertEquals(LoginActivity.class, Host.pumpUntil(stack, LoginActivity.class, 8000).getClass());
        assertNull(UserInfoStore.getUserInfo());
        assertEquals(2, SERVER.backend().employeeRecord("13800000001").get("onlineStatus").getAsInt());
    }
}
