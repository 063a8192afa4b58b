/*
 * Helpers for alert feedback: resolve the raw sound resource for a push type to a URI, and stop
 * the ringtone and vibrator services.
 */
package com.mitano.employee.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mitano.employee.service.RingtonePlayingService;
import com.mitano.employee.service.VibratorPlayingService;

import java.util.HashMap;
import java.util.Map;

public class AlertSoundUtil {

    /**
     * Static, so one map is shared by the whole process.
     */
    public static Map<String, Long> timestamps = new HashMap<>();

    public static Uri getRawResUri(Context context, String type) {
        int resId = EnumUtil.PushEnum.getRawResByType(type);
        return Uri.parse(new StringBuilder("android.resource://")
                .append(context.getPackageName())
                .append("/")
                .append(resId)
                .toString()
        );
    }

    public static void stopRingtone(Context context) {
        context.stopService(new Intent(context, RingtonePlayingService.class));
    }

    public static void stopVibrator(Context context) {
        context.stopService(new Intent(context, VibratorPlayingService.class));
    }
}
