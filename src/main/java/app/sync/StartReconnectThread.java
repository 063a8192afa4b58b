/*
 * A thread that logs the start of a reconnect under the service's tag, then blocks on the
 * service's websocket client reconnect. It prints the stack trace if interrupted.
 */
package app.sync;

import android.util.Log;

import com.mitano.employee.service.JWebSocketClientService;

public class StartReconnectThread extends Thread {
    public final JWebSocketClientService service;

    public StartReconnectThread(JWebSocketClientService service) {
        this.service = service;
    }

    @Override
    public void run() {
        try {
            Log.e("JWebSocketClientService", "开启重连");
            // The client is looked up on the service at run time, so whichever client the service
            // holds then is the one reconnected.
            service.webSocketClient.reconnectBlocking();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
