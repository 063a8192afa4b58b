package com.mitano.employee.service;

import android.app.Activity;
import android.os.Looper;

import com.mitano.employee.ProgramHost.Host;

import org.java_websocket.enums.ReadyState;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JWebSocketClientServiceTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /**
     * Though nothing in the app starts this service, its first beat opens its socket, the next
     * ones send the heartbeat over the tracking socket, and a closed socket is opened again.
     */
    @Test
    public void heartbeatConnectsBeatsAndReconnects() throws Exception {
        Host.startLoggedIn(stack, SERVER, "13800000001");
        JWebSocketClientService service = Robolectric.buildService(JWebSocketClientService.class).create().get();
        beat();
        assertEquals(ReadyState.OPEN, service.webSocketClient.getReadyState());
        beat();
        for (int i = 0; i < 30 && !SERVER.trackMessages().toString().contains("{\"command\":0,"); i++) {
            Thread.sleep(100);
        }
        assertTrue(SERVER.trackMessages().toString(), SERVER.trackMessages().toString().contains("{\"command\":0,"));
        service.webSocketClient.closeBlocking();
        beat();
        assertEquals(ReadyState.OPEN, service.webSocketClient.getReadyState());
    }

    /** Runs the 10 s timer once and gives the socket threads a moment. */
    private void beat() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Thread.sleep(500);
    }
}
