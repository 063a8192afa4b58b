package app.push2;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.mitano.employee.App;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.splash.SplashActivity;
import com.mitano.employee.ui.login.LoginActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.util.AppHelper;
import stub.server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushScratchTest {
    static BackendServer SERVER;
    @org.junit.BeforeClass public static void start() { SERVER = Host.startServer(); }

    @Test
    public void scratch() throws Exception {
        List<Activity> stack = new ArrayList<>();
        shadowOf(RuntimeEnvironment.getApplication()).setBindServiceCallsOnServiceConnectedDirectly(true);
        System.out.println("TOP " + Host.startLoggedIn(stack, SERVER, "13800000001"));
        System.out.println("TOKEN " + AppHelper.getPushToken());
        Host.pump(stack, 1000);
        System.out.println("TRACK " + SERVER.trackMessages());
        Context ctx = RuntimeEnvironment.getApplication();
        System.out.println("HANDLER " + PushAgent.getInstance(ctx).getMessageHandler() + " CLICK " + PushAgent.getInstance(ctx).getNotificationClickHandler());
        JSONObject json = new JSONObject("{\"msg_id\":\"m1\",\"display_type\":\"notification\",\"body\":{\"title\":\"T\",\"text\":\"X\"},\"extra\":{\"type\":\"6\",\"content\":\"{\\\"workOrderNo\\\":\\\"WO202406001\\\",\\\"workOrderType\\\":1}\"}}");
        UMessage msg = new UMessage(json);
        System.out.println("EXTRA " + msg.extra);
        PushAgent.getInstance(ctx).getMessageHandler().handleMessage(ctx, msg);
        Host.pump(stack, 500);
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        System.out.println("NOTIFS " + shadowOf(nm).getAllNotifications());
        System.out.println("TRACK " + SERVER.trackMessages());
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            n.contentIntent.send();
        }
        Host.pump(stack, 1000);
        System.out.println("TOP " + Host.top(stack));
        System.out.println("TRACK " + SERVER.trackMessages());
    }
}
