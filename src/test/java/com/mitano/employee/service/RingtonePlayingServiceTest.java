/*
 * Drives a logged-in app through a pushed work order to RingtonePlayingService, then checks that
 * the service's ringtone plays and loops. The class-wide backend starts once. The ring volume and
 * the alert sound's media info are set before the push is delivered, because the service is later
 * built from the intent that the delivery started.
 */
package com.mitano.employee.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.utils.AlertSoundUtil;
import com.umeng.message.PushChannel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import app.push2.Pushes;
import stub.server.BackendServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RingtonePlayingServiceTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /** A received work order starts its alert sound in a loop. */
    @Test
    public void receivedOrderRingsInALoop() throws Exception {
        Host.startLoggedIn(stack, SERVER, "13800000001");
        // The phone's ringer is audible and can play the alert sound.
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        // Registers the raw sound that the util resolves for the value "3", the same value the
        // pushed work order carries. It is registered with Robolectric's shadow player as 1000 ms
        // long with no preparation delay, so the service can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                AlertSoundUtil.getRawResUri(RuntimeEnvironment.getApplication(), "3")), new ShadowMediaPlayer.MediaInfo(1000, 0));
        PushChannel.deliver(RuntimeEnvironment.getApplication(), Pushes.workOrder("m-113", "3", "WO202406001"));
        // This is the intent the delivery used to start the ringtone service, and null would mean
        // the push never reached it.
        Intent started = Pushes.started(RingtonePlayingService.class);
        assertNotNull(started);
        // Replays that intent into a Robolectric-built service, running onCreate and then
        // onStartCommand with flags 0 and start id 1. The ringtone field is therefore read after
        // the start command has run.
        RingtonePlayingService service = Robolectric.buildService(RingtonePlayingService.class, started).create().startCommand(0, 1).get();
        assertTrue(service.ringtone.isPlaying());
        assertTrue(service.ringtone.isLooping());
    }
}
