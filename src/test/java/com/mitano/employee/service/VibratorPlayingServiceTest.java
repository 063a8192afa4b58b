/*
 * Checks that, with the ringer in vibrate mode, a pushed work order starts VibratorPlayingService.
 * That service vibrates from its start command until it is destroyed. Ringer mode is set before
 * the push is delivered, so it is in place when the delivery starts the service. The test then
 * rebuilds the service from the started intent and watches the shadow vibrator.
 */
package com.mitano.employee.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Vibrator;

import com.mitano.employee.ProgramHost.Host;
import com.umeng.message.PushChannel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

import app.push2.Pushes;
import stub.server.BackendServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VibratorPlayingServiceTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** In vibrate mode a received work order vibrates until the service stops. */
    @Test
    public void vibrateModeVibratesUntilStopped() throws Exception {
        Host.startLoggedIn(stack, SERVER, "13800000001");
        Context app = RuntimeEnvironment.getApplication();
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        PushChannel.deliver(app, Pushes.workOrder("m-114", "3", "WO202406001"));
        Intent started = Pushes.started(VibratorPlayingService.class);
        assertNotNull(started);
        // Keeps the controller rather than the service so that destroy can be called later. create
        // then startCommand(0, 1) runs onCreate and onStartCommand.
        ServiceController<VibratorPlayingService> service = Robolectric.buildService(VibratorPlayingService.class, started).create().startCommand(0, 1);
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        // Runs onDestroy, and the assertion after it shows that destroying the service ends the
        // vibration it started.
        service.destroy();
        assertFalse(shadowOf(vibrator).isVibrating());
    }
}
