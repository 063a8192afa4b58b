/*
 * Handles notification clicks delivered through Umeng's click activity: after the superclass
 * processes the message, it logs the extras bundle when there is one and posts event code 63 with
 * value 1 on RxBus.
 */
package com.mitano.employee.utils;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.umeng.message.UmengNotifyClickActivity;

import app.common.RxBus;

public class MfrMessageActivity extends com.umeng.message.UmengNotifyClickActivity {
    private static final String TAG = "MfrMessageActivity";
    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);

        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            Log.d(TAG, "bundle: " + bundle);
        }
        String message = intent.getStringExtra("body");
        Gson gson = new Gson();

        // 通过RxBus发送推送事件
        RxBus.instance.post(63, 1);
    }
}
