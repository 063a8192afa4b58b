package com.mitano.employee.receiver;

import android.app.Activity;

import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.service.RingtonePlayingService;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.ui.workorder.WorkOrderDetailActivity;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.utils.UserInfoStore;
import com.umeng.message.PushChannel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.push2.Pushes;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();


    /** Clicking the notification of a rejected order opens its detail and acknowledges the push. */
    @Test
    public void clickOpensWorkOrderDetail() throws Exception {
        Host.startLoggedIn(stack, SERVER, "13800000001");
        // The message id given here is the one the acknowledgement check looks up at the end of
        // the test.
        PushChannel.deliver(RuntimeEnvironment.getApplication(), Pushes.workOrder("m-110", "6", "WO202406001"));
        // Sending the notification's PendingIntent acts as the click; get(0) takes the first
        // notification shown in this run.
        Pushes.shown().get(0).contentIntent.send();
        WorkOrderDetailActivity detail = (WorkOrderDetailActivity) Host.pumpUntil(stack, WorkOrderDetailActivity.class, 3000);
        assertEquals("WO202406001", detail.workOrderNo);
        // getIntExtra falls back to 0 when the extra is absent, so the assertion reads the entry
        // code the click put on the intent.
        assertEquals(EnumUtil.WorkOrderEntryEnum.EXCEPTION.code, detail.getIntent().getIntExtra("work_order_entry", 0));
        assertTrue(Pushes.reported(SERVER, "13800000001", "_pushClicked", "m-110"));
    }

    /** After a logout the click only stops the alert: nothing opens and no acknowledgement goes out. */
    @Test
    public void clickAfterLogoutOnlyStopsTheAlert() throws Exception {
        Host.startLoggedIn(stack, SERVER, "13800000001");
        PushChannel.deliver(RuntimeEnvironment.getApplication(), Pushes.workOrder("m-4", "6", "WO202406001"));
        // Clearing the saved user info acts as the logout, done after the notification is already
        // shown.
        UserInfoStore.saveUserInfo(null);
        // Drains Robolectric's queue of stopped-service intents, so the next one read below can
        // only come from the click.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService() != null) {
            // forget the stops of the screens opened so far
        }
        Pushes.shown().get(0).contentIntent.send();
        // Pumping would launch any screen the click started, so MainActivity still on top shows
        // that nothing opened.
        Host.pump(stack, 500);
        assertEquals(MainActivity.class, Host.top(stack).getClass());
        assertEquals(RingtonePlayingService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertFalse(Pushes.reported(SERVER, "13800000001", "_pushClicked", "m-4"));
    }
}
