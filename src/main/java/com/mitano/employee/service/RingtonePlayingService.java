/*
 * Plays a looping ringtone chosen by the "typeId" extra of each start command, replacing any one
 * already playing, and stops it when the service is destroyed.
 */
package com.mitano.employee.service;

import android.app.Service;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.IBinder;


import com.mitano.employee.utils.EnumUtil;

public class RingtonePlayingService extends Service {
    public Ringtone ringtone;

    @Override
    public IBinder onBind(Intent arg0)
    {
        return null;
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        // Needs an intent carrying extras with a "typeId"; EnumUtil maps it to a raw resource id,
        // which becomes the last path segment of the android.resource URI below.
        int sound = EnumUtil.PushEnum.getRawResByType(intent.getExtras().getString("typeId"));

        // Stops the previous ringtone so two loops never overlap when a second command arrives.
        if (ringtone != null) {
            ringtone.stop();
        }

        ringtone = RingtoneManager.getRingtone(this, Uri.parse(new StringBuilder("android.resource://").append(getPackageName()).append("/").append(sound).toString()));

        ringtone.setLooping(true);
        ringtone.play();

        // Not sticky, so the system does not restart the service with a null intent after the
        // process is killed.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {

        ringtone.stop();
    }
}
