/*
 * Keeps a websocket connection watched from a started service. onCreate arms a heartbeat Runnable
 * on a Handler, and each run re-posts itself ten seconds later until onDestroy removes it. On each
 * tick a null client is created and handed to a reconnect thread, and a closed client triggers a
 * start-reconnect thread. An open client instead gets a JSON heartbeat, sent through
 * App.sharedState on a short-lived worker thread. The client field is shared with those threads,
 * which receive this service.
 */
package com.mitano.employee.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.mitano.employee.App;
import com.mitano.employee.utils.UserInfoStore;

import java.net.URI;

import app.common.ChatWebSocketClient;
import app.di2.NetworkModule;
import app.sync.ReconnectThread;
import app.sync.SocketClient;
import app.sync.StartReconnectThread;

import org.java_websocket.enums.ReadyState;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JWebSocketClientService service用于websocket的开启和心跳检测
 */
public class JWebSocketClientService extends Service {

    public LocalBinder binder = new LocalBinder();

    public ChatWebSocketClient webSocketClient;

    public Handler handler = new Handler();
    /**
     * 心跳包循环指令
     */
    public Runnable heartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            //每隔10秒进行一次对长连接的心跳检测
            Log.e("JWebSocketClientService", "心跳包检测websocket连接状态");

            /**
             * 判断webSocketClient是否已关闭，如果为true，就启动重连线程
             */
            if (webSocketClient != null) {
                final boolean closed = webSocketClient.getReadyState() == ReadyState.CLOSED;

                if (closed) {
                    // Clears pending heartbeat posts before reconnecting, but the postDelayed at
                    // the end of run re-arms it, so checks keep coming every ten seconds during
                    // the reconnect.
                    handler.removeCallbacks(heartbeatRunnable);
                    new StartReconnectThread(JWebSocketClientService.this).start();
                } else {
                    // Building and sending the packet runs off the Handler's looper thread.
                    new Thread() {
                        @Override
                        public void run() {
                            JSONObject jsonObject = new JSONObject();
                            // If a put throws, the stack trace is printed and the partly filled
                            // object is still sent below.
                            try {
                                jsonObject.put("command", Integer.valueOf(0));
                                // Each heartbeat takes the next value of the shared counter, e.g.
                                // 41 becomes 42 and 42 is sent as the sequence.
                                jsonObject.put("sequence", App.activityCounter.addAndGet(1));
                                jsonObject.put("userId", UserInfoStore.getUserInfo().getUserId());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // The packet goes through App.sharedState, not webSocketClient, and is
                            // dropped silently when its channel is null.
                            if (App.sharedState.channel != null) {
                                App.sharedState.send(jsonObject.toString());
                            }
                        }
                    }.start();
                }
            } else {//如果websocket为null
                webSocketClient = null;
                URI uri = URI.create(NetworkModule.resolve("ws://203.0.113.10:18814/track"));
                // The new client is stored in the field before the reconnect thread starts, so the
                // thread can reach it through the service passed in.
                webSocketClient = new SocketClient(JWebSocketClientService.this, uri);
                new ReconnectThread(JWebSocketClientService.this).start();
            }
            //每隔一定的时间，对长连接进行一次心跳检测
            handler.postDelayed(this, 10 * 1000);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //开启心跳检测
        handler.postDelayed(heartbeatRunnable, 10 * 1000);
    }

    @Override
    public void onDestroy() {
        // Without this removal the self-reposting Runnable would keep running on the Handler after
        // the service is gone.
        handler.removeCallbacks(heartbeatRunnable);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public class LocalBinder extends Binder {
    }
}
