package app.common;

import android.content.Context;
import android.util.Log;

import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.UserInfoStore;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONException;
import org.json.JSONObject;

import com.mitano.employee.App;

/**
 * The tracking socket shared as App.sharedState: a websocket (OkHttp, with the 20 s ping of its
 * client) to the tracking server. Commands are JSON objects with "command", "sequence" (from
 * App.activityCounter) and "userId": 0 heartbeat, 1 sent when the socket opens, 2 stop, 3 push
 * received, 4 push acknowledged.
 */
public class TrackerClient {

    public static class TrackerClientBuilder {
        public final Context context;
        public OkHttpClient okHttpClient;
        public boolean isLog;
        public String interval;
        public String url;

        public TrackerClientBuilder(Context context) {
            this.context = context;
        }
    }

    public final Context context;
    public final OkHttpClient okHttpClient;
    public final boolean isLog;
    public final String interval;
    public final String url;

    /**
     * The open socket, or null before it opens and after it closes.
     */
    public WebSocket channel;

    /**
     * -1 closed (or never opened), 0 connecting, 1 open. Read under this object's lock.
     */
    public int state = -1;

    /**
     * Counts connects and disconnects: a socket whose connect is no longer the latest is stale.
     */
    private int connects;

    public TrackerClient(TrackerClientBuilder builder) {
        this.context = builder.context;
        this.okHttpClient = builder.okHttpClient;
        this.isLog = builder.isLog;
        this.interval = builder.interval;
        this.url = builder.url;
    }

    /**
     * Whether tracking can run now: it needs a network.
     */
    public boolean isTrackingEnabled(Context context) {
        return CommonUtils.isNetworkConnected(context);
    }

    /**
     * Opens the socket unless it is open or opening.
     */
    public synchronized void connect() {
        if (state != -1) {
            return;
        }
        state = 0;
        Request request = new Request.Builder().url(url).build();
        final int connect = ++connects;
        okHttpClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                synchronized (TrackerClient.this) {
                    if (connect != connects) {
                        webSocket.cancel();
                        return;
                    }
                    channel = webSocket;
                    state = 1;
                }
                log("onOpen");
                // Tells the server whose socket this is.
                JSONObject message = new JSONObject();
                try {
                    message.put("command", 1);
                    message.put("sequence", App.activityCounter.addAndGet(1));
                    if (UserInfoStore.getUserInfo() != null) {
                        message.put("userId", UserInfoStore.getUserInfo().getUserId());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                webSocket.send(message.toString());
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                log("onMessage " + text);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                synchronized (TrackerClient.this) {
                    if (connect == connects) {
                        closed();
                    }
                }
                log("onClosed " + code);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                synchronized (TrackerClient.this) {
                    if (connect == connects) {
                        closed();
                    }
                }
                log("onFailure " + t);
            }
        });
    }

    public void start() {
        connect();
    }

    /**
     * Called after a login: the socket now has a user to report.
     */
    public void onUserLogin() {
        connect();
    }

    public boolean send(String text) {
        WebSocket socket = channel;
        return socket != null && socket.send(text);
    }

    /**
     * OkHttp writes queued messages on its own thread, so there is nothing left to push out.
     */
    public void flush() {
    }

    public synchronized void disconnect() {
        if (channel != null) {
            channel.close(1000, null);
        }
        connects++;
        closed();
    }

    private synchronized void closed() {
        channel = null;
        state = -1;
    }

    private void log(String text) {
        if (isLog) {
            Log.d("TrackerClient", text);
        }
    }
}
