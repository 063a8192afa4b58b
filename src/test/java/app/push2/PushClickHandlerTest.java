package app.push2;

import android.app.Activity;
import android.content.Intent;

import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.splash.SplashActivity;
import com.umeng.message.PushChannel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushClickHandlerTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** A click on a notification the push SDK showed itself opens the app, by the SDK's default. */
    @Test
    public void clickOnSdkNotificationOpensTheApp() throws Exception {
        Host.startLoggedIn(stack, SERVER, "13800000001");
        PushChannel.click(RuntimeEnvironment.getApplication(), "{\"msg_id\":\"m-112\",\"display_type\":\"notification\","
                + "\"body\":{\"title\":\"通知\",\"text\":\"请查看\",\"after_open\":\"go_app\"}}");
        // The launcher intent: on a phone it brings the running task to the front.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.hasCategory(Intent.CATEGORY_LAUNCHER));
    }
}
