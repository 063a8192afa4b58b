/*
 * A thread that runs the service's websocket client connect, so the blocking wait happens off the
 * thread that starts it. An interrupt is printed and the thread then ends.
 */
package app.sync;

import com.mitano.employee.service.JWebSocketClientService;

public class ReconnectThread extends Thread {
    public final JWebSocketClientService service;

    public ReconnectThread(JWebSocketClientService service) {
        this.service = service;
    }

    @Override
    public void run() {
        try {
            // webSocketClient is read when run executes, not when the thread is constructed.
            service.webSocketClient.connectBlocking();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
