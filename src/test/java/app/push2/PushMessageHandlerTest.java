/*
 * Feeds push messages into the push channel as the push service would, then checks what the app
 * does with them. Work-order messages are built by Pushes, custom ones inline. Each test pumps the
 * activity stack briefly before reading Robolectric's notification manager or toast record.
 * Receipts are checked on the stub server through Pushes.reported, which polls for up to two
 * seconds.
 */
package app.push2;

import android.app.Activity;
import android.app.Notification;

import com.mitano.employee.ProgramHost.Host;
import com.umeng.message.PushChannel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PushMessageHandlerTest {

    /**
     * One stub server per class, shared by all four tests.
     */
    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();


    /** A pushed message becomes a notification, and its receipt goes out on the tracking socket. */
    @Test
    public void pushedMessageRaisesNotificationAndReceipt() throws Exception {
        Host.startLoggedIn(stack, SERVER, "13800000001");
        // The message carries type 6 and a work-order number inside the extra payload's nested
        // JSON string.
        PushChannel.deliver(RuntimeEnvironment.getApplication(), Pushes.workOrder("m-109", "6", "WO202406001"));
        Host.pump(stack, 300);
        // Exactly one notification, read from the shadowed notification manager, shows that the
        // message was turned into a notification once.
        assertEquals(1, Pushes.shown().size());
        assertEquals("工单提醒", String.valueOf(Pushes.shown().get(0).extras.getCharSequence(Notification.EXTRA_TITLE)));
        // The receipt lands in the employee's _pushReceived list on the server. It is polled
        // because it travels over the tracking socket.
        assertTrue(Pushes.reported(SERVER, "13800000001", "_pushReceived", "m-109"));
    }

    /** The same type for the same order within two seconds is not shown again. */
    @Test
    public void repeatWithinTwoSecondsIsShownOnce() throws Exception {
        Host.startLoggedIn(stack, SERVER, "13800000001");
        // The two messages have different ids but the same type and order number, which makes the
        // second one a repeat for the two-second rule.
        PushChannel.deliver(RuntimeEnvironment.getApplication(), Pushes.workOrder("m-1", "7", "WO202406002"));
        PushChannel.deliver(RuntimeEnvironment.getApplication(), Pushes.workOrder("m-2", "7", "WO202406002"));
        Host.pump(stack, 300);
        assertEquals(1, Pushes.shown().size());
    }

    /** A custom message is shown as a toast of its text. */
    @Test
    public void customMessageShowsItsText() throws Exception {
        Host.startLoggedIn(stack, SERVER, "13800000001");
        // A display type of custom carries only a body text and no title. The app shows that text
        // as a toast.
        PushChannel.deliver(RuntimeEnvironment.getApplication(),
                "{\"msg_id\":\"m-5\",\"display_type\":\"custom\",\"body\":{\"custom\":\"请尽快处理工单\"}}");
        Host.pump(stack, 300);
        assertEquals("请尽快处理工单", ShadowToast.getTextOfLatestToast());
    }

    /** Before anyone has logged in the message is dropped. */
    @Test
    public void messageBeforeLoginIsDropped() throws Exception {
        // startApp opens the app without logging in, so there is no user for the message.
        Host.startApp(stack);
        PushChannel.deliver(RuntimeEnvironment.getApplication(), Pushes.workOrder("m-3", "6", "WO202406001"));
        Host.pump(stack, 300);
        assertEquals(0, Pushes.shown().size());
    }
}
