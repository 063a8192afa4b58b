package com.mitano.employee.utils;

import android.app.Activity;
import android.content.Intent;

import com.mitano.employee.ProgramHost.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.common.RxBus;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MfrMessageActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** A click that comes in through a phone maker's push channel announces a new message (event 63). */
    @Test
    public void vendorChannelClickAnnouncesMessage() throws Exception {
        Host.startLoggedIn(stack, SERVER, "13800000001");
        Intent click = new Intent();
        click.putExtra("body", "{\"msg_id\":\"m-111\",\"display_type\":\"notification\",\"body\":{\"title\":\"工单提醒\",\"text\":\"请查看\"}}");
        MfrMessageActivity activity = Host.launch(stack, MfrMessageActivity.class, click);
        // The maker's channel hands the parsed click to the activity; it is an outside service, so
        // the test hands it over itself.
        List<Object> events = new ArrayList<>();
        RxBus.instance.register(63, this, events::add);
        activity.onMessage(click);
        RxBus.instance.unregister(this);
        assertEquals(1, events.get(0));
    }
}
