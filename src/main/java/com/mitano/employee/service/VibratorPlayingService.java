/*
 * Keeps the device vibrating in a loop from the time it is started until it is destroyed; binding
 * returns null.
 */
package com.mitano.employee.service;

import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.os.IBinder;
import android.os.Vibrator;

import androidx.annotation.Nullable;

/**
 * 循环震动的服务
 */
public class VibratorPlayingService extends Service {

    public Vibrator vibrator;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);

        // With repeat index 0 the whole pattern loops: no delay, 1000 ms on, 1000 ms off, until
        // onDestroy cancels it.
        long[] pattern = {0, 1000, 1000};//1秒震动 暂停一秒

        // 属性 API 21及以上
        AudioAttributes attributes = new AudioAttributes.Builder()
                // 设置内容类型为提示音效
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                // 设置用途为通知
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
        vibrator.vibrate(pattern, 0, attributes);

        // If the system kills the service it is not recreated, so the vibration does not resume on
        // its own.
        return START_NOT_STICKY;
    }
}
